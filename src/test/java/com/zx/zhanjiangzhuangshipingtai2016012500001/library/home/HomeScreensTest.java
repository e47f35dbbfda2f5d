/*
 * Checks that each home screen variant lists its modules in order, with every heading followed by
 * the titles of the first server records of its kind. It also checks that the search and scan
 * entries on a home screen open the right screens. Each variant is loaded by passing its
 * fragment's fully qualified class name to the launcher as the className extra.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.AppTest;
import com.zx.zhanjiangzhuangshipingtai2016012500001.R;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.common.HomeIntentActivity;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreMessageShowActivity;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreSearchActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class HomeScreensTest extends AppTest {

    /** Each screen's modules in order: heading, record kind, and how many records it asks for. */
    private static final String[][] SCREENS = {
            {"HomeEFragment", "广告 banner 5", "分类 category 8", "推荐产品 product 5"},
            {"HomeFFragment", "广告 banner 5", "热门产品 product 5"},
            {"HomeGFragment", "广告 banner 5", "分类 category 8", "企业列表 enterprise 5"},
            {"HomeHFragment", "广告 banner 5", "分类 category 8", "热门产品 product 5"},
            {"HomeIFragment", "广告 banner 5", "分类 category 8", "热门新闻 news 5", "推荐产品 product 5", "产品展示 product 6"},
            {"HomeJFragment", "广告 banner 5", "推荐产品 product 5", "产品分类 category 6"},
            {"HomeKFragment", "广告 banner 5", "热门新闻 news 5", "新闻分类 newsCategory 8", "产品展示 product 6"},
    };

    @Test
    public void eachHomeScreenShowsItsModulesWithTheBackendsRecords() throws Exception {
        for (String[] screen : SCREENS) {
            List<String> expected = new ArrayList<String>();
            // Each module string splits on spaces into heading, record kind and count. For "广告
            // banner 5" with three banner records, the expected list gets the heading and then
            // three titles, because the count is capped by what the data holds.
            for (int i = 1; i < screen.length; i++) {
                String[] module = screen[i].split(" ");
                expected.add(module[0]);
                JSONArray records = backend.data.getJSONObject("records").getJSONArray(module[1]);
                for (int r = 0; r < Math.min(records.length(), Integer.parseInt(module[2])); r++) {
                    expected.add(records.getJSONObject(r).getString("title"));
                }
            }
            ActivityController<HomeIntentActivity> home = launch(getClass().getPackage().getName() + "." + screen[0]);
            // Looked at again once recreated, as on rotation: the restored modules show once.
            for (int look = 0; look < 2; look++) {
                // recreate() returns the controller, so get() fetches the new activity instance,
                // whose layout is then checked against the same expected list.
                View modules = (look == 0 ? home : home.recreate()).get().findViewById(R.id.home_layout);
                // Waits until at least as many texts are showing, then compares exactly, so any
                // extra or misordered text fails the test.
                idleUntil(() -> texts(modules, new ArrayList<String>()).size() >= expected.size());
                assertEquals(screen[0], expected, texts(modules, new ArrayList<String>()));
            }
        }
    }

    @Test
    public void searchAndScanFromAHomeScreen() {
        HomeIntentActivity home = launch(HomeGFragment.class.getName()).get();
        home.findViewById(R.id.title_search).performClick();
        follow(home, MoreSearchActivity.class);
        home.findViewById(R.id.title_scan).performClick();
        // A cancelled scan must start nothing; a scanned text must be shown unchanged on the
        // message screen.
        scan(home, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.title_scan).performClick();
        scan(home, "ABC-123");
        TextView shown = follow(home, MoreMessageShowActivity.class).findViewById(R.id.more_message_text);
        assertEquals("ABC-123", shown.getText().toString());
    }
}
