// Stand-in for the WeChat SDK's BaseResp: a response with a type and an error code (0 = success).
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
    private final int type;

    /**
     * Here the caller passes any type in. The SDK's BaseResp is abstract, and each subclass
     * supplies its own getType.
     */
    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getType() {
        return type;
    }
}
