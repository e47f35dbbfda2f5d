// Stand-in for the WeChat SDK's IWXAPI: only intent handling is used by the app.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
