/*
 * Home module that lists five kind "product" titles in a single column, adding the type string
 * from newInstance to the request.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

// 热门产品（列表）
public class HotProductsFragment extends HomeModuleFragment {

	public enum Type { A, B }

	public HotProductsFragment() {
		super("product", R.string.home_module_hot_products, 1);
	}

	public static HotProductsFragment newInstance(String type) {
		return withType(new HotProductsFragment(), type);
	}
}
