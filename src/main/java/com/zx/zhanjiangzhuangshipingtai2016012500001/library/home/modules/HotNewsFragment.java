/*
 * Home module that lists the first five kind "news" titles in one column, with no type argument.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

// 热门新闻（列表）
public class HotNewsFragment extends HomeModuleFragment {

	public HotNewsFragment() {
		super("news", R.string.home_module_hot_news, 1);
	}

	public static HotNewsFragment newInstance() {
		return new HotNewsFragment();
	}
}
