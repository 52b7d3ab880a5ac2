/*
 * Stand-in for the grouped list library's ExpandableViewHolder: the holder of a group's header row.
 */
package com.grouped.list.holder;

import android.view.View;

public class ExpandableViewHolder extends SimpleViewHolder {

	public ExpandableViewHolder(View itemView) {
		super(itemView);
	}
}
