/*
 * Robolectric tests for the More screen, which runs inside HomeIntentActivity. Each test first
 * edits the AppConfig singleton or the saved login, then calls launchMore, because the screen
 * reads these when it is built. The slot helpers find the clickable textView_N views by resource
 * name. The tap helper reads the intent that a click started from the activity's shadow.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.AppTest;
import com.zx.zhanjiangzhuangshipingtai2016012500001.R;
import com.zx.zhanjiangzhuangshipingtai2016012500001.application.AppConfig;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.common.HomeIntentActivity;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.common.ProgressWebViewActivity;
import com.zx.zhanjiangzhuangshipingtai2016012500001.entity.ModuleConfig;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeEFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LoginChecker;

public class MoreFragmentTest extends AppTest {

    /**
     * This is only the prefix of the expected FAQ address. The tests append AppConfig's
     * subsiteCode, so the expected URL follows whatever code is configured.
     */
    private static final String FAQ = "http://app.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=";

    /**
     * Replaced on every launchMore. slot and tap always act on the most recent launch, which the
     * back-button test relies on when it launches twice.
     */
    private HomeIntentActivity activity;

    private HomeIntentActivity launchMore() {
        return activity = launch(null).get();
    }

    private TextView slot(int n) {
        // The id is looked up by name so that slot numbers can be computed. Visible slots start at
        // textView_2.
        return activity.findViewById(activity.getResources().getIdentifier("textView_" + n, "id", activity.getPackageName()));
    }

    private List<String> slotLabels() {
        // Gathers the labels of every view in slot 2's parent, in layout order. The list therefore
        // shows both which modules appear and the order they appear in.
        return texts((View) slot(2).getParent(), new ArrayList<String>());
    }

    /** Taps the slot and returns what it started. */
    private Intent tap(int n) {
        slot(n).performClick();
        // Taking the next started activity removes it from the shadow's queue. Each tap therefore
        // returns only what its own click started, or null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTitleVersionAndEnabledModulesInOrder() {
        launchMore();
        assertEquals("更多", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("当前版本：1.0", ((TextView) activity.findViewById(R.id.more_version)).getText().toString());
        assertEquals(Arrays.asList("在线客服", "我要招商", "常见问题", "Home首页E", "Home首页F", "Home首页G",
                "Home首页H", "Home首页I", "Home首页J", "Home首页K"), slotLabels());
        // Index 1 of the compound drawables is the top one. The Home首页E slot must show an icon
        // above its label.
        assertTrue(slot(5).getCompoundDrawables()[1] != null);
        assertEquals(View.GONE, activity.findViewById(R.id.title_search).getVisibility());
    }

    @Test
    public void disabledModuleTakesNoSlot() {
        // With contact-us turned off, the other nine labels move up one slot, filling textView_2
        // to textView_10. The tenth slot, textView_11, is left with nothing and is hidden.
        AppConfig.getInstance().moduleConfig.module_contact_us = false;
        launchMore();
        assertEquals(Arrays.asList("我要招商", "常见问题", "Home首页E", "Home首页F", "Home首页G",
                "Home首页H", "Home首页I", "Home首页J", "Home首页K"), slotLabels());
        assertEquals(View.GONE, slot(11).getVisibility());
    }

    @Test
    public void modulesOpenTheirScreens() {
        launchMore();
        // Slots 2 and 3 open their own activities. Slots 4 and 5 reopen HomeIntentActivity, with
        // the fragment to show named in the "className" extra.
        assertEquals(MoreContactUsActivity.class.getName(), tap(2).getComponent().getClassName());
        assertEquals(MoreAgentActivity.class.getName(), tap(3).getComponent().getClassName());
        assertEquals(HomeEFragment.class.getName(), tap(5).getStringExtra("className"));
        Intent help = tap(4);
        assertEquals(MoreHelpFragment.class.getName(), help.getStringExtra("className"));
        // The captured intent is replayed into a second activity. This checks the help screen's
        // title, and checks the URL loaded by the fragment whose root view is a WebView.
        HomeIntentActivity helpScreen = Robolectric.buildActivity(HomeIntentActivity.class, help).setup().get();
        assertEquals("常见问题", ((TextView) helpScreen.findViewById(R.id.title_text)).getText().toString());
        assertEquals(FAQ + AppConfig.getInstance().subsiteCode, 
                shadowOf((WebView) helpScreen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()).getLastLoadedUrl());
    }

    @Test
    public void faqEntryOpensWebPageWhileItsSlotIsFree() throws Exception {
        // Sets every public field of ModuleConfig to false through reflection. setBoolean throws
        // if any such field is not a boolean, so every one of them must be.
        for (Field module : ModuleConfig.class.getFields()) {
            module.setBoolean(AppConfig.getInstance().moduleConfig, false);
        }
        launchMore();
        slot(4).performClick();
        // With every module off, the FAQ entry in slot 4 opens ProgressWebViewActivity instead of
        // the help fragment. follow reaches that activity so its WebView can be read.
        WebView page = follow(activity, ProgressWebViewActivity.class).findViewById(R.id.webview);
        assertEquals(FAQ + AppConfig.getInstance().subsiteCode, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void shareSendsAppNameAndDownloadAddress() {
        launchMore();
        View share = activity.findViewById(R.id.title_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share click starts a chooser. The intent actually sent is wrapped in the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("装饰平台下载地址：" + AppConfig.getInstance().downloadUrl, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("装饰平台", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backButtonShowsOnlyWithSavedLogin() {
        assertEquals(View.GONE, launchMore().findViewById(R.id.title_back).getVisibility());
        // commit writes synchronously, so the saved user is already there when the second launch
        // builds the screen.
        activity.getSharedPreferences(LoginChecker.PREFS, Context.MODE_PRIVATE).edit().putString(LoginChecker.KEY_USER, "张三").commit();
        View back = launchMore().findViewById(R.id.title_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showMessageToastsOnlyWhileResumed() {
        ActivityController<HomeIntentActivity> controller = launch(null);
        MoreFragment more = (MoreFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        more.showMessage("已是最新版本", HttpURLConnection.HTTP_OK);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // After the pause, the second message must not produce a toast. The toast count stays at
        // the single toast shown while the screen was resumed.
        controller.pause();
        more.showMessage("网络错误", 0);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
