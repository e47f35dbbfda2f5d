/*
 * Builds a home screen out of three child fragments (a banner pager, a category module and a
 * recommendation module), all placed in the home_layout container of the home_fragment layout, and
 * wires up the search field and scan button that MyFragment passes in. onCreate queues the
 * children once, and onCreateView supplies the view that holds their container. The two setup
 * overrides attach click listeners. A scan is started with request code 100, and onActivityResult
 * checks for that same code before opening the message screen with the scanner's extras, so the
 * two numbers must change together.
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
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.RecommendFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.ViewPagerFragment;

// 功能1：首页选项事E   带banner的首页
// 功能3：添加了二维码扫描功能 CaptureActivity
public class HomeEFragment extends MyFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return;// 重建时子Fragment已由getChildFragmentManager恢复，不再重复添加
		}
		FragmentManager fm = getChildFragmentManager();
		// All three children go into one transaction, and their views are attached to home_layout
		// in this add order once this fragment's view exists; commit only schedules the
		// transaction, which runs later on the main thread.
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.home_layout, ViewPagerFragment.newInstance());
		ft.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Type.B.toString()));
		ft.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Type.A.toString()));
		ft.commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself. The children added in onCreate are placed into the home_layout found inside this
		// view.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}
	
	@Override
	protected boolean setupSearchClick(TextView homeTvSearch) {
		homeTvSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				try {
					// The search activity is looked up by name only when the field is tapped. If
					// the class cannot be found, the exception is printed and the tap opens
					// nothing.
					Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreSearchActivity"));
					startActivity(intent);
					
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		// True is returned as soon as the listener is set, whether or not a later click finds the
		// class.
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
					// Request code 100 is the value onActivityResult below tests for; the result
					// comes back to this fragment rather than being handled only by the host
					// activity.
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
		// Cancelled scans are dropped. data is assumed non-null here,
		// and all its extras are passed on unchanged.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			try {
				// The message screen is resolved by name as well, and it receives whatever extras
				// the scanner put into data, under the same keys.
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreMessageShowActivity"));
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
