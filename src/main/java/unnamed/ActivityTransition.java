/*
 * Replaces the activity's pending transition with the platform's left slide-in and right slide-out
 * animations.
 */
package unnamed;

import android.app.Activity;

/**
 * 页面切换动画
 */
public class ActivityTransition {

    public static void apply(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
