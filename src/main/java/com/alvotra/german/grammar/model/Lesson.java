/*
 * Holds one lesson row whose fields are set once by the constructor and are only read afterwards.
 * MainActivity groups lessons by getUnitId and opens getLink.
 */
package com.alvotra.german.grammar.model;

/**
 * One lesson of a unit, numbered from 1 within it. The id is stored but has no getter, and
 * favorited is stored as 1 or 0.
 */
public class Lesson {
	
	private int id;
	
	private int unitId;
	
	private int lessonIndex;
	
	private String name;
	
	private String link;
	
	private int favorited;

	public Lesson(int id, int unitId, int lessonIndex, String name, String link, int favorited) {
		this.id = id;
		this.unitId = unitId;
		this.lessonIndex = lessonIndex;
		this.name = name;
		this.link = link;
		this.favorited = favorited;
	}

	public int getUnitId() {
		return unitId;
	}

	public int getLessonIndex() {
		return lessonIndex;
	}

	public String getName() {
		return name;
	}

	public String getLink() {
		return link;
	}

	public boolean isFavorited() {
		// Only exactly 1 counts as favorited, so any other stored number, such as 2 or -1, reads
		// as false.
		return favorited == 1;
	}
}
