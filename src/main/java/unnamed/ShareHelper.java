/*
 * Opens the system chooser for a plain-text send intent; the subject serves both as the subject
 * extra and as the chooser title.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享：系统分享选择框
 */
public class ShareHelper {

    public static void share(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
