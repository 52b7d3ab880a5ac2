/*
 * Stand-in for the grouped list library's GroupingAdapter: a platform ListView adapter in which
 * each group, in list order, is a header row followed by one row for each of its children.
 */
package com.grouped.list.grouping;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.grouped.list.holder.ExpandableViewHolder;
import com.grouped.list.holder.SimpleViewHolder;
import com.grouped.list.model.Expandable;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupingAdapter extends BaseAdapter {

	private final List groups;

	private final List<Object> rows = new ArrayList<Object>();

	public GroupingAdapter(Context context, List groups) {
		this.groups = groups;
		refresh();
	}

	public abstract ExpandableViewHolder createGroupHolder(ViewGroup parent);

	public abstract SimpleViewHolder createChildHolder(ViewGroup parent);

	public abstract void bindViewHolder(ExpandableViewHolder holder, int position, Object groupItem);

	public abstract void bindViewHolder(SimpleViewHolder holder, int position, Object child);

	/** Lays the rows out again from the groups and rebinds them. */
	public void refresh() {
		rows.clear();
		for (Object group : groups) {
			rows.add(group);
			rows.addAll(((Expandable) group).getChildren());
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return groups.contains(rows.get(position)) ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		boolean header = getItemViewType(position) == 0;
		SimpleViewHolder holder = convertView != null ? (SimpleViewHolder) convertView.getTag()
				: header ? createGroupHolder(parent) : createChildHolder(parent);
		if (header) {
			bindViewHolder((ExpandableViewHolder) holder, position, getItem(position));
		} else {
			bindViewHolder(holder, position, getItem(position));
		}
		holder.itemView.setTag(holder);
		return holder.itemView;
	}
}
