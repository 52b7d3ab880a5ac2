/*
 * Builds the app's only screen: every unit and every lesson is loaded from LessonDatabase, each
 * unit's lessons are put under it as a LessonGroup, and the groups go to a MenuAdapter shown in a
 * bare ListView. The activity registers itself as the adapter's LessonListener, so picking a
 * lesson comes back to onLessonSelected, which opens that lesson's link.
 */
package com.alvotra.german.grammar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import com.alvotra.german.grammar.adapter.MenuAdapter;
import com.alvotra.german.grammar.db.LessonDatabase;
import com.alvotra.german.grammar.model.Lesson;
import com.alvotra.german.grammar.model.LessonGroup;
import com.alvotra.german.grammar.model.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists each unit of the shipped database with its lessons under it, and opens the link of the
 * lesson that is chosen.
 */
public class MainActivity extends Activity implements MenuAdapter.LessonListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LessonDatabase database = new LessonDatabase(this);
		// Lessons are loaded once and then scanned in full for each unit. A lesson whose unit id
		// is not between 1 and the number of units ends up in no group and is never shown.
		List<Lesson> lessons = database.loadLessons();
		List<LessonGroup> groups = new ArrayList<LessonGroup>();
		// Unit has no id getter, so the n-th unit loaded (counting from 1) holds unit id n.
		int unitId = 1;
		for (Unit unit : database.loadUnits()) {
			List<Object> children = new ArrayList<Object>();
			for (Lesson lesson : lessons) {
				// Children keep the order of loadLessons. With the shipped rows, the second unit
				// (Cases) gets lessons 2.1, 2.2 and 2.3.
				if (lesson.getUnitId() == unitId) {
					children.add(lesson);
				}
			}
			// A unit with no matching lessons still gets a header, with an empty child list.
			groups.add(new LessonGroup(children, unit.getName()));
			// This has to stay the last step of the loop, so that unit n is matched against unit
			// id n.
			unitId++;
		}
		
		MenuAdapter adapter = new MenuAdapter(this, groups);
		adapter.setListener(this);
		ListView listView = new ListView(this);
		listView.setAdapter(adapter);
		// The ListView is the whole content view, which is why the test finds it as child 0 of
		// android.R.id.content.
		setContentView(listView);
	}

	@Override
	public void onLessonSelected(Lesson selected) {
		// If no installed app handles ACTION_VIEW for this URI, startActivity throws
		// ActivityNotFoundException.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(selected.getLink())));
	}
}
