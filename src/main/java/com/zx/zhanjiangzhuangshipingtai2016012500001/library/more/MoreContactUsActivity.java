/*
 * Loads the contact name, phone and address from the "contactUs" request into three text views.
 * The views are filled only when the reply arrives; until then they keep the layout's text.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

import org.json.JSONObject;

import unnamed.HttpHelper;
import unnamed.ToastHelper;

// 联系我们：显示名称、电话、地址，可一键拨号
public class MoreContactUsActivity extends Activity {

    private TextView nameText, phoneText, addressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_contact_us);
        nameText = (TextView) findViewById(R.id.more_contact_name);
        phoneText = (TextView) findViewById(R.id.more_contact_phone);
        addressText = (TextView) findViewById(R.id.more_contact_address);
        findViewById(R.id.more_contact_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer and places no call by itself. The number is
                // whatever the phone view shows at tap time, which is the layout's text if the
                // reply has not arrived yet.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneText.getText())));
            }
        });
        HttpHelper.get("contactUs", new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Missing keys become empty strings through optString.
                nameText.setText(json.optString("name"));
                phoneText.setText(json.optString("phone"));
                addressText.setText(json.optString("address"));
            }

            @Override
            public void onError(String message, int httpCode) {
                ToastHelper.show(MoreContactUsActivity.this, message);
            }
        });
    }
}
