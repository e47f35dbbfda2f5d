/*
 * Home module that requests kind "category" records and shows them in a three-column grid, six per
 * request, with no type argument.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

// 首页分类 B（网格）
public class ClassifyBFragment extends HomeModuleFragment {

	public ClassifyBFragment() {
		super("category", R.string.home_module_classify_b, 3);
	}

	public static ClassifyBFragment newInstance() {
		return new ClassifyBFragment();
	}
}
