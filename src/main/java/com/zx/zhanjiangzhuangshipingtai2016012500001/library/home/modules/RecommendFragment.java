/*
 * Home module that lists five kind "product" titles in a single column, sending the type string
 * given to newInstance with the request.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

// 推荐产品（列表）
public class RecommendFragment extends HomeModuleFragment {

	public enum Type { A, B, C }

	public RecommendFragment() {
		super("product", R.string.home_module_recommend, 1);
	}

	public static RecommendFragment newInstance(String type) {
		return withType(new RecommendFragment(), type);
	}
}
