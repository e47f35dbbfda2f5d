/*
 * Covers the update check started from the home screen, using the server's version record. A newer
 * versionCode opens the dialog tagged "update" showing the record's content; its positive button
 * views the download URL and its negative button just closes. An equal version gives the
 * up-to-date toast, and a missing record turns the server's error into a toast. Tests change
 * backend.data before tapping so the request sees the change.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.base.support.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.AppTest;
import com.zx.zhanjiangzhuangshipingtai2016012500001.R;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.common.HomeIntentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UpdateCheckTest extends AppTest {

    private HomeIntentActivity tapCheckUpdate() {
        HomeIntentActivity more = launch(null).get();
        // textView_1 is the check-update entry on the screen opened without a className.
        more.findViewById(R.id.textView_1).performClick();
        return more;
    }

    @Test
    public void newerVersionOpensPrompt() throws Exception {
        HomeIntentActivity more = tapCheckUpdate();
        // The dialog only appears after the background request answers, so the test waits for its
        // fragment instead of checking at once.
        idleUntil(() -> more.getSupportFragmentManager().findFragmentByTag("update") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) more.getSupportFragmentManager().findFragmentByTag("update")).getDialog();
        assertEquals(backend.data.getJSONObject("version").getString("content"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(more).peekNextStartedActivity() != null);
        Intent download = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(backend.data.getJSONObject("version").getString("downloadUrl"), download.getDataString());
    }

    @Test
    public void laterButtonClosesPrompt() throws Exception {
        HomeIntentActivity more = tapCheckUpdate();
        idleUntil(() -> more.getSupportFragmentManager().findFragmentByTag("update") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) more.getSupportFragmentManager().findFragmentByTag("update")).getDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> !dialog.isShowing());
        assertNull(shadowOf(more).getNextStartedActivity());
    }

    @Test
    public void sameVersionToastsUpToDate() throws Exception {
        // The test expects 1 not to exceed the installed versionCode, so the up-to-date branch
        // runs and no dialog fragment is added.
        backend.data.getJSONObject("version").put("versionCode", 1);
        HomeIntentActivity more = tapCheckUpdate();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(more.getSupportFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void backendErrorToastsItsMessage() throws Exception {
        backend.data.remove("version");
        tapCheckUpdate();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The expected text reaches the screen through HttpHelper's onError and UpdateChecker's
        // showMessage, and is checked as the latest toast.
        assertEquals("No value for version", ShadowToast.getTextOfLatestToast());
    }
}
