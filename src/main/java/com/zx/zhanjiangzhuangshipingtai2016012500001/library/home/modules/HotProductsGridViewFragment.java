/*
 * Home module that shows kind "product" records in a three-column grid, six titles per request,
 * using the type string passed to newInstance.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

// 产品展示（网格）
public class HotProductsGridViewFragment extends HomeModuleFragment {

	public enum Type { A, B }

	public HotProductsGridViewFragment() {
		super("product", R.string.home_module_products_grid, 3);
	}

	public static HotProductsGridViewFragment newInstance(String type) {
		return withType(new HotProductsGridViewFragment(), type);
	}
}
