/*
 * Runs WXPayEntryActivity against the stubbed WeChat SDK. answer registers a callback that
 * collects error codes into results, then builds the activity from an intent whose extras the stub
 * API turns into a response. The tests check which responses reach the callback and when the entry
 * finishes. The last test checks that FragmentRegistry gives classes only for the names it can
 * load.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.zhanjiangzhuangshipingtai2016012500001.application.AppContext;
import com.zx.zhanjiangzhuangshipingtai2016012500001.entity.AppInfo;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeKFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FragmentRegistry;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Holds every code passed to the pay callback. JUnit makes a new test instance for each test,
     * so the list starts empty every time.
     */
    private final List<Integer> results = new ArrayList<Integer>();

    /** Starts the entry as WeChat would, with a response of the given type and extras. */
    private WXPayEntryActivity answer(int type, Intent response) {
        // The callback must be set before setup(), because the response is handled while the
        // activity is being created.
        WXPayEntryActivity.setPayCallback(results::add);
        return Robolectric.buildActivity(WXPayEntryActivity.class, response.putExtra(WXAPIFactory.EXTRA_RESP_TYPE, type)).setup().get();
    }

    @Test
    public void paidResponseReachesCallbackAndFinishes() {
        WXPayEntryActivity entry = answer(5, new Intent().putExtra(WXAPIFactory.EXTRA_RESP_ERRCODE, 0));
        assertEquals(Arrays.asList(0), results);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void responseWithoutErrCodeIsUnpaid() {
        // With no error-code extra, the stub falls back to -2. The entry reports that value rather
        // than 0.
        answer(5, new Intent());
        assertEquals(Arrays.asList(-2), results);
    }

    @Test
    public void entryWithoutAppIdClosesUnanswered() {
        // With no app id, the entry finishes without passing anything to the callback, even though
        // the response says paid.
        AppContext.getInstance().appInfo = new AppInfo(null);
        WXPayEntryActivity entry = answer(5, new Intent().putExtra(WXAPIFactory.EXTRA_RESP_ERRCODE, 0));
        assertTrue(results.isEmpty());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void otherResponseTypeIsIgnored() {
        // Type 1 is not handled. The callback gets nothing and the entry stays open.
        WXPayEntryActivity entry = answer(1, new Intent().putExtra(WXAPIFactory.EXTRA_RESP_ERRCODE, 0));
        assertTrue(results.isEmpty());
        assertFalse(entry.isFinishing());
    }

    @Test
    public void registryLoadsOnlyHeldClasses() {
        List<String> names = Arrays.asList(FragmentRegistry.fragmentClassNames);
        assertEquals(MoreFragment.class, FragmentRegistry.loadFragmentClass(names.indexOf(MoreFragment.class.getName())));
        assertEquals(HomeKFragment.class, FragmentRegistry.loadFragmentClass(names.indexOf(HomeKFragment.class.getName())));
        // The HomeAFragment name is looked up the same way as the others. loadFragmentClass must
        // give null for its index, whether the name is found or indexOf gives -1.
        assertNull(FragmentRegistry.loadFragmentClass(names.indexOf("com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.HomeAFragment")));
    }
}
