/*
 * Writes a debug-level log line under the fixed tag "app".
 */
package unnamed;

import android.util.Log;

/**
 * 日志
 */
public class LogHelper {

    public static void log(String msg) {
        Log.d("app", msg);
    }
}
