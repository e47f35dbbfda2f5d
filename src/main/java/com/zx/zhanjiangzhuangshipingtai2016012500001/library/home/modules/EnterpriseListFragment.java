/*
 * Home module that lists kind "enterprise" record titles in a single column, five per request,
 * sending the type from newInstance with the request.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

// 企业列表
public class EnterpriseListFragment extends HomeModuleFragment {

	public enum Type { A }

	public EnterpriseListFragment() {
		super("enterprise", R.string.home_module_enterprise, 1);
	}

	public static EnterpriseListFragment newInstance(String type) {
		return withType(new EnterpriseListFragment(), type);
	}
}
