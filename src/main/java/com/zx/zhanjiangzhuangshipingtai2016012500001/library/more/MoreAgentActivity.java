/*
 * Form that sends a name, phone and message to the "agentApply" request, after checking that name
 * and phone are filled in. On success it shows the server's "message" text and closes. On failure
 * it shows the error and stays open with the input intact, so the user can submit again.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

import org.json.JSONObject;

import unnamed.HttpHelper;
import unnamed.ToastHelper;

// 我要招商：提交姓名、电话和留言
public class MoreAgentActivity extends Activity {

    private EditText nameEdit, phoneEdit, contentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_agent);
        nameEdit = (EditText) findViewById(R.id.more_agent_name);
        phoneEdit = (EditText) findViewById(R.id.more_agent_phone);
        contentEdit = (EditText) findViewById(R.id.more_agent_content);
        findViewById(R.id.more_agent_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();
        // Both fields are trimmed first, so input made only of spaces counts as empty; the message
        // itself may be blank.
        if (name.length() == 0 || phone.length() == 0) {
            ToastHelper.show(this, getString(R.string.more_agent_empty));
            return;
        }
        HttpHelper.get("agentApply", new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // optString yields an empty string when the reply has no "message", so this toast
                // can be blank.
                ToastHelper.show(MoreAgentActivity.this, json.optString("message"));
                finish();
            }

            @Override
            public void onError(String message, int httpCode) {
                ToastHelper.show(MoreAgentActivity.this, message);
            }
        }, "name", name, "phone", phone, "content", content);
    }
}
