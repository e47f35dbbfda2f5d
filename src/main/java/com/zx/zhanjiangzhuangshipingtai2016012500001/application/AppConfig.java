/*
 * Holds one shared configuration object, built eagerly, whose public fields are read and may be
 * changed directly. Every getInstance call returns that same object, so any change is seen by all
 * readers.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.application;

import com.zx.zhanjiangzhuangshipingtai2016012500001.entity.ModuleConfig;

/**
 * 应用配置：子站代码、下载地址、后台地址和模块开关
 */
public class AppConfig {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AppConfig instance = new AppConfig();

    /** 子站代码，随每次请求发给后台 */
    public String subsiteCode = "2016012500001";
    /** 分享时附带的应用下载地址 */
    public String downloadUrl = "http://app.example/download/app.apk";
    /** 后台接口地址 */
    public String serverUrl = "http://app.example/mobile.do";
    /** 模块开关 */
    public ModuleConfig moduleConfig = new ModuleConfig();

    public static AppConfig getInstance() {
        return instance;
    }
}
