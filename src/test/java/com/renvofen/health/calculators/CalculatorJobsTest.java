/*
 * Runs each health calculator as a user reaches it, through the Dashboard's calculator tile and
 * the matching row in CalculatorIndex. Tests type into fields, press submit or reset, and read the
 * latest toast or the result text. Several tests repeat a case after storing lbs or inches through
 * units() to check converted results and labels. Tests that use fill() set text with no view
 * focused, so submit and reset must work without a current focus. The last tests check the input
 * filters, which refuse typed characters with a toast.
 */
package com.renvofen.health.calculators;

import android.app.Activity;
import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvofen.arogyam.Dashboard;
import com.renvofen.arogyam.R;
import com.renvofen.arogyam.TestSupport;
import com.renvofen.health.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorJobsTest {

	@Before
	public void setUp() {
		TestSupport.app();
	}

	/** The calculator index reached from the Dashboard tile, then the calculator of that table row. */
	private static <T extends Activity> T open(int row, Class<T> type) {
		// Each call builds a new Dashboard and calculator, so reopening after units() picks up the
		// stored units.
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		CalculatorIndex index = TestSupport.click(dashboard, R.id.btn_health_calc, CalculatorIndex.class);
		return TestSupport.click(index, row, type);
	}

	/** Stores the units as the settings screen does: one settings row. */
	private static void units(String weight, String height) {
		// Each call inserts a new settings row rather than updating one; the screens show the
		// units from the latest call, which unitLabels relies on.
		ContentValues values = new ContentValues();
		values.put("weight_units", weight);
		values.put("height_units", height);
		new DatabaseHelper(TestSupport.app()).getWritableDatabase().insert("settings", null, values);
	}

	/** Clicks the view; gives the text of the latest toast. */
	private static String press(Activity a, int id) {
		// If the click shows no toast, this returns the text of an earlier one, so callers compare
		// it only where a toast is expected.
		a.findViewById(id).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Sets a field's text without focusing it, so that no view has focus. */
	private static void fill(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Looks up any string resource by id; the tests use it for the expected toast texts.
	 */
	private static String toast(int id) {
		return TestSupport.app().getString(id);
	}

	@Test
	public void bmiFromWeightAndListedHeight() {
		BMIActivity bmi = open(R.id.tablerow5, BMIActivity.class);
		// Submitting with no weight shows a toast and keeps the result hidden.
		assertEquals(toast(R.string.bmi_enter_wt), press(bmi, R.id.submit_btn));
		assertEquals(View.GONE, bmi.findViewById(R.id.bmi_res_tv).getVisibility());

		((Spinner) bmi.findViewById(R.id.height_spinner)).setSelection(12); // 5' 10"
		TestSupport.type(bmi, R.id.weight_et, "70");
		// 70 kg at 5' 10", which is 1.778 m: 70 / 1.778² = 70 / 3.161 = 22.14.
		press(bmi, R.id.submit_btn);
		assertEquals("22.14", text(bmi, R.id.bmi_res_tv));
		assertEquals(View.VISIBLE, bmi.findViewById(R.id.bmi_res_tv).getVisibility());

		press(bmi, R.id.bmiReset_btn);
		assertEquals("", text(bmi, R.id.weight_et));
		assertEquals(View.GONE, bmi.findViewById(R.id.bmi_res_tv).getVisibility());

		// With lbs stored, a fresh screen labels the weight Lbs and converts it before computing.
		units("lbs", "cm");
		bmi = open(R.id.tablerow5, BMIActivity.class);
		assertEquals("Lbs", text(bmi, R.id.txt_kg));
		((Spinner) bmi.findViewById(R.id.height_spinner)).setSelection(12);
		TestSupport.type(bmi, R.id.weight_et, "154");
		press(bmi, R.id.submit_btn);
		assertEquals("22.1", text(bmi, R.id.bmi_res_tv)); // 154 lbs = 69.85 kg
	}

	@Test
	public void bmiResetWithNoFieldFocused() {
		BMIActivity bmi = open(R.id.tablerow5, BMIActivity.class);
		// The text is set without focus, so reset must clear the field without relying on the
		// current focus.
		fill(bmi, R.id.weight_et, "70");
		press(bmi, R.id.bmiReset_btn);
		assertEquals("", text(bmi, R.id.weight_et));
	}

	@Test
	public void aLoneDecimalPointAsksForTheWeight() {
		BMIActivity bmi = open(R.id.tablerow5, BMIActivity.class);
		// The field reaches a lone "." by deleting the 7 from "7.", so the check sees text that is
		// not a number and asks for the weight.
		TestSupport.type(bmi, R.id.weight_et, "7.");
		((EditText) bmi.findViewById(R.id.weight_et)).getText().delete(0, 1); // "." is left
		assertEquals(toast(R.string.bmi_enter_wt), press(bmi, R.id.submit_btn));

		// Calorie burn treats a lone point in its weight field the same way.
		CalorieBurnCalculator cb = open(R.id.tablerow10, CalorieBurnCalculator.class);
		TestSupport.type(cb, R.id.txt_duration_calorieburn, "30");
		TestSupport.type(cb, R.id.txt_weight_calorieburn, "7.");
		((EditText) cb.findViewById(R.id.txt_weight_calorieburn)).getText().delete(0, 1);
		assertEquals(toast(R.string.bmi_enter_wt), press(cb, R.id.btn_submit_calorieburn));
	}

	@Test
	public void dailyCalorieNeedAndReset() {
		DCNActivity dcn = open(R.id.tablerow6, DCNActivity.class);
		// Age is cleared first so that the age check fails. The checks run age, then height, then
		// weight, each with its own toast.
		TestSupport.type(dcn, R.id.age_et, "");
		assertEquals(toast(R.string.cal_burn_enter_age), press(dcn, R.id.dcnSubmit_btn));
		TestSupport.type(dcn, R.id.age_et, "30");
		assertEquals(toast(R.string.dcn_enter_ht), press(dcn, R.id.dcnSubmit_btn));
		TestSupport.type(dcn, R.id.height_cm_et, "175");
		assertEquals(toast(R.string.bmi_enter_wt), press(dcn, R.id.dcnSubmit_btn));

		TestSupport.type(dcn, R.id.weight_et, "70");
		press(dcn, R.id.female_rd);
		press(dcn, R.id.act3_rd);
		// Female at activity level 3: 655 + 672 + 297.5 − 141 = 1483.5, which rounds to 1484, and
		// times 2.0 gives 2968.
		press(dcn, R.id.dcnSubmit_btn);
		// (655 + 9.6*70 + 1.7*175 - 4.7*30) rounded, times 2.0
		assertEquals(" 2968.0 ", text(dcn, R.id.dcnRes_tv));

		// Reset hides the result and returns sex and activity to their first choices, male and
		// level 1, so the fields are typed again below.
		press(dcn, R.id.dcnReset_btn);
		assertEquals(View.GONE, dcn.findViewById(R.id.dcnRes_tv).getVisibility());
		assertTrue(((RadioButton) dcn.findViewById(R.id.male_rd)).isChecked());
		assertTrue(((RadioButton) dcn.findViewById(R.id.act1_rd)).isChecked());
		TestSupport.type(dcn, R.id.age_et, "30");
		TestSupport.type(dcn, R.id.height_cm_et, "175");
		TestSupport.type(dcn, R.id.weight_et, "70");
		// 66 + 959 + 875 − 204 = 1696, and times 1.25 gives 2120.
		press(dcn, R.id.dcnSubmit_btn);
		// male, level 1: (66 + 13.7*70 + 5*175 - 6.8*30) * 1.25
		assertEquals(" 2120.0 ", text(dcn, R.id.dcnRes_tv));
		assertEquals(View.VISIBLE, dcn.findViewById(R.id.dcnRes_tv).getVisibility());
	}

	@Test
	public void waistHipRatio() {
		WHRActivity whr = open(R.id.tablerow7, WHRActivity.class);
		// With neither value entered, one toast asks for both; with only the waist, another toast
		// asks for the hip.
		TestSupport.type(whr, R.id.waist_et, "");
		assertEquals(toast(R.string.whr_enter_waist_hip), press(whr, R.id.whr_submit_btn));
		TestSupport.type(whr, R.id.waist_et, "85");
		assertEquals(toast(R.string.whr_enter_hip), press(whr, R.id.whr_submit_btn));
		TestSupport.type(whr, R.id.hips_et, "100");
		// 85 / 100 = 0.85.
		press(whr, R.id.whr_submit_btn);
		assertEquals("0.85", text(whr, R.id.whrRes_tv));
		assertEquals(View.VISIBLE, whr.findViewById(R.id.whrRes_tv).getVisibility());
	}

	@Test
	public void weightLossInKgAndLbs() {
		WeightLossCalculator wl = open(R.id.tablerow8, WeightLossCalculator.class);
		// A duration alone is not enough, because the calorie field is checked too.
		TestSupport.type(wl, R.id.txt_duration_wtloss, "4");
		assertEquals(toast(R.string.wt_loss_enter_calorie), press(wl, R.id.button_submit_wtloss));
		TestSupport.type(wl, R.id.txt_calorie_wtloss, "1000");
		press(wl, R.id.button_submit_wtloss);
		assertEquals("3.62 ", text(wl, R.id.output_wtloss));

		units("lbs", "cm");
		// In lbs, the result matches the kg figure converted: 3.62 × 2.2046 ≈ 7.98, and the label
		// reads Lbs.
		wl = open(R.id.tablerow8, WeightLossCalculator.class);
		TestSupport.type(wl, R.id.txt_calorie_wtloss, "1000");
		TestSupport.type(wl, R.id.txt_duration_wtloss, "4");
		press(wl, R.id.button_submit_wtloss);
		assertEquals("7.98 ", text(wl, R.id.output_wtloss));
		assertEquals("Lbs", text(wl, R.id.txt_kg_result));
	}

	@Test
	public void idealWeightBySexAndHeight() {
		IdealWeightCalculator iw = open(R.id.tablerow9, IdealWeightCalculator.class);
		// An empty height gets the same toast that DCN uses for a missing height.
		TestSupport.type(iw, R.id.txtHeightCentimetre, "");
		assertEquals(toast(R.string.dcn_enter_ht), press(iw, R.id.btnIdealwtSubmit));
		TestSupport.type(iw, R.id.txtHeightCentimetre, "165");
		press(iw, R.id.btnIdealwtSubmit);
		assertEquals(" 61.67 ", text(iw, R.id.output_idealwt)); // male: (106 + 6*4.94) / 2.2
		// femailRadio switches to the female formula while the height stays 165.
		press(iw, R.id.femailRadio);
		press(iw, R.id.btnIdealwtSubmit);
		assertEquals(" 56.69 ", text(iw, R.id.output_idealwt)); // female: (100 + 5*4.94) / 2.2

		// With inches stored, the height label reads Inches and the field takes inches.
		units("lbs", "inches");
		iw = open(R.id.tablerow9, IdealWeightCalculator.class);
		assertEquals("Inches", text(iw, R.id.txt_cm));
		TestSupport.type(iw, R.id.txtHeightCentimetre, "65");
		press(iw, R.id.btnIdealwtSubmit);
		assertEquals(" 136.18 ", text(iw, R.id.output_idealwt)); // 65 in: 61.773 kg * 2.2046
	}

	@Test
	public void idealWeightResetWithNoFieldFocused() {
		IdealWeightCalculator iw = open(R.id.tablerow9, IdealWeightCalculator.class);
		fill(iw, R.id.txtHeightCentimetre, "165");
		press(iw, R.id.iwcReset_btn);
		assertEquals("", text(iw, R.id.txtHeightCentimetre));
	}

	@Test
	public void idealWeightSubmitWithNoFieldFocused() {
		IdealWeightCalculator iw = open(R.id.tablerow9, IdealWeightCalculator.class);
		// Submit with nothing focused still reads the height that was set.
		fill(iw, R.id.txtHeightCentimetre, "165");
		press(iw, R.id.btnIdealwtSubmit);
		assertEquals(" 61.67 ", text(iw, R.id.output_idealwt));
	}

	@Test
	public void unitLabelsFollowTheSettingsOnReturn() {
		units("lbs", "inches");
		// All four screens are built directly rather than through the index, with lbs and inches
		// stored.
		ActivityController<IdealWeightCalculator> iw = Robolectric.buildActivity(IdealWeightCalculator.class).setup();
		ActivityController<DCNActivity> dcn = Robolectric.buildActivity(DCNActivity.class).setup();
		ActivityController<CalorieBurnCalculator> cb = Robolectric.buildActivity(CalorieBurnCalculator.class).setup();
		ActivityController<WeightLossCalculator> wl = Robolectric.buildActivity(WeightLossCalculator.class).setup();
		assertEquals("Lbs", text(iw.get(), R.id.txt_calc_kg));
		units("kg", "cm"); // changed in Settings, then back to each screen
		// Each screen goes through stop and restart, so its unit labels must be read again from
		// the settings when the user returns, not only when it is created.
		iw.pause().stop().restart().start().resume();
		dcn.pause().stop().restart().start().resume();
		cb.pause().stop().restart().start().resume();
		wl.pause().stop().restart().start().resume();
		assertEquals("Kg", text(iw.get(), R.id.txt_calc_kg));
		assertEquals("Kg", text(dcn.get(), R.id.txt_kg));
		assertEquals("Cm", text(dcn.get(), R.id.txt_cm));
		assertEquals("Kg", text(cb.get(), R.id.kg_txt));
		assertEquals("Kg", text(wl.get(), R.id.txt_kg_result));
	}

	@Test
	public void calorieBurnFromEachListedActivity() {
		CalorieBurnCalculator cb = open(R.id.tablerow10, CalorieBurnCalculator.class);
		TestSupport.type(cb, R.id.txt_weight_calorieburn, "68");
		// A weight alone gets the duration toast, and a duration alone gets the weight toast.
		assertEquals(toast(R.string.cal_burn__enter_dur), press(cb, R.id.btn_submit_calorieburn));
		TestSupport.type(cb, R.id.txt_weight_calorieburn, "");
		TestSupport.type(cb, R.id.txt_duration_calorieburn, "30");
		assertEquals(toast(R.string.bmi_enter_wt), press(cb, R.id.btn_submit_calorieburn));

		TestSupport.type(cb, R.id.txt_weight_calorieburn, "68");
		Spinner activities = cb.findViewById(R.id.activitySpinner);
		assertEquals(47, activities.getCount());
		// Submitting once per entry runs every entry's factor through the calculation; only the
		// final result is asserted.
		for (int i = 0; i < activities.getCount(); i++) {
			activities.setSelection(i);
			press(cb, R.id.btn_submit_calorieburn); // each entry has its factor
		}
		activities.setSelection(27); // Jogging, 0.125
		// 68 kg × 30 min × 0.125 = 255.
		press(cb, R.id.btn_submit_calorieburn);
		assertEquals("255.0 ", text(cb, R.id.output_calorieburn));
	}

	@Test
	public void calorieBurnSubmitAndResetWithNoFieldFocused() {
		CalorieBurnCalculator cb = open(R.id.tablerow10, CalorieBurnCalculator.class);
		// Both fields are set without focus, so submit and reset must work with no current focus.
		fill(cb, R.id.txt_duration_calorieburn, "30");
		fill(cb, R.id.txt_weight_calorieburn, "68");
		((Spinner) cb.findViewById(R.id.activitySpinner)).setSelection(27); // Jogging, 0.125
		press(cb, R.id.btn_submit_calorieburn);
		assertEquals("255.0 ", text(cb, R.id.output_calorieburn));
		press(cb, R.id.btn_reset_calorieburn);
		assertEquals("", text(cb, R.id.txt_weight_calorieburn));
	}

	@Test
	public void inputFiltersRefuseCharactersWithAToast() {
		DCNActivity dcn = open(R.id.tablerow6, DCNActivity.class);
		EditText age = dcn.findViewById(R.id.age_et); // setMaxValueFilter(120)
		TestSupport.type(dcn, R.id.age_et, "15");
		// Appending 0 to 15 would make 150, which is over the 120 limit, so the digit is refused
		// with a toast and the text stays 15.
		age.append("0");
		assertEquals("Only digits less than 120 is allowed", ShadowToast.getTextOfLatestToast());
		assertEquals("15", age.getText().toString());
		// A point is refused in the age field with the numbers-only toast.
		age.append(".");
		assertEquals(toast(R.string.digits_ip_fil_numbers), ShadowToast.getTextOfLatestToast());
		assertEquals("15", age.getText().toString());

		EditText height = dcn.findViewById(R.id.height_cm_et); // setIntegerFilter
		// The height filter refuses a leading 0 with the condition toast, leaving the field empty.
		TestSupport.type(dcn, R.id.height_cm_et, "0");
		assertEquals(toast(R.string.digits_ip_fil_condition), ShadowToast.getTextOfLatestToast());
		assertEquals("", height.getText().toString());
		height.append("17");
		// A point is refused in the integer field with the integer toast.
		height.append(".");
		assertEquals(toast(R.string.digits_ip_fil_integer), ShadowToast.getTextOfLatestToast());
		height.append("5");
		// A fourth digit, which would make 1751, is refused with the condition toast, so the text
		// stays 175.
		height.append("1");
		assertEquals(toast(R.string.digits_ip_fil_condition), ShadowToast.getTextOfLatestToast());
		assertEquals("175", height.getText().toString());
	}

	@Test
	public void maxValueFilterChecksTheDigitWhereItIsInserted() {
		DCNActivity dcn = open(R.id.tablerow6, DCNActivity.class);
		EditText age = dcn.findViewById(R.id.age_et); // setMaxValueFilter(120)
		TestSupport.type(dcn, R.id.age_et, "20");
		// Inserting 1 before 20 gives 120, which is accepted because the limit value itself is
		// allowed.
		age.getText().insert(0, "1");
		assertEquals("120", age.getText().toString());
		TestSupport.type(dcn, R.id.age_et, "10");
		// Inserting 9 before 10 would give 910, which is over 120, so it is refused; the filter
		// judges the digit at the place where it is inserted, not as if it were appended.
		age.getText().insert(0, "9");
		assertEquals("10", age.getText().toString());
	}
}
