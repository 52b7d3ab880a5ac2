/*
 * Runs the real MainActivity under Robolectric and reads the rows of the ListView it shows to
 * check the menu text, the highlight, the favorite icon and the link intents, then checks
 * LessonDatabase directly. Each test gets a fresh activity from start(). The highlight and
 * favorite checks cover all eight lesson rows, so a mark left on any other row also fails.
 */
package com.alvotra.german.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvotra.german.grammar.adapter.MenuAdapter;
import com.alvotra.german.grammar.db.LessonDatabase;
import com.alvotra.german.grammar.model.Lesson;
import com.alvotra.german.grammar.model.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The app's jobs through MainActivity over the shipped database. Headers stand at rows 0, 4 and 8.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Three headers plus eight lessons make eleven rows. Rows 0, 4 and 8 are left out here because
	 * they are headers.
	 */
	private static final int[] LESSON_ROWS = { 1, 2, 3, 5, 6, 7, 9, 10 };

	private MainActivity activity;

	private ListView list;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(MainActivity.class);
		list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The row that the list shows, once it has rebound its rows. */
	private TextView row(int position) {
		// Runs pending main-thread work first, so rows rebound after a selection, click or refresh
		// are the ones read.
		shadowOf(Looper.getMainLooper()).idle();
		View row = list.getChildAt(position);
		// A lesson row is itself a TextView. A header row is a layout whose title sits in
		// tvMenuHeaderTitle.
		return (TextView) (row instanceof TextView ? row : row.findViewById(R.id.tvMenuHeaderTitle));
	}

	private void assertHighlighted(int position) {
		for (int lessonRow : LESSON_ROWS) {
			// The cast needs each lesson row's background to be a plain ColorDrawable.
			int color = ((ColorDrawable) row(lessonRow).getBackground()).getColor();
			assertEquals(lessonRow == position ? Color.parseColor("#D1D5D8") : Color.TRANSPARENT, color);
		}
	}

	private void assertFavorite(int position) {
		for (int lessonRow : LESSON_ROWS) {
			Drawable icon = row(lessonRow).getCompoundDrawables()[2];
			// Index 2 of getCompoundDrawables is the right-hand drawable. The shadow gives the
			// resource it was made from, and null stands for no icon.
			assertEquals(lessonRow == position ? R.drawable.ic_action_favorited : null,
					icon == null ? null : shadowOf(icon).getCreatedFromResId());
		}
	}

	@Test
	public void startListsEachUnitWithItsLessons() {
		String rows = "";
		for (int position = 0; position < list.getCount(); position++) {
			// Only header rows contain tvCount, so a header reads as its title plus its lesson
			// count, for example "Articles 3".
			View count = list.getChildAt(position).findViewById(R.id.tvCount);
			rows += row(position).getText() + (count == null ? "" : " " + ((TextView) count).getText()) + "|";
		}
		assertEquals("Articles 3|1. Definite articles: der, die, das|2. Indefinite articles: ein, eine|"
				+ "3. Negation with kein|Cases 3|1. Nominative|2. Accusative|3. Dative|Verbs 2|1. Present tense|"
				+ "2. Modal verbs|", rows);
	}

	@Test
	public void unitOneLessonOneIsHighlightedBeforeAnyClick() {
		// With no click yet, the first lesson of the first unit is the one selected.
		assertHighlighted(1);
	}

	@Test
	public void onlyTheFavoritedLessonShowsTheIcon() {
		// Row 6 is the second lesson of Cases, Accusative, the only lesson favorited in the
		// shipped data.
		assertFavorite(6);
		// A reused row of the favorited lesson loses the icon.
		assertNull(((TextView) list.getAdapter().getView(7, row(6), list)).getCompoundDrawables()[2]);
	}

	@Test
	public void tapOnALessonOpensItsLinkAndMovesTheHighlight() {
		// Clicking row 6 should open Accusative's link and move the highlight there from row 1.
		row(6).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " https://example.com/grammar/accusative",
				opened.getAction() + " " + opened.getDataString());
		assertHighlighted(6);
	}

	@Test
	public void setSelectionMovesTheHighlight() {
		((MenuAdapter) list.getAdapter()).setSelection(3, 2);
		// Both numbers count from 1. The third unit's header is at row 8, so its second lesson is
		// at row 8 + 2 = 10.
		assertHighlighted(10);
	}

	@Test
	public void setFavoriteStoresTheMarkForTheLessonsAndTheMenu() {
		LessonDatabase database = new LessonDatabase(activity);
		// The flags below show this marks the first lesson, while clearing 5 unmarks the fifth
		// (Accusative) and 99 matches no lesson and changes nothing, giving "10000000".
		database.setFavorite(1, true);
		database.setFavorite(5, false);
		database.setFavorite(99, true);
		assertEquals("10000000", favorites(database));
		// Setting up a new activity makes the menu read the changed database, so the icon moves to
		// row 1.
		start();
		assertFavorite(1);
	}

	/**
	 * Gives one character per lesson in load order: 1 for favorited, 0 otherwise.
	 */
	private static String favorites(LessonDatabase database) {
		String flags = "";
		for (Lesson lesson : database.loadLessons()) {
			flags += lesson.isFavorited() ? "1" : "0";
		}
		return flags;
	}

	@Test
	public void loadsTheShippedRowsInOrder() {
		LessonDatabase database = new LessonDatabase(activity);
		String rows = "";
		for (Unit unit : database.loadUnits()) {
			rows += unit.getName() + " ";
		}
		List<Lesson> lessons = database.loadLessons();
		for (Lesson lesson : lessons) {
			rows += lesson.getUnitId() + "." + lesson.getLessonIndex() + " ";
		}
		// Index 4 is the fifth lesson loaded, which is lesson 2.2.
		Lesson accusative = lessons.get(4);
		// Checks that units come in order and lessons are sorted by unit and then by index.
		assertEquals("Articles Cases Verbs 1.1 1.2 1.3 2.1 2.2 2.3 3.1 3.2 Accusative "
				+ "https://example.com/grammar/accusative", rows + accusative.getName() + " " + accusative.getLink());
	}
}
