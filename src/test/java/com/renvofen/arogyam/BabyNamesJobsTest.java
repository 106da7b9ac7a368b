/*
 * Robolectric tests for the baby-name screens, which show one pager page per letter, A to Z. The
 * tests open a screen, move between letters with the arrows or by setting the pager, and check the
 * result with assertNames. assertNames finds the page fragment by its "position" argument. It then
 * compares that page's list row by row with the names starting with that letter, read from the
 * boy_names or girl_names table. closeHelp dismisses the help overlay shown when a screen opens.
 */
package com.renvofen.arogyam;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renvofen.health.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BabyNamesJobsTest {

	@Before
	public void setUp() {
		TestSupport.app();
	}

	@Test
	public void boyAndGirlNamesLetterByLetter() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		BabyNames names = TestSupport.click(dashboard, R.id.btn_bb_names, BabyNames.class);
		BabyNameDetailsBoy boy = TestSupport.click(names, R.id.babynameboy, BabyNameDetailsBoy.class);
		closeHelp();

		// The tab strip's first child holds the 26 letter tabs.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) boy.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals(26, tabs.getChildCount());
		assertEquals("A", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("Z", ((TextView) tabs.getChildAt(25)).getText().toString());
		assertNames(boy, "boy_names", 0);
		// Arrows move one letter and go on from where a swipe left the pager.
		boy.findViewById(R.id.btn_right).performClick();
		assertNames(boy, "boy_names", 1);
		((ViewPager) boy.findViewById(R.id.pager)).setCurrentItem(7);
		// Setting the pager to 7 stands for a swipe. The right arrow then goes on to index 8, not
		// to 2.
		boy.findViewById(R.id.btn_right).performClick();
		assertNames(boy, "boy_names", 8);
		boy.findViewById(R.id.btn_left).performClick();
		assertNames(boy, "boy_names", 7);
		boy.findViewById(R.id.help_overlay).performClick();
		closeHelp();

		BabyNameDetailsGirl girl = TestSupport.click(boy, R.id.babynamegirl, BabyNameDetailsGirl.class);
		closeHelp();
		assertNames(girl, "girl_names", 0);
		((ViewPager) girl.findViewById(R.id.pager)).setCurrentItem(10);
		// From index 10 the left arrow goes to 9, and two right arrows then reach 11.
		girl.findViewById(R.id.btn_left).performClick();
		assertNames(girl, "girl_names", 9);
		girl.findViewById(R.id.btn_right).performClick();
		girl.findViewById(R.id.btn_right).performClick();
		assertNames(girl, "girl_names", 11);
		girl.findViewById(R.id.help_overlay).performClick();
		closeHelp();

		// The boy button on the girl screen opens the boy names at A.
		BabyNameDetailsBoy back = TestSupport.click(girl, R.id.babyname_boy, BabyNameDetailsBoy.class);
		assertNames(back, "boy_names", 0);
	}

	@Test
	public void eachNamesScreenKeepsTheSexItIsOpenedWith() {
		// The "sex" extra, not the screen class, chooses the table. A boy screen opened with "g"
		// lists girl names.
		BabyNameDetailsBoy boy = Robolectric.buildActivity(BabyNameDetailsBoy.class,
				new Intent().putExtra("sex", "g")).setup().get();
		assertEquals("g", boy.sex);
		assertNames(boy, "girl_names", 0);
		BabyNameDetailsGirl girl = Robolectric.buildActivity(BabyNameDetailsGirl.class,
				new Intent().putExtra("sex", "b")).setup().get();
		assertEquals("b", girl.sex);
		assertNames(girl, "boy_names", 0);
	}

	@Test
	public void namePagesComeBackWhenTheSystemRecreatesTheScreen() {
		Intent intent = new Intent().putExtra("sex", "b");
		Bundle saved = new Bundle();
		Robolectric.buildActivity(BabyNameDetailsBoy.class, intent).setup().saveInstanceState(saved);
		// After the process is gone the pages come back from saved state, with no newInstance call.
		BoyNamesFragment.activity = null;
		// The restored pages still list boy names at letter A.
		assertNames(Robolectric.buildActivity(BabyNameDetailsBoy.class, intent).setup(saved).get(), "boy_names", 0);
	}

	@Test
	public void arrowsStopAtTheFirstAndLastLetter() {
		BabyNameDetailsGirl girl = Robolectric.buildActivity(BabyNameDetailsGirl.class,
				new Intent().putExtra("sex", "g")).setup().get();
		// At the first letter the left arrow only shows a toast, and the page does not change.
		girl.findViewById(R.id.btn_left).performClick();
		assertEquals(girl.getString(R.string.med_ency_first_page), ShadowToast.getTextOfLatestToast());
		assertNames(girl, "girl_names", 0);
		((ViewPager) girl.findViewById(R.id.pager)).setCurrentItem(25);
		// At index 25 the right arrow shows the last-page toast and stays on Z.
		girl.findViewById(R.id.btn_right).performClick();
		assertEquals(girl.getString(R.string.med_ency_last_page), ShadowToast.getTextOfLatestToast());
		assertNames(girl, "girl_names", 25);
	}

	private static void closeHelp() {
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		help.findViewById(R.id.help_overlay_one_layout).performClick();
		assertFalse(help.isShowing());
	}

	/** The pager shows that letter's page, listing the table's names with that initial and their meanings. */
	private static void assertNames(FragmentActivity activity, String table, int letter) {
		// Runs pending main-thread work so the pager's fragments exist before they are searched.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(letter, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
		ListView list = null;
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			// Fragments without a view are skipped. If several fragments have this position, the
			// last one found is used.
			if (f.getArguments().getInt("position") == letter && f.getView() != null) {
				list = f.getView().findViewById(R.id.list);
			}
		}
		// Maps the index to a capital letter, for example 0 to A and 7 to H.
		String initial = String.valueOf((char) ('A' + letter));
		// The query sorts case-insensitively, as the list is expected to, so the rows must match
		// in order.
		Cursor c = new DatabaseHelper(activity).getReadableDatabase().rawQuery(
				"select name, meaning from " + table + " where name like ? order by name collate nocase", new String[]{initial + "%"});
		ListAdapter adapter = list.getAdapter();
		assertTrue(c.getCount() > 0);
		// Each letter needs at least one name, and the list must show exactly as many rows as the
		// query returns.
		assertEquals(c.getCount(), adapter.getCount());
		for (int i = 0; c.moveToNext(); i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(c.getString(0), ((TextView) row.findViewById(R.id.text)).getText().toString());
			// SQLite LIKE ignores case for ASCII letters, so startsWith confirms that each name
			// begins with the capital initial.
			assertTrue(c.getString(0).startsWith(initial));
			assertEquals(c.getString(1), ((TextView) row.findViewById(R.id.buttonA)).getText().toString());
		}
		c.close();
	}
}
