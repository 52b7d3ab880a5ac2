/*
 * Stand-in for the database helper library's BaseDatabaseHelper: it hands on to SQLiteAssetHelper,
 * which opens the database that ships in assets/databases/NAME.
 */
package com.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class BaseDatabaseHelper extends SQLiteAssetHelper {

	public BaseDatabaseHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}
}
