/*
 * Builds a home screen from a banner pager, a recommended-products module created with type B, and
 * a category module from ClassifyBFragment, which takes no type argument, all placed in
 * home_layout. onCreate adds the children only on first creation, and onCreateView returns the
 * home_fragment view that contains their container. The search field and scan button handed in by
 * MyFragment receive listeners that open activities looked up by class name. The scan launch uses
 * request code 100, and onActivityResult responds to that code by passing the scan extras to the
 * message screen.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.core.MyFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.ClassifyBFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.RecommendFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.ViewPagerFragment;

// 功能1：首页选项J    推荐产品+分类
// 功能3：扫描功能
public class HomeJFragment extends MyFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return;// 重建时子Fragment已由getChildFragmentManager恢复，不再重复添加
		}
		FragmentManager fm = getChildFragmentManager();
		// Here the recommendations are added before the categories, so they appear above the
		// category module within home_layout.
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.home_layout, ViewPagerFragment.newInstance());// 加载图片
		ft.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Type.B.toString()));// 加载推荐产品
		ft.add(R.id.home_layout, ClassifyBFragment.newInstance());// 加载分类
		ft.commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The framework attaches this view to container itself, so attachToRoot stays false; the
		// children go into home_layout inside it.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}
	
	@Override
	protected boolean setupSearchClick(TextView homeTvSearch) {
		// 搜索按钮
		homeTvSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				try {
					// The class is looked up only on a tap, and a failed lookup just prints the
					// stack trace.
					Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreSearchActivity"));
					startActivity(intent);
					
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		return true;
	}
	
	@Override
	protected boolean setupScanButton(ImageButton homeBtnScan) {
		// 扫描按钮：用第三方类
		homeBtnScan.setImageResource(R.drawable.action_bar_qr);
		homeBtnScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
					// The scan result is delivered back to this fragment with requestCode 100,
					// which onActivityResult checks.
					startActivityForResult(intent, 100);
					
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				
			}
		});
		// True is returned right after the listener is set, whether or not the scanner class
		// exists.
		return true;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This proceeds only on RESULT_OK for request 100. data must then be non-null because
		// its extras are forwarded whole.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			try {
				// The extras of the scanner's result are copied onto the intent for the message
				// screen without being changed.
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreMessageShowActivity"));
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	
}
