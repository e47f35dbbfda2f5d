/*
 * Banner module that fetches kind "banner" records like the other modules, but shows each title as
 * its own centered page in a ViewPager instead of a list. The offscreen page limit is set to the
 * title count, with a minimum of 1, so every page is built up front and none is destroyed while
 * swiping.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

import java.util.List;

// 首页 banner：每条广告一页
public class ViewPagerFragment extends HomeModuleFragment {

	public ViewPagerFragment() {
		super("banner", R.string.home_module_banner, 1);
	}

	public static ViewPagerFragment newInstance() {
		return new ViewPagerFragment();
	}

	@Override
	protected void showRecords(final Context context, LinearLayout root, final List<String> titles) {
		ViewPager pager = new ViewPager(context);
		// 在 ScrollView 里，高度要固定
		int height = (int) (150 * context.getResources().getDisplayMetrics().density);
		// 150 dp converted to pixels; at density 2.0 the pager is 300 px tall.
		pager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
		// 所有页都建好
		pager.setOffscreenPageLimit(Math.max(1, titles.size()));
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return titles.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself as the key, so an identity
				// comparison is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				TextView page = new TextView(context);
				page.setText(titles.get(position));
				page.setGravity(Gravity.CENTER);
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Removes exactly the view that instantiateItem added for this position.
				container.removeView((View) object);
			}
		});
		root.addView(pager);
	}
}
