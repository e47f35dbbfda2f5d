// Stand-in for a framework utility: c() gives the installed app's versionName (found without the app's classes).
package com.beanu.arad.a.a;

import android.content.Context;

public class a_3 {
    public static String c() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
