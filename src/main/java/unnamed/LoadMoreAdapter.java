/*
 * Wraps a caller-owned list for a ListView and can append one extra status row after the real
 * items, using view type 0 for items and 1 for the footer. Subclasses draw only the item rows
 * through getItemView. getView builds the footer itself from list_item_stream_status and shows a
 * spinner with a loading text while more data is pending. The list is held by reference, so the
 * caller must call notifyDataSetChanged after changing it or after calling setItems.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

import java.util.List;

/**
 * 可以加载更多 Adapter
 *
 */
public abstract class LoadMoreAdapter<T> extends BaseAdapter {

	protected LayoutInflater inflater;
	private List<T> items;
	private LoadStatus loadStatus;

	public LoadMoreAdapter(Context context,List<T> items, LoadStatus loadStatus) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.loadStatus = loadStatus;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// Only real item rows are clickable, and the status footer is not.
		return getItemViewType(position) == 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2; // content item and status item
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public int getCount() {
		int count = 0;
		if (items != null) {
			if (loadStatus == null) {
				count = items.size();
			} else if (items.size() != 0) {
				// With 3 items and hasMore true, the count is 4, and position 3 is the footer. An
				// empty list gives 0, so a status row never appears on its own.
				count = items.size() + (loadStatus.hasMore() || loadStatus.isFinished() ? 1 : 0);
			}
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		// Every position past the last item counts as the footer, so getCount must never add more
		// than one extra row.
		return position >= items.size() ? 1 : 0;
	}

	@Override
	public Object getItem(int position) {
		return getItemViewType(position) == 0 ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Item ids come from hashCode, which fits the stable-ids promise above, and the footer
		// gets -1.
		return getItemViewType(position) == 0 ? items.get(position).hashCode() : -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == 1) {
			if (convertView == null) {
				convertView = this.inflater.inflate(R.layout.list_item_stream_status, parent, false);
			}

			// A finished load keeps the footer row but leaves it blank, without a spinner or text.
			if (loadStatus.isFinished()) {
				convertView.findViewById(android.R.id.progress).setVisibility(View.GONE);
				((TextView)convertView.findViewById(android.R.id.text1)).setText("");
			} else {
				convertView.findViewById(android.R.id.progress).setVisibility(View.VISIBLE);
				((TextView)convertView.findViewById(android.R.id.text1)).setText("正在加载更多");
			}
		} else {
			convertView = getItemView(position, convertView, parent);
		}
		return convertView;
	}

	public abstract View getItemView(int position, View convertView, ViewGroup parent);

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}
}
