/*
 * Holds a unit's id and name; only the name is readable.
 */
package com.alvotra.german.grammar.model;

public class Unit {
	
	private int id;
	
	private String name;

	public Unit(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
