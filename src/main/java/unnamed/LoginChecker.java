/*
 * Treats the user as logged in whenever the private "login" preferences, read through the
 * application singleton, hold any non-null "user" string.
 */
package unnamed;

import android.content.Context;

import com.zx.zhanjiangzhuangshipingtai2016012500001.application.AppContext;

/**
 * 登录状态：登录后保存在 SharedPreferences 里的用户名
 */
public class LoginChecker {

    public static final String PREFS = "login";
    public static final String KEY_USER = "user";

    public static boolean isLoggedIn() {
        return AppContext.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_USER, null) != null;
    }
}
