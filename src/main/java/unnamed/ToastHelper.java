/*
 * Shows the given text as a short-duration toast on the given context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastHelper {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
