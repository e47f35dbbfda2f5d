/*
 * Builds a home screen with a banner, a category module created with type A, and a hot-products
 * list created with type A, all stacked in home_layout. Child fragments are added in onCreate only
 * when there is no saved state, and onCreateView inflates home_fragment, whose home_layout
 * container receives them. The search field and scan button supplied by MyFragment get listeners
 * that start activities looked up by class name. Request code 100 links the scan launch to
 * onActivityResult, which hands the scan's extras to the message screen.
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
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.ClassifyFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.HotProductsFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.ViewPagerFragment;

// 功能1：首页选项H  产品+分类+banner
// 功能3：扫描功能
public class HomeHFragment extends MyFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return;// 重建时子Fragment已由getChildFragmentManager恢复，不再重复添加
		}
		FragmentManager fm = getChildFragmentManager();
		// The three adds share one transaction; their order here is the order in which their views
		// join home_layout.
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.home_layout, ViewPagerFragment.newInstance());// 加载banner
		ft.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Type.A.toString()));// 加载分类
		ft.add(R.id.home_layout, HotProductsFragment.newInstance(HotProductsFragment.Type.A.toString()));// 加载产品列表
		ft.commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false so that the fragment framework, not this call, attaches the view
		// to container.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}
	
	@Override
	protected boolean setupSearchClick(TextView homeTvSearch) {
		homeTvSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// The class name is resolved each time the field is tapped; a missing class
					// only produces a printed stack trace.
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
		// Sets the QR icon before the listener, so the button's image and its action are installed
		// in the same call.
		homeBtnScan.setImageResource(R.drawable.action_bar_qr);
		homeBtnScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), Class.forName("com.google.zxing.CaptureActivity"));
					// onActivityResult in this class checks for this same request code 100.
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
		// Non-OK results and other request codes fall through silently.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			try {
				// The new intent carries over all extras of the scanner's reply, so the message
				// screen sees the scanned content under its original keys.
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreMessageShowActivity"));
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
