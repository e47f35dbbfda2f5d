/*
 * Base class for the app's Robolectric tests. Each test gets its own BackendServer, and AppConfig
 * gets that server's URL and an empty ModuleConfig before the test body runs. HttpHelper answers
 * on real background threads and posts to the main looper, which Robolectric only runs when idled.
 * For that reason, tests wait with idleUntil or idleFor rather than a single idle call. The other
 * helpers drive screens the way a user would and let tests inspect what was started and what is
 * visible.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.zhanjiangzhuangshipingtai2016012500001.application.AppConfig;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.common.HomeIntentActivity;
import com.zx.zhanjiangzhuangshipingtai2016012500001.entity.ModuleConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/** Starts the backend stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The data file can be chosen with -Ddata; otherwise the server's default data is served.
        backend = BackendServer.start(0, System.getProperty("data", BackendServer.DEFAULT_DATA));
        // HttpHelper reads serverUrl from AppConfig on every request, so this redirects all of the
        // app's traffic for the test.
        AppConfig.getInstance().serverUrl = backend.url();
        AppConfig.getInstance().moduleConfig = new ModuleConfig();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Idles the main looper until done holds, for 10 s at most. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Each pass sleeps 10 ms of real time so background threads can progress, then advances
        // the main looper 20 ms so posted callbacks run. The condition is checked before every
        // pass, and the test fails after 10 s.
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Idles the main looper for millis of real time, so that answers that may come have come. */
    public static void idleFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the launcher activity, with a className extra when one is given. */
    public static ActivityController<HomeIntentActivity> launch(String className) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (className != null) {
            intent.putExtra("className", className);
        }
        return Robolectric.buildActivity(HomeIntentActivity.class, intent).setup();
    }

    /** Starts the activity that `from` started last, as the system would. */
    public static <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails, showing the intent, when nothing was started or a different activity was started.
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the scan that host started as a user would: enters text and confirms, or goes back when text is null. */
    public static void scan(Activity host, String text) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // startActivityForResult is also recorded in the plain started list; consuming that entry
        // here keeps later getNextStartedActivity checks from seeing the scanner.
        shadowOf(host).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        // The scanner's form is the first child of its content view, with the text field at index
        // 0 and the confirm button at index 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        if (text == null) {
            capture.onBackPressed();
        } else {
            ((EditText) form.getChildAt(0)).setText(text);
            form.getChildAt(1).performClick();
        }
        // Delivers the scanner's result code and intent to the host's onActivityResult, as
        // returning from the scanner would.
        shadowOf(host).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** The texts of the shown TextViews under view, in order. */
    public static List<String> texts(View view, List<String> out) {
        // An invisible or gone view is skipped along with its whole subtree, and empty TextViews
        // are skipped too; the rest are collected depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
