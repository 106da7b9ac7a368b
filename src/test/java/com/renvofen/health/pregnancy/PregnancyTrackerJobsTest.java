/*
 * Drives the pregnancy tracker screens under Robolectric: due-date setting and its clear-data
 * dialog, the dashboard countdown, week-by-week pages, symptoms by week, the health calendar and
 * the weight tracker. Most tests store a due date 100 days ahead as an unpadded year-month-day
 * key, which puts today at day 180 of 280, in week 26. The helpers flatten view trees into
 * pipe-joined text so a whole screen can be checked against one expected string. They also read
 * and seed the database directly, follow started intents, and drive dialogs, date pickers, pagers
 * and swipes.
 */
package com.renvofen.health.pregnancy;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import com.renvofen.arogyam.*;
import com.renvofen.health.database.*;
import com.renvofen.health.utils.CalendarDay;

import org.joda.time.LocalDate;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.Locale;

import static com.renvofen.arogyam.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Pregnancy tracker jobs run from the Dashboard's pregnancy tile; dates count from today. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyTrackerJobsTest {
	/**
	 * One base date per test instance, so every derived due date, key and expected week is
	 * computed from the same day.
	 */
	final LocalDate today = new LocalDate();
	Context app;

	@Before
	public void setUp() {
		app = app();
	}

	/**
	 * Builds the unpadded key used for stored dates, e.g. 14 March 2025 gives "2025-3-14"; padded
	 * keys would not match the rows the app reads.
	 */
	static String key(LocalDate d) {
		return d.getYear() + "-" + d.getMonthOfYear() + "-" + d.getDayOfMonth();
	}

	/**
	 * Opens a fresh helper on each call and binds args to the ? placeholders in order.
	 */
	void sql(String q, Object... args) {
		new DatabaseHelper(app).getWritableDatabase().execSQL(q, args);
	}

	/**
	 * Gives the first column of the first row as a string, or null when the query returns no rows;
	 * later tests use the null to prove nothing was saved.
	 */
	String one(String q, String... args) {
		Cursor c = new DatabaseHelper(app).getReadableDatabase().rawQuery(q, args);
		return c.moveToFirst() ? c.getString(0) : null;
	}

	/**
	 * A TextView (buttons and edit fields included) gives its own text; a ViewGroup gives its
	 * children's texts in order, recursing into nested groups; any other view gives "".
	 */
	static String texts(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText().toString();
		StringBuilder s = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			String t = texts(((ViewGroup) v).getChildAt(i));
			// A separator goes in only between two non-empty texts, so empty children leave no
			// stray or doubled "|", e.g. children "", "Week", "", "26" give "Week|26".
			s.append(s.length() == 0 || t.isEmpty() ? "" : "|").append(t);
		}
		return s.toString();
	}

	/**
	 * Joins the flattened text of each listed view in the given order, so one assertion can cover
	 * several fields.
	 */
	static String text(Activity a, int... ids) {
		StringBuilder s = new StringBuilder();
		for (int id : ids)
			s.append(s.length() == 0 ? "" : "|").append(texts(a.findViewById(id)));
		return s.toString();
	}

	/**
	 * A missing month or date extra defaults to 0, which LocalDate rejects, so the call throws
	 * instead of returning a wrong day.
	 */
	static LocalDate day(Intent i, String prefix) {
		return new LocalDate(i.getIntExtra(prefix + "year", 0), i.getIntExtra(prefix + "month", 0), i.getIntExtra(prefix + "date", 0));
	}

	static void tap(Activity on, int id) {
		on.findViewById(id).performClick();
	}

	void toast(int id) {
		assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Idling the main looper first lets pending pager and fragment work finish; instantiateItem
	 * then gives the fragment already placed at the current position, whose view holds the visible
	 * page.
	 */
	static View page(ViewPager pager) {
		shadowOf(Looper.getMainLooper()).idle();
		return ((Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem())).getView();
	}

	/**
	 * Size in pixels of the week description on the visible page; the font-size test compares
	 * these values as ratios.
	 */
	static float textSize(ViewPager pager) {
		return ((TextView) page(pager).findViewById(R.id.week_desc)).getTextSize();
	}

	/** The Dashboard's pregnancy tile, with a due date 100 days ahead (week 26) or none. */
	Preg_dashboard pregnancy(boolean due) {
		// Without a stored due date, the pregnancy dashboard sends the user to DueDateSetting (see
		// the first test), so callers pass false only when they set a date themselves.
		if (due)
			SettingsStore.setDueDate(app, key(today.plusDays(100)));
		return click(Robolectric.buildActivity(Dashboard.class).setup().get(), R.id.btn_pregnancy, Preg_dashboard.class);
	}

	/**
	 * Builds the activity the source started, with that intent, and requires it to finish during
	 * create. The caller can then follow where this redirect screen went.
	 */
	static <T extends Activity> T finishing(Activity from, Class<T> type) {
		T a = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).create().get();
		assertTrue(a.isFinishing());
		return a;
	}

	/**
	 * Opens the picker from the month field, sets the date and confirms it. It returns the date
	 * the picker holds afterwards, so a date outside the allowed range comes back already moved
	 * into it.
	 */
	static LocalDate pick(DueDateSetting setting, LocalDate date) {
		tap(setting, R.id.tv_due_month);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months run from 0, while Joda's run from 1, hence the -1 here and the +1 on
		// the way back.
		picker.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
		DatePicker p = picker.getDatePicker();
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return new LocalDate(p.getYear(), p.getMonth() + 1, p.getDayOfMonth());
	}

	/**
	 * Saving a new due date over an existing one raises a dialog; option is the checkbox that
	 * chooses how much data to clear before its save button is pressed.
	 */
	void changeDate(DueDateSetting setting, int days, int option) {
		pick(setting, today.plusDays(days));
		tap(setting, R.id.save_btn);
		Dialog clear = ShadowDialog.getLatestDialog();
		clear.findViewById(option).performClick();
		clear.findViewById(R.id.save).performClick();
		// The new date is expected under the changed-due-date key, whatever the option.
		assertEquals(key(today.plusDays(days)), SettingsStore.getChangedDueDate(app));
	}

	@Test
	public void dueDateSkippedThenPickedAndChangedWithTheClearDataDialog() {
		var home = Robolectric.buildActivity(Dashboard.class).setup().get();
		tap(home, R.id.btn_pregnancy);
		// With no due date, the pregnancy dashboard finishes at once and opens DueDateSetting,
		// which first shows today's date.
		var setting = follow(finishing(home, Preg_dashboard.class), DueDateSetting.class);
		assertEquals(today.toString("d|MMM|yyyy", Locale.ENGLISH).toUpperCase(), text(setting, R.id.tv_due_date, R.id.tv_due_month, R.id.tv_due_year));
		tap(setting, R.id.tv_skip);
		var noDate = follow(setting, Preg_dashboard.class);
		click(noDate, R.id.bt_proceed, DueDateSetting.class);
		ViewPager pager = click(noDate, R.id.iv_symptoms, MySymptoms.class).findViewById(R.id.pager);
		// The greedy pattern drops everything up to the last "|", leaving only the last text on
		// the page: with no due date the symptoms pager starts at item 0.
		assertEquals("0|Mild cramps", pager.getCurrentItem() + "|" + texts(page(pager)).replaceAll(".*\\|", ""));
		tap(noDate, R.id.tv_weeks_btn);
		// The weeks screen also needs a due date: it finishes into WeekDueSetDialog, whose proceed
		// button leads back to the setting screen.
		setting = click(follow(finishing(noDate, Preg_week.class), WeekDueSetDialog.class), R.id.bt_proceed, DueDateSetting.class);

		// The picker is expected to hold dates between today and 40 weeks ahead: yesterday becomes
		// today, and 41 weeks ahead becomes 40.
		assertEquals(today, pick(setting, today.minusDays(1)));
		assertEquals(today.plusWeeks(40), pick(setting, today.plusWeeks(41)));
		pick(setting, today.plusDays(100));
		tap(setting, R.id.save_btn);
		assertEquals(key(today.plusDays(100)), SettingsStore.getDueDate(app));
		toast(R.string.due_date_save);

		setting = click(follow(setting, Preg_dashboard.class), R.id.iv_cal, DueDateSetting.class);
		// Once a due date exists, the skip link is hidden and the saved day is shown; View.GONE is
		// concatenated as its int value to match getVisibility().
		assertEquals(View.GONE + "|" + today.plusDays(100).getDayOfMonth(), setting.findViewById(R.id.tv_skip).getVisibility() + "|" + text(setting, R.id.tv_due_date));
		// Seeds a height and one day's weight so the two clear options can be told apart by what
		// survives.
		sql("update settings set height = 160");
		sql("insert into calendar_data (cal_date, weight) values (?, 61)", key(today));
		changeDate(setting, 110, R.id.cb_clearonlyselecteddata);
		// Clearing only the selected data keeps the stored due date (+100) and the height.
		assertEquals(key(today.plusDays(100)) + "|160.0", one("select due_date || '|' || height from settings"));
		changeDate(setting, 120, R.id.cb_clearalldata);
		// Clearing all data moves the due date to +120, empties the height (NULL read as 0) and
		// removes every calendar_data row.
		assertEquals(key(today.plusDays(120)) + "|0|0", one("select due_date || '|' || ifnull(height, 0) || '|' || (select count(*) from calendar_data) from settings"));
	}

	@Test
	public void dashboardCountsDownAndOpensEveryScreen() {
		var dash = pregnancy(true);
		var due = today.plusDays(100);
		// 100 days left is 14 weeks and 2 days (98 + 2); 280 - 100 = 180 days done, so the current
		// week is 26.
		assertEquals(due.toString("MMMMM") + "|" + due.getDayOfMonth() + "|100|14 WEEKS|2 DAYS|More than 3 months to go|Current week : 26", text(dash,
				R.id.tv_due_month, R.id.tv_due_date, R.id.tv_days_count, R.id.tv_weeks_to_go, R.id.tv_days_to_go, R.id.tv_num_days, R.id.tv_curent_week));
		Slider slider = dash.findViewById(R.id.progress_bar);
		// The slider's maximum is the 280-day term and its progress the 180 days already gone.
		assertEquals(180 + "/" + 280, slider.getProgress() + "/" + slider.getMax());
		// Pairs of a button id and the activity it should start; the weeks button and the
		// days-to-go icon both open Preg_week.
		Object[] buttons = { R.id.iv_weight, MyWeight.class, R.id.iv_calander, HealthCalendar.class, R.id.iv_symptoms, MySymptoms.class,
				R.id.iv_doctor, DocterInfo.class, R.id.tv_weeks_btn, Preg_week.class, R.id.iv_daystogo, Preg_week.class,
				R.id.iv_conceived_calculator, ConceivedDate_Calculation.class, R.id.iv_due_date_calculator, DueDate_Calculation.class,
				R.id.iv_cal, DueDateSetting.class, R.id.iv_home_btn, Dashboard.class };
		for (int i = 0; i < buttons.length; i += 2) {
			tap(dash, (Integer) buttons[i]);
			// Each getNextStartedActivity call consumes one intent, so every iteration checks only
			// the intent raised by its own tap.
			assertEquals(((Class<?>) buttons[i + 1]).getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void dashboardShowsADueDateChangedWhileItWasAway() {
		SettingsStore.setDueDate(app, key(today.plusDays(100)));
		var dash = Robolectric.buildActivity(Preg_dashboard.class).setup();
		dash.pause().stop();
		SettingsStore.setChangedDueDate(app, key(today.plusDays(50)));
		dash.restart().start().resume();
		// The expected text takes the days count from the changed date read on restart (50), while
		// the current week still follows the first due date (week 26).
		assertEquals("50|Current week : 26", text(dash.get(), R.id.tv_days_count, R.id.tv_curent_week));
	}

	@Test
	public void weekByWeekPagesLinksArrowsAndFontSizes() {
		var week = click(pregnancy(true), R.id.tv_weeks_btn, Preg_week.class);
		ViewPager pager = week.findViewById(R.id.pager);
		View page = page(pager);
		// Pager items count from 0, so item 25 is week 26, and its description must equal that
		// week's row in preg_weeks.
		assertEquals("25|" + one("select week_disc from preg_weeks where week = 26"), pager.getCurrentItem() + "|" + texts(page.findViewById(R.id.week_desc)));
		View link = ((ViewGroup) page.findViewById(R.id.info_items)).getChildAt(0);
		link.performClick();
		assertEquals(texts(link) + "|" + one("select link_description from link_table_master where link_title = ?", texts(link)),
				texts(ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).replace("|Close", ""));

		tap(week, R.id.mright);
		assertEquals(" Week 27", text(week, R.id.tv_selected_date));
		// From item 38, each of two right-arrow taps is expected to show the last-page toast
		// rather than move past the end.
		pager.setCurrentItem(38);
		for (int i = 0; i < 2; i++) {
			tap(week, R.id.mright);
			toast(R.string.med_ency_last_page);
		}
		pager.setCurrentItem(1);
		ShadowToast.reset();
		tap(week, R.id.mleft);
		toast(R.string.med_ency_first_page);

		float medium = textSize(pager);
		tap(week, R.id.viewplus);
		// The plus button is expected to scale the description to 1.2 times the medium size,
		// within 0.01.
		assertEquals(1.2, textSize(pager) / medium, 0.01);
		tap(week, R.id.viewminus);
		// The minus button is expected to return to the medium size, with the pager then at item
		// 0.
		assertEquals(medium + "|0", textSize(pager) + "|" + pager.getCurrentItem());
	}

	@Test
	public void weekPagesRebuiltFromSavedStateAfterTheProcessDied() throws Exception {
		SettingsStore.setDueDate(app, key(today.plusDays(100)));
		var first = Robolectric.buildActivity(Preg_week.class).setup();
		// Forces the current page's fragment to exist so that its state is part of the saved
		// bundle.
		page(first.get().findViewById(R.id.pager));
		Bundle state = new Bundle();
		first.saveInstanceState(state);
		for (String name : new String[] { "activity", "pregWeekActivity" }) { // a new process starts with them unset
			java.lang.reflect.Field f = WeekInfoFragment.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, null);
		}
		// A second activity restored from that bundle must rebuild the week-26 page even though
		// the fragment's static fields are unset.
		ViewPager pager = Robolectric.buildActivity(Preg_week.class).setup(state).get().findViewById(R.id.pager);
		assertEquals(one("select week_disc from preg_weeks where week = 26"), texts(page(pager).findViewById(R.id.week_desc)));
	}

	@Test
	public void symptomsByWeekTypicalOwnAndAdd() {
		SettingsStore.setDueDate(app, key(today.plusDays(105))); // today is week 26's first day
		var dash = pregnancy(false);
		// Symptom 5 is the one the app names Headache (see the period test below); it is logged
		// for today so it shows under My Symptoms.
		sql("insert into calendar_symptom (symptom_id, cal_date, cal_year, cal_month, cal_day) values (5, ?, ?, ?, ?)",
				key(today), today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
		var symptoms = click(dash, R.id.iv_symptoms, MySymptoms.class);
		ViewPager pager = symptoms.findViewById(R.id.pager);
		var rows = (ViewGroup) ((ViewGroup) page(pager)).getChildAt(0);
		assertEquals("Top Symptoms for week 26", text(symptoms, R.id.tv_selected_date));
		// The expected typical symptoms are the distinct week-26 names sorted by name, followed by
		// the user's own symptoms and the add link for the current week.
		assertEquals(one("select group_concat(symptom_name, '|') from (select distinct symptom_name from week_symptoms natural join symptoms_master where week = 26 order by 1)")
				 + "|My Symptoms|Headache|Add Symptoms to week 26", texts(rows));

		((ViewGroup) ((ViewGroup) rows.getChildAt(rows.getChildCount() - 1)).getChildAt(0)).getChildAt(0).performClick();
		Intent add = shadowOf(symptoms).getNextStartedActivity();
		assertEquals(AddSymptoms.class.getName() + 26, add.getComponent().getClassName() + add.getIntExtra("position", 0));
		// The add screen gets position 26 and the week's span: today as the start (s_) and today +
		// 6 days as the end (selected_).
		assertEquals(today + "|" + today.plusDays(6), day(add, "s_") + "|" + day(add, "selected_"));
		tap(symptoms, R.id.mright);
		// Only the current week's page offers the add link; week 27 must not.
		assertFalse(texts(page(pager)).contains("Add Symptoms"));
	}

	@Test
	public void ownSymptomsOverThreeMonthsIncludeTheMiddleMonth() {
		sql("insert into calendar_symptom (symptom_id, cal_date, cal_year, cal_month, cal_day) values (5, '2025-2-14', 2025, 2, 14)");
		// A range from 28 January to 3 March 2025, so February lies wholly inside it, neither at
		// the start month nor at the end month. The Map.of values are copied into a mutable
		// HashMap before the DAO gets them.
		var range = new java.util.HashMap<>(java.util.Map.of("s_year", 2025, "s_month", 1, "s_day", 28, "e_year", 2025, "e_month", 3, "e_day", 3));
		assertEquals(java.util.List.of("Headache"), SymptomDao.getSymptomNamesForPeriod(app, range));
	}

	@Test
	public void symptomsByWeekWithAnEmptyDueDateStartAtWeekOne() {
		SettingsStore.setDueDate(app, "");
		ViewPager pager = Robolectric.buildActivity(MySymptoms.class).setup().get().findViewById(R.id.pager);
		// An empty due date must not fail: the symptoms pager falls back to item 0, whose last
		// text is "Mild cramps".
		assertEquals("0|Mild cramps", pager.getCurrentItem() + "|" + texts(page(pager)).replaceAll(".*\\|", ""));
	}

	@Test
	public void healthCalendarMarkersMonthsAndDayTap() {
		var dash = pregnancy(true);
		sql("insert into calendar_data (cal_date, weight, notes, doc_apo) values (?, 61, 'fine', 1)", key(today));
		sql("insert into calendar_events (cal_date, event_id) values (?, 1)", key(today));
		var calendar = click(dash, R.id.iv_calander, HealthCalendar.class);
		String thisMonth = today.toString("MMMM yyyy", Locale.ENGLISH), nextMonth = today.plusMonths(1).toString("MMMM yyyy", Locale.ENGLISH);
		assertEquals(thisMonth, text(calendar, R.id.tv_month));
		// "BLACK" selects today's cell in the shown month rather than a same-numbered day from a
		// neighbouring month; its text lists one marker for each kind of saved data.
		View cell = cell(calendar, today.getDayOfMonth(), "BLACK");
		assertEquals(today.getDayOfMonth() + "|notes weight doc events", texts(cell));
		cell.performClick();
		assertEquals(today, day(follow(calendar, CalendarDetails.class).getIntent(), "selected_"));

		tap(calendar, R.id.mright);
		assertEquals(nextMonth, text(calendar, R.id.tv_month).replace("  ", " "));
		tap(calendar, R.id.mleft);
		// A leftward swipe (x from 300 to 20) is expected to show the next month, and the opposite
		// swipe the month before.
		swipe(calendar, 300, 20);
		assertEquals(nextMonth, text(calendar, R.id.tv_month).replace("  ", " "));
		swipe(calendar, 20, 300);
		assertEquals(thisMonth, text(calendar, R.id.tv_month));
	}

	/**
	 * Scans the adapter's CalendarDay items for the day number and colour. Days spilled in from
	 * neighbouring months carry "GRAY", so the colour tells them from the shown month's own days.
	 * Returns a newly built cell view, or fails the test if none matches.
	 */
	static View cell(HealthCalendar calendar, int day, String colour) {
		GridView grid = calendar.findViewById(R.id.gridView1);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			CalendarDay d = (CalendarDay) grid.getAdapter().getItem(i);
			if (d.day == day && d.colour.equals(colour))
				return grid.getAdapter().getView(i, null, grid);
		}
		throw new AssertionError("no cell " + day);
	}

	/**
	 * A three-event horizontal gesture at y = 200, spread over 40 ms, with a move at the midpoint;
	 * it goes through the activity's dispatch so the activity's own touch handling decides the
	 * result.
	 */
	static void swipe(Activity a, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	@Test
	public void weightTrackerRecordsAWeekAgainstTheNormalRange() {
		var dash = pregnancy(true);
		tap(dash, R.id.iv_weight);
		// With no height or pre-pregnancy weight stored, MyWeight finishes at once and opens the
		// entry dialog.
		var entry = follow(finishing(dash, MyWeight.class), WeightHeightDialog.class);
		type(entry, R.id.et_height, "160");
		type(entry, R.id.et_weight, "60");
		var weight = click(entry, R.id.save, MyWeight.class);
		toast(R.string.settings_save);
		assertEquals("Height : 160 cm|60 kg", text(weight, R.id.txt_hight, R.id.txt_pre_preg_kg));

		sql("insert into calendar_data (cal_date, weight, notes, doc_apo, cal_year, cal_month, cal_day) values (?, 61.5, 'Back pain', 1, ?, ?, ?)",
				key(today), today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
		var record = click(weight, R.id.update_weight, MyWeightDialog.class);
		Spinner weeks = record.findViewById(R.id.spnr_weeks);
		// The week spinner offers weeks 1 to 26, up to the current week, so index 25 is week 26.
		assertEquals(26, weeks.getCount());
		weeks.setSelection(25);
		type(record, R.id.weight, "67");
		shadowOf(Looper.getMainLooper()).idle();
		weight = click(record, R.id.save, MyWeight.class);
		// Recording a weight for today rewrites only the weight of the existing row; its notes and
		// doctor flag stay.
		assertEquals("67.0|Back pain|1", one("select weight || '|' || notes || '|' || doc_apo from calendar_data where cal_date = ?", key(today)));
		// Gain is 67 - 60 = 7 kg against the stored pre-pregnancy weight.
		assertEquals("67 kg|Current Weight Gain = 7 kg[NORMAL]", text(weight, R.id.txt_kg, R.id.txt_update));
		TableLayout table = weight.findViewById(R.id.tablecontent);
		// 41 rows, with row n read as week n, so row 26 shows week 26's weight and normal range.
		assertEquals(41, table.getChildCount());
		assertEquals("26|67|66 - 69.26 Kg", texts(table.getChildAt(26)));
	}

	@Test
	public void weightTrackerWeekAcrossTwoMonthsSkipsADayWithoutWeight() {
		SettingsStore.setDueDate(app, key(today.plusDays(100)));
		sql("update settings set height = 160, pre_preg_weight = 60, weight_units = 'kg', height_units = 'cm'");
		LocalDate first = today.plusDays(100 - 280), start = first;
		// Moves in whole weeks from the first day of the term until a week starts before its
		// month's last day and ends in the next month. For example, a week starting 28 January
		// passes through 31 January.
		while (start.getMonthOfYear() == start.plusDays(6).getMonthOfYear() || start.plusDays(1).getMonthOfYear() != start.getMonthOfYear())
			start = start.plusDays(7);
		// Week start gets 62 kg; the month's last day, inside the same week, gets a row with
		// weight 0 that the table must not take as the week's weight.
		for (LocalDate d : new LocalDate[] { start, start.dayOfMonth().withMaximumValue() })
			sql("insert into calendar_data (cal_date, weight, notes, cal_year, cal_month, cal_day) values (?, ?, 'Tired', ?, ?, ?)",
					key(d), d.equals(start) ? 62 : 0, d.getYear(), d.getMonthOfYear(), d.getDayOfMonth());
		// Days since the first day of the term, divided by 7, gives a 0-based week, so + 1 makes
		// it the 1-based week and the row index.
		int week = org.joda.time.Days.daysBetween(first, start).getDays() / 7 + 1;
		var weight = click(Robolectric.buildActivity(WeightHeightDialog.class).setup().get(), R.id.save, MyWeight.class);
		String row = texts(((TableLayout) weight.findViewById(R.id.tablecontent)).getChildAt(week));
		assertTrue(row, row.startsWith(week + "|62|"));
	}

	@Test
	public void poundsAndInchesKeepStoredKgAndCm() {
		SettingsStore.setDueDate(app, key(today.plusDays(100)));
		sql("update settings set height = 160, pre_preg_weight = 60, weight_units = 'lbs', height_units = 'inches'");
		var weight = click(Robolectric.buildActivity(WeightHeightDialog.class).setup().get(), R.id.save, MyWeight.class);
		// Choosing pounds and inches leaves the stored values in kg and cm; rounding and dropping
		// ".0" keeps float noise from failing the check.
		assertEquals("160|60", one("select round(height, 3) || '|' || round(pre_preg_weight, 3) from settings").replace(".0", ""));
		// Display only converts: 160 cm / 2.54 = 62.99 inches, and 60 kg is shown as 132.28 lbs.
		assertEquals("Height : 62.99 inches|132.28 lbs", text(weight, R.id.txt_hight, R.id.txt_pre_preg_kg));
		assertEquals("3| - |132.46 - 132.88 lbs", texts(((TableLayout) weight.findViewById(R.id.tablecontent)).getChildAt(3)));

		tap(click(weight, R.id.update_weight, MyWeightDialog.class), R.id.save);
		// Saving the weight dialog without a weight gives the enter-weight toast.
		toast(R.string.clear_data_dlg_enter_weight);
	}

	@Test
	public void anEmptyWeightUnitCountsAsKg() {
		SettingsStore.setDueDate(app, key(today.plusDays(100)));
		sql("update settings set height = 160, pre_preg_weight = 60, weight_units = ''");
		var weight = Robolectric.buildActivity(MyWeight.class).setup().get();
		// An empty weight unit must give the same kg ranges as "kg"; week 3 has no weight, shown
		// as " - ".
		assertEquals("3| - |60.08 - 60.27 Kg", texts(((TableLayout) weight.findViewById(R.id.tablecontent)).getChildAt(3)));
	}

	@Test
	public void aBmiBetweenBandEdgesTakesTheLowerBand() {
		SettingsStore.setDueDate(app, key(today.plusDays(100)));
		sql("update settings set height = 160, pre_preg_weight = 76.7"); // BMI 29.96
		var weight = Robolectric.buildActivity(MyWeight.class).setup().get();
		// The expected week-3 range is the one for the lower of the two bands whose edges the BMI
		// falls between.
		assertEquals("3| - |76.76 - 76.95 Kg", texts(((TableLayout) weight.findViewById(R.id.tablecontent)).getChildAt(3)));
	}

	@Test
	public void aLoneDecimalPointIsAskedForAgainNotSaved() {
		SettingsStore.setDueDate(app, key(today.plusDays(100)));
		var entry = Robolectric.buildActivity(WeightHeightDialog.class).setup().get();
		type(entry, R.id.et_height, ".");
		type(entry, R.id.et_weight, "60");
		tap(entry, R.id.save);
		toast(R.string.enter_valid_height_weight);
		// No activity is started after a lone "." height; the screen stays on the dialog.
		assertNull(shadowOf(entry).getNextStartedActivity());

		var record = Robolectric.buildActivity(MyWeightDialog.class).setup().get();
		type(record, R.id.weight, ".");
		tap(record, R.id.save);
		toast(R.string.clear_data_dlg_enter_weight);
		// A lone "." weight leaves calendar_data without any row, so one(...) gives null.
		assertNull(one("select weight from calendar_data"));
	}

	@Test
	public void calendarMarksNeighbouringYearsDays() {
		String[] days = { "2030-12-31", "2032-1-1" }; // 2031 starts and ends on a Wednesday
		for (int m = 0; m < 2; m++) {
			sql("insert into calendar_data (cal_date, weight) values (?, 61)", days[m]);
			// m = 0 shows January 2031 and m = 1 shows December 2031 (1 + 11); the extra month
			// counts from 1.
			Intent month = new Intent(app, HealthCalendar.class).putExtra("selected_year", 2031).putExtra("selected_month", 1 + 11 * m);
			var calendar = Robolectric.buildActivity(HealthCalendar.class, month).setup().get();
			// The searched cell is the spill-over day from the neighbouring year: 31 December 2030
			// before January, 1 January 2032 after December, both drawn grey.
			View cell = cell(calendar, m == 0 ? 31 : 1, "GRAY");
			assertEquals((m == 0 ? 31 : 1) + "|weight", texts(cell));
			cell.performClick();
			// Tapping the grey cell must pass that neighbouring year's date, not a date in 2031.
			assertEquals(days[m], key(day(shadowOf(calendar).getNextStartedActivity(), "selected_")));
		}
	}
}
