/*
 * Wraps a named list of lessons as an Expandable, so the grouping adapter shows the name as a
 * header and the list as children.
 */
package com.alvotra.german.grammar.model;

import com.grouped.list.model.Expandable;

import java.util.List;

public class LessonGroup implements Expandable {
	
	private List<Object> lessons;
	
	private String name;
	
	public LessonGroup() {}
	
	public LessonGroup(List<Object> lessons, String name) {
		this.lessons = lessons;
		this.name = name;
	}

	@Override
	public List<Object> getChildren() {
		return lessons;
	}

	public String getName() {
		return name;
	}
}
