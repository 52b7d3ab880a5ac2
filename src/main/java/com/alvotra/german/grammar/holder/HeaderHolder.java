/*
 * Header row holder for the lesson menu that looks up its title, arrow and count views once, when
 * it is created, so binding can set their contents directly.
 */
package com.alvotra.german.grammar.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.grouped.list.holder.ExpandableViewHolder;
import com.alvotra.german.grammar.R;

public class HeaderHolder extends ExpandableViewHolder {

	public TextView titleView;
	
	public ImageView arrowView;
	
	public TextView countView;
	
	public HeaderHolder(View itemView) {
		super(itemView);
		
		titleView = itemView.findViewById(R.id.tvMenuHeaderTitle);
		arrowView = itemView.findViewById(R.id.ibtnMenuHeaderArrow);
		countView = itemView.findViewById(R.id.tvCount);
	}

}
