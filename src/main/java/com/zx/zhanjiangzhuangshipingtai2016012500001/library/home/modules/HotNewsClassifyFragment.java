/*
 * Home module that shows kind "newsCategory" records in a four-column grid of eight titles,
 * passing the newInstance type to the request.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

// 新闻分类（网格）
public class HotNewsClassifyFragment extends HomeModuleFragment {

	public enum Type { A }

	public HotNewsClassifyFragment() {
		super("newsCategory", R.string.home_module_news_classify, 4);
	}

	public static HotNewsClassifyFragment newInstance(String type) {
		return withType(new HotNewsClassifyFragment(), type);
	}
}
