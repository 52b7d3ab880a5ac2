/*
 * Stand-in for the grouped list library's Expandable: an item whose children show under it.
 */
package com.grouped.list.model;

import java.util.List;

public interface Expandable {

	List<Object> getChildren();
}
