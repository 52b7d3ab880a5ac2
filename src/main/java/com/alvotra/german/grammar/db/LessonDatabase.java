/*
 * Reads lessons and units from an SQLite database that SQLiteAssetHelper supplies from the asset
 * "database.db" at version 1, and writes a lesson's favorite flag. Each load method queries a
 * whole table with no filter or ordering. It then walks the cursor from the first row, builds one
 * model object per row, closes the cursor and returns the list.
 */
package com.alvotra.german.grammar.db;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.alvotra.german.grammar.model.Lesson;
import com.alvotra.german.grammar.model.Unit;

import java.util.ArrayList;
import java.util.List;

public class LessonDatabase extends SQLiteAssetHelper {
	
	private Activity activity;

	public LessonDatabase(Context context) {
		super(context, "database.db", null, 1);
		
		activity = (Activity) context;
	}

	public List<Lesson> loadLessons() {
		List<Lesson> data = new ArrayList<Lesson>();
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		// The column order fixes the indices read below: 0 is _id, 1 is unit_id and so on up to 5
		// for favorited.
		String[] selectedColumns = { "_id", "unit_id", "lesson_index", "name", "link", "favorited" };
		qb.setTables("lesson");
		Cursor c = qb.query(db, selectedColumns, null, null, null, null, null);
		// moveToFirst returns false for an empty table, so the loop is skipped and an empty list
		// is returned.
		if (c.moveToFirst()) {
			do {
				Lesson lesson = new Lesson(c.getInt(0), c.getInt(1), c.getInt(2), c.getString(3), c.getString(4), c.getInt(5));
				data.add(lesson);
			} while (c.moveToNext());
		}
		c.close();
		return data;
	}
	
	public void setFavorite(int lessonId, boolean isFavorite) {
		ContentValues values = new ContentValues();
		// SQLite has no boolean type, so the flag is stored as 1 or 0.
		values.put("favorited", (isFavorite ? 1 : 0));
		SQLiteDatabase db = getReadableDatabase();
		// The where clause matches rows by _id; setFavorite(7, true) sets favorited to 1 where
		// _id=7.
		db.update("lesson", values, "_id=" + lessonId, null);
	}

	public List<Unit> loadUnits() {
		List<Unit> data = new ArrayList<Unit>();
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		String[] selectedColumns = { "_id", "name" };
		qb.setTables("unit");
		Cursor c = qb.query(db, selectedColumns, null, null, null, null, null);
		if (c.moveToFirst()) {
			do {
				// Column 0 is _id and column 1 is name, matching selectedColumns.
				Unit unit = new Unit(c.getInt(0), c.getString(1));
				data.add(unit);
			} while (c.moveToNext());
		}
		c.close();
		return data;
	}
}
