/*
 * Robolectric tests drive the pregnancy tools: the due date and conceived date calculators, the
 * day details screen with its symptom, treatment, event and baby-measurement screens, and the
 * doctor details form. Screens are either built directly with extras or reached by clicking
 * through from the dashboard with TestSupport's click and follow, and dates are picked through the
 * real DatePickerDialog. Results are checked through toasts, the texts in a screen's row wrappers,
 * and SQL over the calendar tables read through DatabaseHelper. SettingsStore holds the due date
 * that the pregnancy dashboard needs in order to stay open, so pregnancyTile sets one when none is
 * saved.
 */
package com.renvofen.health.pregnancy;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.view.*;
import android.widget.*;

import com.renvofen.arogyam.*;
import com.renvofen.health.database.*;

import org.joda.time.LocalDate;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import static com.renvofen.arogyam.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Pregnancy jobs 2, 3, 7, 9, 10, 12: date calculators, day details and what is added to a day, doctor details. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyDayAndToolsJobsTest {
	/**
	 * Today is read once for each test instance. Day is a fixed past date, so the day screen
	 * accepts input for it; with year, month and day joined unpadded it reads "202537".
	 */
	final LocalDate today = new LocalDate(), day = new LocalDate(2025, 3, 7);
	Context ctx;

	@Before
	public void setUp() {
		ctx = app();
	}

	/** Day details as the calendar's day tap opens it (month 1-based). */
	CalendarDetails details(LocalDate d) {
		return Robolectric.buildActivity(CalendarDetails.class, new Intent(ctx, CalendarDetails.class).putExtra("selected_year", d.getYear())
				.putExtra("selected_month", d.getMonthOfYear()).putExtra("selected_date", d.getDayOfMonth())).setup().get();
	}

	Preg_dashboard pregnancyTile() {
		// A due date 150 days ahead, stored unpadded as "yyyy-M-d", lets the pregnancy dashboard
		// open; a date the test has already set is left alone.
		if (SettingsStore.getDueDate(ctx) == null) SettingsStore.setDueDate(ctx, today.plusDays(150).toString("yyyy-M-d"));
		return click(Robolectric.buildActivity(Dashboard.class).setup().get(), R.id.btn_pregnancy, Preg_dashboard.class);
	}

	static void tick(Activity screen, int listId, String... labels) {
		ListView list = screen.findViewById(listId);
		// Measuring 480 px wide with an unspecified height and laying out 4000 px tall makes the
		// ListView create child views for its rows; without a layout getChildCount would be zero.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
		list.layout(0, 0, 480, 4000);
		next: for (String label : labels) {
			for (int i = 0; i < list.getChildCount(); i++) {
				CheckBox row = list.getChildAt(i).findViewById(R.id.cb_event_item);
				// Clicking the CheckBox toggles it, so naming an already ticked row unticks it;
				// continue next moves on to the next label after the first match.
				if (row.getText().toString().equals(label)) { row.performClick(); continue next; }
			}
			// A label with no matching row fails the test at once.
			fail("no row " + label);
		}
	}

	static void pick(Activity screen, int opener, LocalDate d) {
		tap(screen, opener);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months start at 0 while LocalDate months start at 1, hence the minus
		// one.
		picker.updateDate(d.getYear(), d.getMonthOfYear() - 1, d.getDayOfMonth());
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets work posted by the dialog's listener finish before the screen is read.
		ShadowLooper.idleMainLooper();
	}

	static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	void toast(int id) {
		assertEquals(ctx.getString(id), ShadowToast.getTextOfLatestToast());
	}

	static List<String> shown(Activity screen, int wrapperId) {
		ViewGroup rows = screen.findViewById(wrapperId);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) texts.add(((TextView) rows.getChildAt(i)).getText().toString());
		// Sorting makes the checks independent of row order.
		Collections.sort(texts);
		return texts;
	}

	static List<String> rows(String sql, String... args) {
		Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, args);
		List<String> out = new ArrayList<String>();
		while (c.moveToNext()) out.add(c.getString(0));
		c.close();
		return out;
	}

	@Test
	public void dueDateCalculatorGivesLastPeriodPlus280DaysAndSavesIt() {
		Dashboard home = Robolectric.buildActivity(Dashboard.class).setup().get();
		tap(home, R.id.btn_pregnancy);
		Preg_dashboard preg = Robolectric.buildActivity(Preg_dashboard.class, shadowOf(home).getNextStartedActivity()).create().get(); // finishes in onCreate: no due date yet
		DueDateSetting setting = follow(preg, DueDateSetting.class);
		DueDate_Calculation calc = click(setting, R.id.calculate_btn, DueDate_Calculation.class);
		// The expected due date is the last period plus 280 days for the default cycle.
		LocalDate due = today.minusDays(30).plusDays(280);
		pick(calc, R.id.tv_lastcyc, today.minusDays(30));
		tap(calc, R.id.calData);
		// The result spells the date in upper case, such as "1 JAN , 2027".
		assertEquals("The calculated due date is " + due.toString("d MMM , yyyy").toUpperCase(), text(calc, R.id.tv_result));
		preg = click(calc, R.id.btn_save, Preg_dashboard.class);
		toast(R.string.due_date_save);
		// Saving stores the same date unpadded in SettingsStore and returns to the pregnancy
		// dashboard.
		assertEquals(due.toString("yyyy-M-d"), SettingsStore.getDueDate(ctx));
		// The dashboard's tv_due_date holds only the day of the month.
		assertEquals("" + due.getDayOfMonth(), text(preg, R.id.tv_due_date));
	}

	@Test
	public void dueDateCalculatorMovesTheDueDateByTheCycleLength() {
		DueDate_Calculation calc = Robolectric.buildActivity(DueDate_Calculation.class).setup().get();
		((Spinner) calc.findViewById(R.id.sp_cyc_len)).setSelection(13); // 35 days: 7 days later than for 28
		// Idling lets the spinner's selection reach the screen before a date is picked.
		ShadowLooper.idleMainLooper();
		pick(calc, R.id.tv_lastcyc, new LocalDate(2026, 11, 1));
		tap(calc, R.id.calData);
		// 287 days is 280 plus the 7 extra days of a 35-day cycle over a 28-day one.
		assertEquals("The calculated due date is " + new LocalDate(2026, 11, 1).plusDays(287).toString("d MMM , yyyy").toUpperCase(), text(calc, R.id.tv_result));
	}

	@Test
	public void dueDateCalculatorAsksForADateRefusesOneOutOfRangeAndAsksWhatToClear() {
		DueDate_Calculation calc = Robolectric.buildActivity(DueDate_Calculation.class).setup().get();
		// With no date picked, calculate only toasts.
		tap(calc, R.id.calData);
		toast(R.string.con_date_enter_date);
		// Each pick's due date is the pick plus 280 days. Picking 281 days ago gives yesterday and
		// picking 2 days ahead gives 282 days out, and both are refused. Picking 279 days ago
		// gives tomorrow, and it is accepted in both later rounds.
		LocalDate[] picks = { today.minusDays(281), today.plusDays(2), today.minusDays(279), today.minusDays(279) };
		// The first two option ids are never used, since those saves stop at the range toast.
		int[] options = { 0, 0, R.id.cb_clearonlyselecteddata, R.id.cb_clearalldata };
		String due = today.plusDays(1).toString("yyyy-M-d");
		// Each entry reads the due date, the changed due date and the symptom row count after its
		// round.
		String[] after = { "null|null|0", "null|null|0", "2027-1-1|" + due + "|1", due + "|" + due + "|0" };
		for (int i = 0; i < 4; i++) {
			// A saved due date and one symptom are seeded before the first accepted save, so the
			// clear dialog has earlier data to act on; round 3 starts from what round 2 left.
			if (i == 2) {
				SettingsStore.setDueDate(ctx, "2027-1-1");
				SymptomDao.addSymptomsOnDate(ctx, "2026-12-1", 2026, 12, 1, new ArrayList<Integer>(Arrays.asList(1)));
			}
			pick(calc, R.id.tv_lastcyc, picks[i]);
			tap(calc, R.id.calData);
			tap(calc, R.id.btn_save);
			if (i < 2) toast(R.string.due_date_range);
			else {
				Dialog clear = ShadowDialog.getLatestDialog();
				// Clearing only the selected data keeps the old due date 2027-1-1 and the symptom,
				// and stores the new date as the changed due date. Clearing all data sets both
				// dates to the new one and removes the symptom.
				clear.findViewById(options[i]).performClick();
				clear.findViewById(R.id.save).performClick();
			}
			assertEquals(after[i], SettingsStore.getDueDate(ctx) + "|" + SettingsStore.getChangedDueDate(ctx) + "|" + rows("select * from calendar_symptom").size());
		}
	}

	@Test
	public void conceivedDateIsLastPeriodPlusHalfTheCycle() {
		ConceivedDate_Calculation calc = click(pregnancyTile(), R.id.iv_conceived_calculator, ConceivedDate_Calculation.class);
		tap(calc, R.id.calData);
		toast(R.string.con_date_enter_date);
		String[] expected = { "15 NOV , 2026", "16 NOV , 2026" }; // 28 days: +14; 29 days: +15 (rounded up)
		// Spinner index i stands for a cycle of 22 + i days: 6 is 28 and 7 is 29, just as 13 is 35
		// above.
		for (int i = 0; i < 2; i++) {
			((Spinner) calc.findViewById(R.id.sp_cyc_len)).setSelection(6 + i);
			ShadowLooper.idleMainLooper();
			pick(calc, R.id.tv_lastcyc, new LocalDate(2026, 11, 1));
			tap(calc, R.id.calData);
			assertEquals("The calculated conceived date is " + expected[i], text(calc, R.id.tv_result));
		}
	}

	@Test
	public void dayDetailsSavesWeightNotesDoctorVisitAndOpensItsFourSections() {
		// Weight is typed in pounds and stored in kilograms: 132.276 lb at about 2.2046 lb per kg
		// rounds to 60.0.
		SettingsStore.setWeightUnits(ctx, "lbs");
		CalendarDetails details = details(day);
		assertEquals("March 07, 2025", text(details, R.id.head));
		type(details, R.id.et_myWeight, "132.276");
		type(details, R.id.et_notes, "Felt fine");
		tap(details, R.id.chk_docApmt);
		tap(details, R.id.bt_save_set);
		follow(details, HealthCalendar.class);
		// The row holds doctor visit 1 for the ticked box, the notes, the weight in kg and the
		// date parts joined unpadded.
		assertEquals(Arrays.asList("1 Felt fine 60.0 202537"), rows("select doc_apo||' '||notes||' '||round(weight, 2)||' '||cal_year||cal_month||cal_day from calendar_data"));

		details = details(day);
		// Reopening the day converts the stored kilograms back to the typed pounds, within 0.001.
		assertEquals(132.276, Double.parseDouble(text(details, R.id.et_myWeight)), 0.001);
		assertEquals("Felt fine", text(details, R.id.et_notes));
		assertTrue(((CheckBox) details.findViewById(R.id.chk_docApmt)).isChecked());
		int[] sections = { R.id.lnr_symptoms_wrpr, R.id.lnr_treatments_wrpr, R.id.lnr_events_wrpr, R.id.lnr_baby_wrpr };
		Class<?>[] screens = { AddSymptoms.class, AddTreatments.class, AddEvents.class, AddBabyInfo.class };
		// Each of the four sections opens its screen with the day of the month, 7, in
		// selected_date.
		for (int i = 0; i < 4; i++) assertEquals(7, click(details, sections[i], screens[i].asSubclass(Activity.class)).getIntent().getIntExtra("selected_date", 0));
	}

	@Test
	public void dayDetailsAsksAgainForALoneDecimalPointAsWeight() {
		CalendarDetails details = details(day);
		// A lone "." is refused like an empty weight: there is a toast, no navigation and no saved
		// row.
		type(details, R.id.et_myWeight, ".");
		tap(details, R.id.bt_save_set);
		toast(R.string.clear_data_dlg_enter_weight);
		assertNull(shadowOf(details).getNextStartedActivity());
		assertEquals(0, rows("select * from calendar_data").size());
	}

	@Test
	public void aFutureDayTakesNoWeightSymptomsOrBabyMeasurements() {
		CalendarDetails details = details(today.plusDays(1));
		EditText weight = details.findViewById(R.id.et_myWeight);
		// A future day's weight field takes no focus and shows the no-future-data hint, and its
		// symptom list shows that same text as its only row.
		assertFalse(weight.isFocusable());
		assertEquals(ctx.getString(R.string.nofuturedata), weight.getHint().toString());
		assertEquals(Arrays.asList(ctx.getString(R.string.nofuturedata)), shown(details, R.id.lnr_symptoms_list_wrpr));
		tap(details, R.id.lnr_symptoms_wrpr);
		tap(details, R.id.lnr_baby_wrpr);
		// Taps on the symptom and baby sections start nothing for a future day.
		assertNull(shadowOf(details).getNextStartedActivity());
		tap(details, R.id.bt_save_set);
		// Saving a future day stores no row.
		assertEquals(0, rows("select * from calendar_data").size());
	}

	@Test
	public void symptomsForADaySaveTheTickedRemoveTheUntickedAndFollowThePickedDate() {
		CalendarDetails details = details(day);
		AddSymptoms add = click(details, R.id.lnr_symptoms_wrpr, AddSymptoms.class);
		tick(add, R.id.symptomsList, "Nausea", "Headache");
		details = click(add, R.id.btn_save, CalendarDetails.class);
		assertEquals(Arrays.asList("Headache", "Nausea"), shown(details, R.id.lnr_symptoms_list_wrpr));
		add = click(details, R.id.lnr_symptoms_wrpr, AddSymptoms.class);
		// Ticking Nausea again unticks it and Back pain is added, so saving leaves two rows for
		// the day, with symptom ids 5 and 6.
		tick(add, R.id.symptomsList, "Nausea", "Back pain");
		details = click(add, R.id.btn_save, CalendarDetails.class);
		String sql = "select symptom_id||' '||cal_year||cal_month||cal_day from calendar_symptom where cal_date = ? order by symptom_id";
		assertEquals(Arrays.asList("5 202537", "6 202537"), rows(sql, "2025-3-7"));

		add = click(details, R.id.lnr_symptoms_wrpr, AddSymptoms.class);
		// Picking another date inside the screen moves the save there: Tiredness goes to 5 March
		// under symptom id 2, and the details screen reopens on day 5.
		pick(add, R.id.dateSelector, new LocalDate(2025, 3, 5));
		assertEquals("March 05, 2025", text(add, R.id.tv_selected_date));
		tick(add, R.id.symptomsList, "Tiredness");
		assertEquals(5, click(add, R.id.btn_save, CalendarDetails.class).selectedDate);
		assertEquals(Arrays.asList("2 202535"), rows(sql, "2025-3-5"));
	}

	@Test
	public void symptomsForAWeekAreSavedOnTheWeeksLastDayAndLeadBackToMySymptoms() {
		// A due date 214 days ahead is 66 days into a 280-day pregnancy, which the symptoms screen
		// places in week 10.
		SettingsStore.setDueDate(ctx, today.plusDays(280 - 66).toString("yyyy-M-d")); // week 10
		MySymptoms week = click(pregnancyTile(), R.id.iv_symptoms, MySymptoms.class);
		for (int round = 0; round < 2; round++) {
			ArrayList<View> found = new ArrayList<View>();
			// The week's add row is found by its text anywhere in the window.
			week.getWindow().getDecorView().findViewsWithText(found, "Add Symptoms to week 10", View.FIND_VIEWS_WITH_TEXT);
			found.get(0).performClick();
			AddSymptoms add = follow(week, AddSymptoms.class);
			// Round two ticks Swollen feet again, which unticks it, and adds Leg cramps.
			tick(add, R.id.symptomsList, round == 0 ? new String[] { "Swollen feet" } : new String[] { "Swollen feet", "Leg cramps" });
			tap(add, R.id.btn_save);
			week = follow(add, MySymptoms.class);
			// Saving leads back to MySymptoms with the week number and a flag saying it came from
			// adding symptoms.
			assertEquals(10, week.getIntent().getIntExtra("weekposition", 0));
			assertTrue(week.getIntent().getBooleanExtra("fromAddSymptoms", false));
			String end = add.selectedYear + "-" + add.selectedMonth + "-" + add.selectedDate;
			// Each round leaves a single row, dated the last day of the week as held by the add
			// screen: symptom 9 after round one and 10 after round two.
			assertEquals(Arrays.asList((round == 0 ? 9 : 10) + end), rows("select symptom_id||cal_year||'-'||cal_month||'-'||cal_day from calendar_symptom"));
		}
	}

	/** AddSymptoms over January 28 to March 3, as the week list opens it, with Tiredness logged on February 14. */
	AddSymptoms symptomsJanuaryToMarch() {
		// February 14 lies in the middle month of the range, away from both end months.
		new DatabaseHelper(ctx).getWritableDatabase().execSQL("insert into calendar_symptom (symptom_id, cal_date, cal_year, cal_month, cal_day) values (2, '2025-2-14', 2025, 2, 14)");
		// The s_year, s_month and s_date extras give the range start and the selected_* extras
		// give its end, so the range runs from January 28 to March 3.
		return Robolectric.buildActivity(AddSymptoms.class, new Intent(ctx, AddSymptoms.class).putExtra("s_year", 2025).putExtra("s_month", 1).putExtra("s_date", 28)
				.putExtra("selected_year", 2025).putExtra("selected_month", 3).putExtra("selected_date", 3).putExtra("dateSel", "true").putExtra("fromsym", 2)).setup().get();
	}

	@Test
	public void symptomsOverThreeMonthsShowTheMiddleMonthsTicked() {
		List<String> ticked = new ArrayList<String>();
		// Only the checked EventItem rows of the screen's list are collected.
		for (Object item : symptomsJanuaryToMarch().symptomItems)
			if (((com.renvofen.health.ui.list.adapter.EventItem) item).isChecked()) ticked.add(((com.renvofen.health.ui.list.adapter.EventItem) item).getLabel());
		assertEquals(Arrays.asList("Tiredness"), ticked);
	}

	@Test
	public void symptomsUntickedOverThreeMonthsAreRemovedFromTheMiddleMonths() {
		AddSymptoms add = symptomsJanuaryToMarch();
		// Tapping the ticked Tiredness row unticks it.
		tick(add, R.id.symptomsList, "Tiredness");
		tap(add, R.id.btn_save);
		// Saving removes the February row as well, leaving the table empty.
		assertEquals(0, rows("select * from calendar_symptom").size());
	}

	@Test
	public void eventsTreatmentsAndBabyMeasurementsOfADayAreSavedAndListed() {
		AddEvents events = click(details(day), R.id.lnr_events_wrpr, AddEvents.class);
		tick(events, R.id.eventsList, "Scan", "Blood test");
		// Each save returns to the day details screen, from which the next section is opened.
		AddTreatments treatments = click(click(events, R.id.btn_save, CalendarDetails.class), R.id.lnr_treatments_wrpr, AddTreatments.class);
		tick(treatments, R.id.treatmentsList, "Folic acid");
		AddBabyInfo baby = click(click(treatments, R.id.btn_save, CalendarDetails.class), R.id.lnr_baby_wrpr, AddBabyInfo.class);
		type(baby, R.id.et_baby_kicks, "12");
		type(baby, R.id.et_baby_weight, "1.5");
		CalendarDetails details = click(baby, R.id.btn_save, CalendarDetails.class);
		toast(R.string.addbaby_info_save);
		assertEquals(Arrays.asList("Blood test", "Scan"), shown(details, R.id.lnr_events_list_wrpr));
		assertEquals(Arrays.asList("Folic acid"), shown(details, R.id.lnr_teatment_list_wrpr));
		// Baby rows read "name : value", with the value as typed.
		assertEquals(Arrays.asList("Baby kicks : 12", "Baby's weight : 1.5"), shown(details, R.id.lnr_info_list_wrpr));
	}

	@Test
	public void babyMeasurementsUpdateDeleteOrReportNothingSaved() {
		AddBabyInfo baby = click(details(day), R.id.lnr_baby_wrpr, AddBabyInfo.class);
		type(baby, R.id.et_bpd, "4.2");
		type(baby, R.id.et_head_size, "30");
		baby = click(click(baby, R.id.btn_save, CalendarDetails.class), R.id.lnr_baby_wrpr, AddBabyInfo.class);
		// Reopening the screen shows the saved BPD as typed.
		assertEquals("4.2", text(baby, R.id.et_bpd));
		type(baby, R.id.et_bpd, "4.5");
		// Setting head size to 0 removes it, so only BPD, now 4.5, is listed.
		type(baby, R.id.et_head_size, "0");
		CalendarDetails details = click(baby, R.id.btn_save, CalendarDetails.class);
		assertEquals(Arrays.asList("BPD : 4.5"), shown(details, R.id.lnr_info_list_wrpr));
		// Saving the reopened screen without typing anything reports that nothing was saved.
		click(details, R.id.lnr_baby_wrpr, AddBabyInfo.class).findViewById(R.id.btn_save).performClick();
		toast(R.string.addbaby_info_not_save);
	}

	@Test
	public void babyMeasurementStoredUnderASpacedNameKeepsItsValue() {
		android.database.sqlite.SQLiteDatabase db = new DatabaseHelper(ctx).getWritableDatabase();
		// Renaming the master row to 'BPD ' and storing 4.2 under it gives a measurement whose
		// name ends in a space.
		db.execSQL("update baby_info_master set baby_info_name = 'BPD ' where baby_info_name = 'BPD'");
		db.execSQL("insert into calendar_baby_info (baby_info_id, info_value, cal_date) select baby_info_id, '4.2', '2025-3-7' from baby_info_master where baby_info_name = 'BPD '");
		AddBabyInfo baby = click(details(day), R.id.lnr_baby_wrpr, AddBabyInfo.class);
		type(baby, R.id.et_head_size, "30");
		click(baby, R.id.btn_save, CalendarDetails.class);
		// Saving only the head size keeps the spaced BPD value 4.2, and the head size is stored as
		// 30.0.
		assertEquals(Arrays.asList("BPD =4.2", "Head size=30.0"), rows("select baby_info_name||'='||info_value from calendar_baby_info natural join baby_info_master order by 1"));
	}

	static void typeDoctor(DocterInfo form, String... values) {
		// These ids follow the order of typeDoctor's values: doctor name, phone and address, then
		// hospital name, phone and address.
		int[] ids = { R.id.drname, R.id.drphone, R.id.draddr, R.id.hospname, R.id.hospph, R.id.hospaddr };
		for (int i = 0; i < 6; i++) type(form, ids[i], values[i]);
	}

	@Test
	public void doctorDetailsAreEnteredShownEditedAndCleared() {
		Preg_dashboard preg = pregnancyTile();
		DocterInfo form = click(preg, R.id.iv_doctor, DocterInfo.class);
		typeDoctor(form, "Dr Rao", "555 0101", "1 Main St", "City Care", "555 0199", "2 Park Rd");
		DoctorInfoDisplay shown = click(form, R.id.save, DoctorInfoDisplay.class);
		toast(R.string.doc_info_save);
		assertEquals("Dr Rao|2 Park Rd", text(shown, R.id.drname) + "|" + text(shown, R.id.hospaddr));
		// The display screen's help button shows an overlay, which a tap on its layout closes.
		tap(shown, R.id.help_overlay);
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		help.findViewById(R.id.help_overlay_one_layout).performClick();
		assertFalse(help.isShowing());

		form = click(shown, R.id.edit, DocterInfo.class);
		// Edit opens the form filled with the saved details.
		assertEquals("City Care", text(form, R.id.hospname));
		type(form, R.id.hospph, "555 0200");
		shown = click(form, R.id.save, DoctorInfoDisplay.class);
		assertEquals("Dr Rao|555 0200", text(shown, R.id.drname) + "|" + text(shown, R.id.hospph));
		// Emptying all six fields and saving removes the record and returns to the pregnancy
		// dashboard, whose doctor tile then opens the form again.
		typeDoctor(form = click(shown, R.id.edit, DocterInfo.class), "", "", "", "", "", "");
		click(form, R.id.save, Preg_dashboard.class);
		toast(R.string.doc_info_removed);
		assertNull(DoctorDao.getDoctorDetails(ctx));
		click(preg, R.id.iv_doctor, DocterInfo.class);
	}

	@Test
	public void doctorFormAsksForDetailsAndDropsTypedSymbols() {
		DocterInfo form = Robolectric.buildActivity(DocterInfo.class).setup().get();
		// Saving an empty form only toasts and stays on the form.
		tap(form, R.id.save);
		toast(R.string.doc_info_no_info);
		assertNull(shadowOf(form).getNextStartedActivity());
		// Keys are appended one at a time as typing would: the name drops both the digit and the
		// symbol, so "Dr 7@A" gives "Dr A", while the address keeps digits and drops only the
		// symbol, so "12 #B" gives "12 B".
		for (String key : "Dr 7@A".split("")) ((EditText) form.findViewById(R.id.drname)).append(key);
		for (String key : "12 #B".split("")) ((EditText) form.findViewById(R.id.draddr)).append(key);
		assertEquals("Dr A|12 B", text(form, R.id.drname) + "|" + text(form, R.id.draddr));
	}
}
