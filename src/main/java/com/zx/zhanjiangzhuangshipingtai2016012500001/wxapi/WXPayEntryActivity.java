/*
 * Receives the result intents that the WeChat SDK sends back to the app and hands each one to
 * IWXAPI.handleIntent, which calls onReq or onResp on this activity. For a type-5 response, onResp
 * forwards errCode to the static payCallback, which must be registered through setPayCallback
 * before the result arrives, and then closes the activity. Without a configured app ID, the
 * activity closes before handling anything.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.zhanjiangzhuangshipingtai2016012500001.application.AppContext;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	private IWXAPI wxApi;
	public static PayCallback payCallback;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (AppContext.getInstance().appInfo.getWeixin_APP_ID() != null) {
			wxApi = WXAPIFactory.createWXAPI(this, AppContext.getInstance().appInfo.getWeixin_APP_ID());
		} else {
			// 没有微信AppID时无法处理支付结果，直接关闭
			finish();
			return;
		}
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// Reuses the IWXAPI built in onCreate so that a result delivered to an already running
		// instance is still handled.
		wxApi.handleIntent(intent, this);
	}
	
	public static void setPayCallback(PayCallback payCallback) {
		WXPayEntryActivity.payCallback = payCallback;
	}
	
	public static interface PayCallback {
		void onPayResult(int errCode);
	}

	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: pay response
		if (resp.getType() == 5) {
			if (payCallback != null) {
				// Skipped when no callback was registered, but the activity still finishes.
				payCallback.onPayResult(resp.errCode);
			}
			finish();
		}
	}
}
