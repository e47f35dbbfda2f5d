/*
 * Displays the text passed in the "result" intent extra in a single text view; nothing else is
 * loaded or edited.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

// 显示扫一扫或摇一摇得到的文字
public class MoreMessageShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_message_show);
        TextView text = (TextView) findViewById(R.id.more_message_text);
        text.setText(getIntent().getStringExtra("result"));
    }
}
