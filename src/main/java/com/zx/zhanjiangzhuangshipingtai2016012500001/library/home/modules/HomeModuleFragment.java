/*
 * Base for home page modules. Each subclass fixes a record kind, a heading string and a column
 * count. onCreateView builds a vertical layout holding the heading, then asks the server for the
 * first page of that kind. When the reply arrives, the titles from its "list" array go to
 * showRecords, which appends them under the heading as a list or a grid. Subclasses may override
 * showRecords to draw the titles differently.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.home.modules;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.HttpHelper;
import unnamed.LogHelper;

/**
 * 首页模块：标题 + 记录标题（columns 为 1 时是列表，否则是网格）
 */
public abstract class HomeModuleFragment extends Fragment {

	private final String kind;
	private final int headingRes;
	private final int columns;

	/**
	 * Fragments are recreated through a no-argument constructor, so each subclass supplies one
	 * that calls this constructor with its fixed values.
	 */
	protected HomeModuleFragment(String kind, int headingRes, int columns) {
		this.kind = kind;
		this.headingRes = headingRes;
		this.columns = columns;
	}

	// newInstance 用：把 type 放进 arguments
	protected static <T extends HomeModuleFragment> T withType(T fragment, String type) {
		Bundle args = new Bundle();
		args.putString("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 回调里只用这个 Context，离开页面后晚到的结果也不会崩
		final Context context = inflater.getContext();
		final LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView heading = new TextView(context);
		heading.setText(headingRes);
		heading.setTextSize(16);
		heading.setPadding(20, 20, 20, 10);
		root.addView(heading);

		HttpHelper.Callback callback = new HttpHelper.Callback() {
			@Override
			public void onSuccess(JSONObject json) {
				JSONArray list = json.optJSONArray("list");
				List<String> titles = new ArrayList<String>();
				// A reply without a "list" array gives an empty title list, and an empty body is
				// still added under the heading.
				for (int i = 0; list != null && i < list.length(); i++) {
					titles.add(list.optJSONObject(i).optString("title"));
				}
				showRecords(context, root, titles);
			}

			@Override
			public void onError(String message, int httpCode) {
				// Failures are only logged, so the module shows its heading alone.
				LogHelper.log(message);
			}
		};
		// One column asks for 5 records, while a grid asks for two rows: for example, 4 columns
		// ask for 8 and 3 columns ask for 6.
		String pageSize = String.valueOf(columns == 1 ? 5 : columns * 2);
		// Modules created without withType have no arguments, so their type is null.
		String type = getArguments() == null ? null : getArguments().getString("type");
		HttpHelper.get("list", callback, "kind", kind, "type", type, "page", "1", "pageSize", pageSize);
		return root;
	}

	/** 把记录标题加到 root 里 */
	protected void showRecords(Context context, LinearLayout root, List<String> titles) {
		ViewGroup body;
		if (columns == 1) {
			LinearLayout list = new LinearLayout(context);
			list.setOrientation(LinearLayout.VERTICAL);
			body = list;
		} else {
			GridLayout grid = new GridLayout(context);
			// Titles fill the grid row by row, so 8 titles in 4 columns make 2 rows.
			grid.setColumnCount(columns);
			body = grid;
		}
		for (String title : titles) {
			TextView row = new TextView(context);
			row.setText(title);
			row.setPadding(20, 16, 20, 16);
			body.addView(row);
		}
		root.addView(body);
	}
}
