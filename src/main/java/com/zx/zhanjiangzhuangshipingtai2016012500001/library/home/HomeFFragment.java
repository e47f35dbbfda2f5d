/*
 * Builds a product-oriented home screen from two child fragments, a banner pager and a
 * hot-products module, inside the home_layout container of the home_fragment layout. onCreate adds
 * the children only on first creation, and onCreateView returns the view that contains their
 * container. The search field and scan button passed in by MyFragment get click listeners that
 * open activities looked up by class name. The scan uses request code 100, which onActivityResult
 * matches before forwarding the scan extras to the message screen.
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
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.HotProductsFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.ViewPagerFragment;

// 功能1：首页选项F  产品首页
// 功能3：扫描功能 
public class HomeFFragment extends MyFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return;// 重建时子Fragment已由getChildFragmentManager恢复，不再重复添加
		}
		FragmentManager fm = getChildFragmentManager();
		// The banner is added before the product list, so it is attached to home_layout first.
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
		ft.add(R.id.home_layout, HotProductsFragment.newInstance(HotProductsFragment.Type.B.toString()));//热门产品
		ft.commit();
	}
	
	// 方法作用：生成当前fragment的布局
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// This layout must contain home_layout, because the children queued in onCreate are placed
		// into that container when this view is created.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}
	
	@Override
	protected boolean setupSearchClick(TextView homeTvSearch) {
		homeTvSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				try {
					// The class is looked up by name on each tap; a ClassNotFoundException is
					// printed and the tap then does nothing.
					Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreSearchActivity"));
					startActivity(intent);
					
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		// Returns true right after setting the listener; the value says nothing about whether the
		// target class exists.
		return true;
	}
	
	@Override
	protected boolean setupScanButton(ImageButton homeBtnScan) {
		// The QR icon is set here, so the button shows it only after MyFragment calls this setup
		// method.
		homeBtnScan.setImageResource(R.drawable.action_bar_qr);
		homeBtnScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
					// 100 ties this launch to the requestCode check in onActivityResult; changing
					// one without the other leaves scan results unhandled.
					startActivityForResult(intent, 100);
					
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				
			}
		});
		return true;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK answer to request 100 is handled. The scan's extras are copied
		// whole, so data must not be null.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			try {
				// The extras Bundle from the scanner is copied onto the new intent, so the message
				// screen reads the same keys the scanner wrote.
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreMessageShowActivity"));
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
