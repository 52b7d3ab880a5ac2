/*
 * Stand-in for the grouped list library's SimpleViewHolder: a holder built on a row view.
 */
package com.grouped.list.holder;

import android.view.View;

public class SimpleViewHolder {

	public final View itemView;

	public SimpleViewHolder(View itemView) {
		this.itemView = itemView;
	}
}
