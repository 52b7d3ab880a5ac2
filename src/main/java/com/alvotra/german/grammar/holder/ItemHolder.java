/*
 * Lesson row holder that looks up its single title view once, when created, for binding.
 */
package com.alvotra.german.grammar.holder;

import android.view.View;
import android.widget.TextView;

import com.grouped.list.holder.SimpleViewHolder;
import com.alvotra.german.grammar.R;

public class ItemHolder extends SimpleViewHolder {

	public TextView titleView;

	public ItemHolder(View itemView) {
		super(itemView);
		
		titleView = itemView.findViewById(R.id.tvItemTitle);
	}
	
}
