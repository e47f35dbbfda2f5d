/*
 * Builds a news-oriented home screen: a banner pager, hot news, a news category module created
 * with type A, and a product grid created with type B, stacked in home_layout in that order.
 * onCreate queues these children only when there is no saved state. onCreateView inflates
 * home_fragment, which supplies the home_layout container. The search field and scan button given
 * by MyFragment get click listeners that start activities resolved by class name. The scanner runs
 * under request code 100, and onActivityResult uses that same code to open the message screen with
 * the scan's extras.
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
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.HotNewsClassifyFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.HotNewsFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.HotProductsGridViewFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.ViewPagerFragment;

//功能1：首页K   
//功能3：扫描功能 CaptureActivity
public class HomeKFragment extends MyFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return;// 重建时子Fragment已由getChildFragmentManager恢复，不再重复添加
		}
		FragmentManager fm = getChildFragmentManager();
		// A single transaction holds all four adds, so their views are attached to home_layout in
		// the order written below.
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
		ft.add(R.id.home_layout, HotNewsFragment.newInstance()); 
		// 加载新闻分类
		ft.add(R.id.home_layout, HotNewsClassifyFragment.newInstance(HotNewsClassifyFragment.Type.A.toString()));
		
		// The product grid is added last, so it comes after the news modules in home_layout.
		ft.add(R.id.home_layout, HotProductsGridViewFragment.newInstance(HotProductsGridViewFragment.Type.B.toString()));
		ft.commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the returned view is attached to container by the fragment
		// framework. It must contain home_layout for the children added in onCreate.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}
	
	@Override
	protected boolean setupSearchClick(TextView homeTvSearch) {
		homeTvSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// The search activity is resolved by name only when tapped; if the class is
					// missing, the printed exception is the only effect.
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
		homeBtnScan.setImageResource(R.drawable.action_bar_qr);
		homeBtnScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
					// Request code 100 is what onActivityResult below tests for, so it must stay
					// in step with that check.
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
		// Cancelled scans and other codes are ignored. data is used without a null check.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			try {
				// Every extra in the scanner's reply is copied onto this intent, so the message
				// screen reads the scan under the scanner's own keys.
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreMessageShowActivity"));
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	
}
