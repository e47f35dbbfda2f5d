/*
 * Serializable update record, so UpdatePrompt can pass it through a Bundle argument.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.entity;

import java.io.Serializable;

/**
 * 版本信息
 */
public class VersionInfo implements Serializable {

	public int versionCode;
	public String versionName;
	public String downloadUrl;
	public String content;
}
