/*
 * Hosts one fragment under the title bar. The fragment is created by class name from the
 * "className" intent extra, or is a MoreFragment when that extra is absent.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.base.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreFragment;

/**
 * 启动页面：标题栏下显示 className 指定的 Fragment，没有时显示“更多”
 */
public class HomeIntentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_intent);
        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // only on a fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            String className = getIntent().getStringExtra("className");
            // Fragment.instantiate needs the named class to have a public no-argument constructor.
            Fragment fragment = className == null ? new MoreFragment() : Fragment.instantiate(this, className);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
