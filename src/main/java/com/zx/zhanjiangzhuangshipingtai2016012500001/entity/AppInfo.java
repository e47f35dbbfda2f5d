/*
 * Immutable holder for the weixin_APP_ID string, set once by the constructor and only read
 * afterwards.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.entity;

/**
 * 应用信息：第三方平台的 App ID
 */
public class AppInfo {

    private String weixin_APP_ID;

    public AppInfo(String weixin_APP_ID) {
        this.weixin_APP_ID = weixin_APP_ID;
    }

    public String getWeixin_APP_ID() {
        return weixin_APP_ID;
    }
}
