// Stand-in for the WeChat SDK's WXAPIFactory: the API reads a response from the intent extras
// (keys chosen by this project); it never reports a payment by itself.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    public static final String EXTRA_RESP_TYPE = "_wxapi_resp_type";
    public static final String EXTRA_RESP_ERRCODE = "_wxapi_resp_errcode";

    /**
     * This stub ignores context and appId. The SDK keeps them to register the app and to check the
     * intents it handles.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getExtras() == null || !intent.hasExtra(EXTRA_RESP_TYPE)) {
                    return false;
                }
                int type = intent.getIntExtra(EXTRA_RESP_TYPE, 0);
                int errCode = intent.getIntExtra(EXTRA_RESP_ERRCODE, -2);
                handler.onResp(new BaseResp(type, errCode));
                return true;
            }
        };
    }
}
