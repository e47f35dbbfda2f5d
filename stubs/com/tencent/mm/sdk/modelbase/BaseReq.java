// Stand-in for the WeChat SDK's BaseReq: a request from WeChat, only passed to IWXAPIEventHandler.onReq.
package com.tencent.mm.sdk.modelbase;

/**
 * Empty in this stub. The WeChat SDK's BaseReq is abstract and has fields and methods.
 */
public class BaseReq {
}
