/*
 * Base fragment that fills in the host activity's shared title bar once that activity exists. It
 * sets the title text and shows each of the back, share, search and scan controls only when the
 * matching setup hook returns true. Subclasses override the hooks to attach listeners and return
 * true; by default all four controls are hidden.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.base.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

/**
 * 页面基类：宿主 Activity 创建后，按各个 setup 方法的返回值显示或隐藏标题栏上的按钮
 */
public class MyFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View titleBar = getActivity().findViewById(R.id.title_bar);
        // Hosts without a title bar are left alone. When a title bar exists it must contain all
        // four control ids, because each found view is passed straight to show.
        if (titleBar == null) {
            return;
        }
        String title = getTitle();
        if (title != null) {
            ((TextView) titleBar.findViewById(R.id.title_text)).setText(title);
        }
        ImageButton back = (ImageButton) titleBar.findViewById(R.id.title_back);
        // Each hook receives its view before visibility is decided, so a listener can be attached
        // inside the hook.
        show(back, setupBackButton(back));
        ImageButton share = (ImageButton) titleBar.findViewById(R.id.title_share);
        show(share, setupShareButton(share));
        TextView search = (TextView) titleBar.findViewById(R.id.title_search);
        show(search, setupSearchClick(search));
        ImageButton scan = (ImageButton) titleBar.findViewById(R.id.title_scan);
        show(scan, setupScanButton(scan));
    }

    private static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** 标题，null 时不改动 */
    protected String getTitle() {
        return null;
    }

    protected boolean setupBackButton(ImageButton button) {
        return false;
    }

    protected boolean setupShareButton(ImageButton button) {
        return false;
    }

    protected boolean setupSearchClick(TextView textView) {
        return false;
    }

    protected boolean setupScanButton(ImageButton button) {
        return false;
    }
}
