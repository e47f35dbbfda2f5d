/*
 * Builds the fullest home screen variant: a banner pager, a category module created with type D,
 * hot news, recommended products created with type C, and a product grid created with type A,
 * stacked in that order in home_layout. onCreate queues these once, and onCreateView supplies the
 * home_fragment view containing home_layout. The setup overrides receive the search field and scan
 * button from MyFragment and attach listeners that start activities found by class name. The
 * scanner is launched with request code 100, and onActivityResult matches that code to forward the
 * scan extras to the message screen.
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
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.HotNewsFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.HotProductsGridViewFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.RecommendFragment;
import com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules.ViewPagerFragment;

// 功能1：首页选项I   综合信息列表
// 功能3：扫描功能
public class HomeIFragment extends MyFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			return;// 重建时子Fragment已由getChildFragmentManager恢复，不再重复添加
		}
		FragmentManager fm = getChildFragmentManager();
		// All five children are added in a single transaction, so they either all get attached to
		// home_layout or none do; commit runs it asynchronously on the main thread.
		FragmentTransaction ft = fm.beginTransaction();
		// 加载不同的Fragment
		ft.add(R.id.home_layout, ViewPagerFragment.newInstance());// 默认加载banner
		ft.add(R.id.home_layout, ClassifyFragment.newInstance(ClassifyFragment.Type.D.toString()));// 加载分类
		ft.add(R.id.home_layout, HotNewsFragment.newInstance());// 加载热门新闻
		ft.add(R.id.home_layout, RecommendFragment.newInstance(RecommendFragment.Type.C.toString()));// 加载推荐产品
		ft.add(R.id.home_layout, HotProductsGridViewFragment.newInstance(HotProductsGridViewFragment.Type.A.toString()));// 加载产品网格
		ft.commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated home_fragment layout must include home_layout, since all five children
		// queued in onCreate are placed in it.
		return inflater.inflate(R.layout.home_fragment, container, false);
	}
	
	@Override
	protected boolean setupSearchClick(TextView homeTvSearch) {
		// 搜索按钮
		homeTvSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					try {
					// The search activity is resolved by its class name at tap time; if it cannot
					// be loaded, the error is printed and nothing opens.
					Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreSearchActivity"));
					startActivity(intent);
					
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		// True is returned as soon as the listener is attached, independent of any later click.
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
					// Request code 100 is the value onActivityResult compares against before
					// acting on the scan.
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
		// data is dereferenced without a check.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			try {
				// The message screen receives a copy of every extra the scanner returned, under
				// the same keys.
				Intent intent = new Intent(getActivity(), Class.forName("com.zx.zhanjiangzhuangshipingtai2016012500001.library.more.MoreMessageShowActivity"));
				intent.putExtras(data.getExtras());
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	
}
