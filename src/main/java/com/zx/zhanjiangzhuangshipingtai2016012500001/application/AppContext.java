/*
 * Application subclass that stores itself in a static field and builds the AppInfo from a string
 * resource when the process starts.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.application;

import android.app.Application;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;
import com.zx.zhanjiangzhuangshipingtai2016012500001.entity.AppInfo;

/**
 * 全局 Application
 */
public class AppContext extends Application {

    /**
     * Set in onCreate, so getInstance returns null if it is called before the Application has been
     * created.
     */
    private static AppContext instance;

    public AppInfo appInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appInfo = new AppInfo(getString(R.string.weixin_app_id));
    }

    public static AppContext getInstance() {
        return instance;
    }
}
