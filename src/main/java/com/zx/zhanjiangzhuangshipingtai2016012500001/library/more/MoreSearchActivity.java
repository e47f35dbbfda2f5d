/*
 * Product search that loads results five at a time for the typed keyword and appends the next page
 * when the list is scrolled to its end. A new search increments searchId, clears the shown items
 * and restarts at page 1. Each reply is applied only if the id it captured still matches. The
 * activity also serves as the adapter's LoadStatus, reporting whether more pages exist and whether
 * the search has finished.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.HttpHelper;
import unnamed.LoadMoreAdapter;
import unnamed.LoadStatus;
import unnamed.ToastHelper;

// 商品搜索：按关键字分页加载，滚动到底部加载下一页
public class MoreSearchActivity extends Activity implements LoadStatus {

    private EditText keywordEdit;
    private LoadMoreAdapter<String> adapter;
    /**
     * Shared with the adapter: replies append here and then notify it.
     */
    private List<String> items = new ArrayList<String>();
    private String keyword;
    /**
     * Last page that was applied successfully; the next scroll asks for page + 1.
     */
    private int page;
    /**
     * loading blocks overlapping requests, hasMore comes from the last reply, and loaded stays
     * false until the current search's first reply arrives.
     */
    private boolean hasMore, loaded, loading;
    // 每次新搜索加一，旧搜索迟到的结果被丢弃
    private int searchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_search);
        keywordEdit = (EditText) findViewById(R.id.more_search_keyword);
        ListView listView = (ListView) findViewById(R.id.more_search_list);
        adapter = new LoadMoreAdapter<String>(this, items, this) {
            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                // The root of simple_list_item_1 is a TextView, so both recycled and new rows can
                // be cast directly.
                if (convertView == null) {
                    convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                ((TextView) convertView).setText(getItems().get(position));
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 状态行（最后一行）可见时加载下一页
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && hasMore() && !loading) {
                    // onScroll fires repeatedly while the end is visible, and the loading flag
                    // keeps that from requesting the same page more than once. Before any search
                    // hasMore is false, so scrolling loads nothing.
                    loadPage(page + 1);
                }
            }
        });
        findViewById(R.id.more_search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String kw = keywordEdit.getText().toString().trim();
                if (kw.length() == 0) {
                    ToastHelper.show(MoreSearchActivity.this, getString(R.string.more_search_empty));
                    return;
                }
                keyword = kw;
                searchId++;
                items.clear();
                hasMore = false;
                // Reset so that isFinished reports false while the new search's first page is
                // pending.
                loaded = false;
                adapter.notifyDataSetChanged();
                loadPage(1);
            }
        });
    }

    private void loadPage(final int p) {
        loading = true;
        // Captured now so the callback can tell whether a newer search has started since this
        // request.
        final int id = searchId;
        HttpHelper.get("list", new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // A stale reply leaves loading alone, because the newer search's request now owns
                // that flag.
                if (id != searchId) return;
                loading = false;
                JSONArray list = json.optJSONArray("list");
                for (int i = 0; list != null && i < list.length(); i++) {
                    items.add(list.optJSONObject(i).optString("title"));
                }
                // page advances only on success, so after a failure the next scroll retries the
                // same page number.
                page = p;
                // A reply without hasMore reads as false and ends paging.
                hasMore = json.optBoolean("hasMore");
                loaded = true;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, int httpCode) {
                if (id != searchId) return;
                loading = false;
                ToastHelper.show(MoreSearchActivity.this, message);
            }
        }, "kind", "product", "keyword", keyword, "page", String.valueOf(p), "pageSize", "5");
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public boolean isFinished() {
        // True only after a reply for the current search has said that no further pages exist.
        return loaded && !hasMore;
    }
}
