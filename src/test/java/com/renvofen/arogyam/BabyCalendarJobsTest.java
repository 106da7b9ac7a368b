/*
 * Robolectric tests for the baby calendar, from entering a birth date in BabyCalander to the 26
 * month pages in BabyCalanderDetails. Each test stores or picks a birth date and opens the details
 * screen. It then finds the page for a given pager position through the fragment's "position"
 * argument, using page, and checks the text, font size and toasts on that page. Page contents are
 * compared with the baby_calendar rows that DatabaseHelper opens.
 */
package com.renvofen.arogyam;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.renvofen.health.database.DatabaseHelper;
import com.renvofen.health.database.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BabyCalendarJobsTest {

	@Before
	public void setUp() {
		TestSupport.app();
	}

	@Test
	public void birthDateEntryOpensTheMonthPagesAtTheBabysAge() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		dashboard.findViewById(R.id.btn_bb_cal).performClick();
		// With no date of birth the calendar closes at once and asks for one.
		BabyCalanderDetails empty = Robolectric.buildActivity(BabyCalanderDetails.class,
				shadowOf(dashboard).getNextStartedActivity()).create().get();
		// With no date of birth stored, the details screen finishes during create and starts the
		// entry screen.
		assertTrue(empty.isFinishing());
		BabyCalander entry = TestSupport.follow(empty, BabyCalander.class);

		entry.findViewById(R.id.cal_date).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		LocalDate today = LocalDate.now();
		// The picker's maximum date is today, so a future birth date cannot be chosen.
		assertEquals(today, Instant.ofEpochMilli(picker.getDatePicker().getMaxDate()).atZone(ZoneId.systemDefault()).toLocalDate());
		LocalDate birth = today.minusMonths(5).minusDays(3);
		// DatePicker months are 0-based, hence getMonthValue() - 1.
		picker.updateDate(birth.getYear(), birth.getMonthValue() - 1, birth.getDayOfMonth());
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(entry.monthNames[birth.getMonthValue() - 1], text(entry, R.id.cal_month));

		BabyCalanderDetails details = TestSupport.click(entry, R.id.go_btn, BabyCalanderDetails.class);
		// The saved birth date is year-month-day with no zero padding, matching how open builds
		// it.
		assertEquals(birth.getYear() + "-" + birth.getMonthValue() + "-" + birth.getDayOfMonth(), SettingsStore.getBabyDob(details));
		// First visit: the help overlay is shown; a tap closes it.
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		help.findViewById(R.id.help_overlay_one_layout).performClick();
		assertFalse(help.isShowing());

		// ChronoUnit counts whole months, so a birth 5 months and 3 days ago gives 5. Pages are
		// 0-based, so the pager sits at index 4.
		int months = (int) ChronoUnit.MONTHS.between(birth, today);
		ViewPager pager = details.findViewById(R.id.pager);
		// One page for each of months 1 to 26.
		assertEquals(26, pager.getAdapter().getCount());
		assertEquals(months - 1, pager.getCurrentItem());
		View page = page(details, months - 1);
		// The label has two spaces on each side of the number.
		assertEquals("Your baby is now  " + months + "  months", text(page, R.id.babaysmonth));
		// The six columns are read in the same order as the ids array, so column i fills view
		// ids[i].
		Cursor c = new DatabaseHelper(details).getReadableDatabase().rawQuery(
				"select development,length,weight,diet,headcircum,immun from baby_calendar where month = ?", new String[]{"" + months});
		assertTrue(c.moveToFirst());
		int[] ids = {R.id.developments_detais, R.id.lenghtdetails, R.id.weightdetails, R.id.dietdetails, R.id.headcircumdetails, R.id.immunizationdetails};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(c.getString(i), text(page, ids[i]));
		}
		c.close();

		// Font size up, then down twice; the page stays where it was.
		assertSize(20, page);
		// From the asserts: 20 sp at the start, 24 after one increase, and 16 after two decreases.
		// The page is looked up again after each change.
		details.findViewById(R.id.viewplus).performClick();
		assertSize(24, page(details, months - 1));
		details.findViewById(R.id.viewminus).performClick();
		details.findViewById(R.id.viewminus).performClick();
		assertSize(16, page(details, months - 1));
		assertEquals(months - 1, pager.getCurrentItem());

		details.findViewById(R.id.help_overlay).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// The birth icon reopens the date entry with the saved date.
		BabyCalander again = TestSupport.click(details, R.id.icon_birth, BabyCalander.class);
		// The entry screen reloads the saved day, month name and year.
		assertEquals("" + birth.getDayOfMonth(), text(again, R.id.cal_date));
		assertEquals(entry.monthNames[birth.getMonthValue() - 1], text(again, R.id.cal_month));
		assertEquals("" + birth.getYear(), text(again, R.id.cal_year));
		// A new date replaces the saved one; the picker starts from the saved date.
		again.findViewById(R.id.cal_year).performClick();
		picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The picker opens on the saved month, which is 0-based.
		assertEquals(birth.getMonthValue() - 1, picker.getDatePicker().getMonth());
		LocalDate other = today.minusMonths(14).minusDays(1);
		picker.updateDate(other.getYear(), other.getMonthValue() - 1, other.getDayOfMonth());
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		details = TestSupport.click(again, R.id.go_btn, BabyCalanderDetails.class);
		// A birth 14 months and 1 day ago gives 14 whole months, so the pager opens at index 13.
		months = (int) ChronoUnit.MONTHS.between(other, today);
		assertEquals(months - 1, ((ViewPager) details.findViewById(R.id.pager)).getCurrentItem());
		assertEquals("Your baby is now  " + months + "  months", text(page(details, months - 1), R.id.babaysmonth));
	}

	@Test
	public void goWithAnEmptyYearStaysOnTheEntryScreen() {
		BabyCalander entry = Robolectric.buildActivity(BabyCalander.class).setup().get();
		TestSupport.type(entry, R.id.cal_year, "");
		entry.findViewById(R.id.go_btn).performClick();
		// No activity starts and no birth date is saved.
		assertNull(shadowOf(entry).getNextStartedActivity());
		assertEquals("", SettingsStore.getBabyDob(entry));
	}

	@Test
	public void goCountsEveryYearOfAnOlderBirthDate() {
		BabyCalander entry = Robolectric.buildActivity(BabyCalander.class).setup().get();
		LocalDate birth = LocalDate.now().minusYears(3);
		// 36 months is past the calendar's 26 months, so no month count is handed on.
		assertEquals(-1, entry.monthsBetween(birth.getMonthValue() - 1, birth.getYear(), 26, birth.getDayOfMonth()));
		// monthsBetween takes a 0-based month, the year, a month limit and the day. With a limit
		// of 26, three years (36 months) gives -1. With a limit of 60, four years and two months
		// gives 50.
		birth = LocalDate.now().minusYears(4).minusMonths(2);
		assertEquals(50, entry.monthsBetween(birth.getMonthValue() - 1, birth.getYear(), 60, birth.getDayOfMonth()));
	}

	@Test
	public void monthPagesComeBackWhenTheSystemRecreatesTheScreen() {
		LocalDate birth = LocalDate.now().minusMonths(3).minusDays(2);
		SettingsStore.saveBabyDob(TestSupport.app(), birth.getYear() + "-" + birth.getMonthValue() + "-" + birth.getDayOfMonth());
		Bundle saved = new Bundle();
		// Saves state from a first instance. The second instance is then built from that bundle.
		Robolectric.buildActivity(BabyCalanderDetails.class).setup().saveInstanceState(saved);
		// After the process is gone the pages come back from saved state, with no newInstance call.
		BabyDevelopmentFragment.activity = null;
		BabyCalanderDetails details = Robolectric.buildActivity(BabyCalanderDetails.class).setup(saved).get();
		// A birth 3 months and 2 days ago shows "3 months" on page index 2.
		assertEquals("Your baby is now  3  months", text(page(details, 2), R.id.babaysmonth));
	}

	@Test
	public void ageBoundariesAndPageToasts() {
		LocalDate today = LocalDate.now();
		// A baby born this month opens on month 1, not as "now".
		BabyCalanderDetails details = open(today.minusDays(2));
		assertEquals(0, ((ViewPager) details.findViewById(R.id.pager)).getCurrentItem());
		// In this case the label reads "in 1 month", singular, and not "now".
		assertEquals("Your baby in  1  month", text(page(details, 0), R.id.babaysmonth));

		// Past the last month: an info toast and the last page.
		ShadowToast.reset();
		details = open(today.minusMonths(30));
		// At 30 months, past the 26 pages, the screen shows an info toast and opens on the last
		// page, index 25.
		assertEquals(details.getString(R.string.baby_cal_info), ShadowToast.getTextOfLatestToast());
		ViewPager pager = details.findViewById(R.id.pager);
		assertEquals(25, pager.getCurrentItem());

		// Reaching the first or last page tells so; a font change does not.
		ShadowToast.reset();
		// Moving the pager to either end shows the matching first-page or last-page toast.
		pager.setCurrentItem(0);
		assertEquals(details.getString(R.string.med_ency_first_page), ShadowToast.getTextOfLatestToast());
		pager.setCurrentItem(25);
		assertEquals(details.getString(R.string.med_ency_last_page), ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		// The toast buffer was reset just before, so the null at the end shows that font changes
		// raise no page toast.
		details.findViewById(R.id.viewplus).performClick();
		details.findViewById(R.id.viewplus).performClick();
		assertSize(24, page(details, 25));
		assertEquals(25, pager.getCurrentItem());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	private static BabyCalanderDetails open(LocalDate birth) {
		SettingsStore.saveBabyDob(TestSupport.app(), birth.getYear() + "-" + birth.getMonthValue() + "-" + birth.getDayOfMonth());
		BabyCalanderDetails details = Robolectric.buildActivity(BabyCalanderDetails.class).setup().get();
		// Runs posted main-thread work so the pager and its toasts are settled before the test
		// checks them.
		shadowOf(Looper.getMainLooper()).idle();
		return details;
	}

	/** The view of the pager's page at that position. */
	private static View page(BabyCalanderDetails details, int position) {
		// Lets pending fragment transactions finish before the fragments are listed.
		shadowOf(Looper.getMainLooper()).idle();
		for (Fragment f : details.getSupportFragmentManager().getFragments()) {
			// Skips fragments that have no view yet. An AssertionError is thrown if no fragment
			// matches.
			if (f.getArguments().getInt("position") == position && f.getView() != null) {
				return f.getView();
			}
		}
		throw new AssertionError("no page " + position);
	}

	private static void assertSize(int sp, View page) {
		// Converts sp to pixels with the page's display metrics. Only the weight text is checked,
		// with a tolerance of 0.01.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, page.getResources().getDisplayMetrics());
		assertEquals(px, ((TextView) page.findViewById(R.id.weightdetails)).getTextSize(), 0.01);
	}

	private static String text(Object root, int id) {
		// root may be a View or an Activity. Both are searched with findViewById.
		View v = root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
		return ((TextView) v).getText().toString();
	}
}
