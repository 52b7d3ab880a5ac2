/*
 * Backs a grouped, expandable lesson menu. GroupingAdapter asks createGroupHolder and
 * createChildHolder for holders, then calls the matching bindViewHolder overload. Headers show a
 * group's name and how many lessons it holds. Lesson rows show "index. name", a favorite icon and
 * a highlight when the row's unit id and lesson index match the stored selection. A tap on a row,
 * or a call to setSelection, updates that selection and calls refresh so the highlight moves. The
 * casts assume every group is a LessonGroup and every child is a Lesson.
 */
package com.alvotra.german.grammar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.grouped.list.grouping.GroupingAdapter;
import com.grouped.list.holder.ExpandableViewHolder;
import com.grouped.list.holder.SimpleViewHolder;
import com.alvotra.german.grammar.R;
import com.alvotra.german.grammar.holder.HeaderHolder;
import com.alvotra.german.grammar.holder.ItemHolder;
import com.alvotra.german.grammar.model.Lesson;
import com.alvotra.german.grammar.model.LessonGroup;

import java.util.List;

public class MenuAdapter extends GroupingAdapter {

	private int selectedIndex = -1;
	
	/**
	 * This field and selectedLessonIndex together pick the highlighted lesson; until they change,
	 * a lesson with unit id 1 and index 1 is highlighted.
	 */
	private int selectedUnitId = 1;
	
	private int selectedLessonIndex = 1;
	
	private LessonListener listener;
	
	private LayoutInflater inflater;
	
	public MenuAdapter(Context context, List groups) {
		super(context, groups);
		
		inflater = LayoutInflater.from(context);
	}

	public HeaderHolder createHeaderHolder(ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_header, parent, false);
        return new HeaderHolder(view);
	}

	/**
	 * Lets outside code move the highlight; refresh rebinds rows so the old row loses its colour
	 * and the new one gains it.
	 */
	public void setSelection(int unitId, int lessonIndex) {
		this.selectedUnitId = unitId;
		this.selectedLessonIndex = lessonIndex;
		this.refresh();
	}
	
	@Override
	public void bindViewHolder(SimpleViewHolder holder, int position,
			Object child) {
		// The cast holds because createChildHolder always returns an ItemHolder.
		bindMenu((ItemHolder) holder, position, child);
	}

	@Override
	public void bindViewHolder(ExpandableViewHolder holder, int position,
			Object groupItem) {
		bindHeader((HeaderHolder) holder, position, groupItem);
	}
	
	public void setListener(LessonListener listener) {
		this.listener = listener;
	}

	public void bindHeader(HeaderHolder holder, int position, Object groupItem) {
		LessonGroup group = (LessonGroup) groupItem;
		// Concatenating with "" turns the count into a String, since TextView.setText(int) would
		// treat a bare int as a resource id; a group with 5 lessons shows "5".
		holder.countView.setText("" + group.getChildren().size());
		holder.titleView.setText(group.getName());
	}
	
	public void bindMenu(ItemHolder holder, int position, Object childItem) {
		final Lesson lesson = (Lesson) childItem;
		// For example, lesson index 3 named "Articles" reads "3. Articles".
		holder.titleView.setText(lesson.getLessonIndex() + ". " + lesson.getName());
		// Highlight the currently selected lesson
		if(lesson.getUnitId() == selectedUnitId && lesson.getLessonIndex() == selectedLessonIndex) {
			holder.titleView.setBackgroundColor(Color.parseColor("#D1D5D8"));
		} else {
			// Both branches set the background because a holder may be rebound to another lesson
			// and would otherwise keep an old highlight.
			holder.titleView.setBackgroundColor(Color.TRANSPARENT);
		}
		
		if(lesson.isFavorited()) {
			// The icon goes in the right-hand slot; a 0 means no drawable, which is how the else
			// branch clears it.
			holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_favorited, 0);
		}
		else {
			holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		
		holder.titleView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener runs first, and the selection and refresh follow, so the tapped row
				// becomes the highlighted one.
				listener.onLessonSelected(lesson);
				selectedUnitId = lesson.getUnitId();
				selectedLessonIndex = lesson.getLessonIndex();
				refresh();
			}
		});
	}
	
	public ItemHolder createMenuHolder(ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_menu, parent, false);
		return new ItemHolder(view);
	}

	@Override
	public SimpleViewHolder createChildHolder(ViewGroup parent) {
		return createMenuHolder(parent);
	}

	/**
	 * Returning a HeaderHolder here is what makes the cast in the group bindViewHolder valid.
	 */
	@Override
	public ExpandableViewHolder createGroupHolder(ViewGroup parent) {
		return createHeaderHolder(parent);
	}
	
	/**
	 * Implemented by the menu's host to learn which lesson row was tapped.
	 */
	public interface LessonListener {
		public void onLessonSelected(Lesson selected);
	}	
}
