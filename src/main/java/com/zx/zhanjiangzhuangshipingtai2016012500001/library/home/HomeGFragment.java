/*
 * Builds an enterprise-oriented home screen: a banner pager, a category module created with type
 * D, and an enterprise list, all stacked in home_layout. onCreate queues these children once,
 * since on re-creation the child manager restores them, and onCreateView inflates the
 * home_fragment layout that holds the container. The overrides of MyFragment's setup hooks give
 * the search field and scan button click listeners. The scan button launches the scanner with
 * request code 100, and onActivityResult reacts only to an OK result for that code by opening the
 * message screen with the returned extras.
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
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.EnterpriseListFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.ViewPagerFragment;

// 功能1：首页选项G   仅企业
// 功能3：扫描功能
public class HomeGFragment extends MyFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return;// 重建时子Fragment已由getChildFragmentManager恢复，不再重复添加
		}
		FragmentManager fm = getChildFragmentManager();
		// One transaction carries all three adds, so the banner, categories and enterprise list
		// are attached to home_layout in that order.
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
		ft.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Type.D.toString()));
		
		// 加载新的fragment：企业列表
		ft.add(R.id.home_layout, EnterpriseListFragment.newInstance(EnterpriseListFragment.Type.A.toString()));
		ft.commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The returned view is attached to container by the framework, which is why attachToRoot
		// is false; home_layout inside it receives the child fragments.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}
	
	@Override
	protected boolean setupSearchClick(TextView homeTvSearch) {
		homeTvSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// The search screen is found by class name only when tapped; if it is missing,
					// the stack trace is printed and no screen opens.
					Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreSearchActivity"));
					startActivity(intent);
					
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		// True is returned unconditionally once the listener is attached.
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
					// The result of this launch returns to this fragment's onActivityResult with
					// requestCode 100.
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
		// Everything the scanner returned in data is forwarded to the show activity as is.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			try {
				// The message screen is also resolved by name at the time a result arrives, and it
				// is given every extra from the scanner's result.
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreMessageShowActivity"));
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
