/*
 * Home module that requests kind "category" records and shows them in a four-column grid, eight
 * per request, filtered by the type string given to newInstance.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

// 首页分类（网格）
public class ClassifyFragment extends HomeModuleFragment {

	public enum Type { A, B, D }

	public ClassifyFragment() {
		super("category", R.string.home_module_classify, 4);
	}

	public static ClassifyFragment newInstance(String type) {
		return withType(new ClassifyFragment(), type);
	}
}
