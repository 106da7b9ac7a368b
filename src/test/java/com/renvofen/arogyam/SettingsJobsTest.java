/*
 * Drives the Settings screen from the Dashboard's settings tile. Tests seed values through
 * SettingsStore or raw SQL, act on the screen's views, then read the outcome back from
 * SettingsStore, the database, the latest toast or the next started activity. Each test opens its
 * own Settings through open(), so no screen state passes between tests; the assertions check only
 * the stored settings, the tables and what the screen shows.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvofen.health.database.DatabaseHelper;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.model.ScheduleItem;
import com.renvofen.health.pregnancy.DueDateSetting;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

	/**
	 * Application context from TestSupport.app, used for every SettingsStore and DatabaseHelper
	 * call in these tests.
	 */
	Context app;

	@Before
	public void setUp() {
		app = TestSupport.app();
	}

	/**
	 * Builds and shows a Dashboard, clicks its settings tile and returns the Settings activity
	 * that click started, failing if the click started something else.
	 */
	Settings open() {
		return TestSupport.click(Robolectric.buildActivity(Dashboard.class).setup().get(), R.id.ll_settings, Settings.class);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsStoredValuesAndSavesMeasuresInStoredUnits() {
		// The stored due date is year-month-day without zero padding; the screen shows it as
		// day-month-year, so 2025-3-5 appears as 05-03-2025.
		SettingsStore.setChangedDueDate(app, "2025-3-5");
		SettingsStore.setHeightUnits(app, "inches");
		SettingsStore.setWeightUnits(app, "lbs");
		// Height and weight stay stored in cm and kg whatever units are chosen, and the screen
		// converts them for display: 160 cm / 2.54 = 62.99 inches and 60 kg × 2.2046 = 132.28 lbs.
		SettingsStore.setHeight(app, 160);
		SettingsStore.setPrePregWeight(app, 60);
		Settings s = open();
		assertEquals("05-03-2025", text(s, R.id.et_due_date));
		assertEquals("62.99", text(s, R.id.et_height));
		assertEquals("132.28", text(s, R.id.et_pre_pregnancy_weight));
		assertEquals("inches", text(s, R.id.hUnit_tv));
		assertEquals("lbs", text(s, R.id.wUnit_tv));

		// Typed values are in the shown units and are converted back on save: 65 inches × 2.54 =
		// 165.10 cm and 143 lbs / 2.2046 = 64.86 kg.
		TestSupport.type(s, R.id.et_height, "65");
		TestSupport.type(s, R.id.et_pre_pregnancy_weight, "143");
		s.findViewById(R.id.btnGo).performClick();
		assertEquals(s.getString(R.string.settings_save), ShadowToast.getTextOfLatestToast());
		ScheduleItem item = SettingsStore.getSettings(app);
		assertEquals(165.10, item.getHeight(), 0.01);
		assertEquals(64.86, item.getPrePregWeight(), 0.01);
	}

	@Test
	public void goToastsForEmptyOrInvalidEntries() {
		Settings s = open();
		// With no due date stored, the field shows the set_due_date prompt instead of a date.
		assertEquals(s.getString(R.string.set_due_date), text(s, R.id.et_due_date));
		// Each case gives the height, the weight and the name of the expected toast string, which
		// is resolved by name below. The cases run in order on the same screen, so the final
		// assertions show their combined effect.
		String[][] cases = {{"", "", "settings_save_msg"}, {"170", "", "enter_valid_wt"},
				{"", "55", "enter_valid_ht"}, {"abc", "60", "settings_save_msg"}};
		for (String[] c : cases) {
			TestSupport.type(s, R.id.et_height, c[0]);
			TestSupport.type(s, R.id.et_pre_pregnancy_weight, c[1]);
			s.findViewById(R.id.btnGo).performClick();
			assertEquals(s.getString(s.getResources().getIdentifier(c[2], "string", s.getPackageName())),
					ShadowToast.getTextOfLatestToast());
		}
		// With no units stored, values stay as typed. The 170 from the second case and the 55 from
		// the third were each saved even though the other field was empty. The abc case saved
		// nothing, so the weight is still 55 and not 60.
		ScheduleItem item = SettingsStore.getSettings(app);
		assertEquals(170, item.getHeight(), 0.001);
		assertEquals(55, item.getPrePregWeight(), 0.001);
	}

	@Test
	public void savesUnitsAndOpensDueDateSetting() {
		// Index 1 of each unit spinner is inches and lbs, as the assertions below show.
		Settings s = open();
		((Spinner) s.findViewById(R.id.spnr_height_units)).setSelection(1);
		((Spinner) s.findViewById(R.id.spnr_weight_units)).setSelection(1);
		// Spinner selection callbacks are posted to the main looper; idling it runs them, so the
		// unit label is updated before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("inches", text(s, R.id.hUnit_tv));
		// saveUnits stores both spinner choices at once and toasts settings_unit_save.
		s.findViewById(R.id.saveUnits).performClick();
		assertEquals(s.getString(R.string.settings_unit_save), ShadowToast.getTextOfLatestToast());
		ScheduleItem item = SettingsStore.getSettings(app);
		assertEquals("lbs", item.getWeightUnits());
		assertEquals("inches", item.getHeightUnits());

		// btnset starts DueDateSetting; the test only checks the intent and does not follow it.
		s.findViewById(R.id.btnset).performClick();
		assertEquals(DueDateSetting.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void resetAsksThenEmptiesUserTables() {
		// Seeds one row into each user table through a direct connection, which is closed before
		// the screen opens.
		SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
		String[] tables = {"calendar_symptom", "calendar_treatments", "calendar_data", "calendar_events",
				"calendar_baby_info", "doctor_details"};
		for (String t : tables)
			db.execSQL("insert into " + t + (t.equals("doctor_details") ? " (doc_name)" : " (cal_date)") + " values ('2025-1-1')");
		db.close();
		// Non-default units and a height are stored, so the reset's return to cm, kg and a null
		// height can be seen.
		SettingsStore.setHeightUnits(app, "inches");
		SettingsStore.setHeight(app, 150);
		Settings s = open();

		s.findViewById(R.id.resetbutton).performClick();
		// Cancelling through the negative button keeps the data, which is checked on
		// doctor_details.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, count("select count(*) from doctor_details"));

		s.findViewById(R.id.resetbutton).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// The confirmation dialog's message is the resetdata string.
		assertEquals(s.getString(R.string.resetdata), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Every user table is emptied. settings keeps exactly one row, holding cm, kg and no
		// height, and the height field on screen is cleared.
		for (String t : tables) assertEquals(t, 0, count("select count(*) from " + t));
		assertEquals(1, count("select count(*) from settings where height_units='cm' and weight_units='kg' and height is null"));
		assertEquals(1, count("select count(*) from settings"));
		assertEquals("", text(s, R.id.et_height));
		assertEquals(s.getString(R.string.settings_del), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Opens a fresh readable connection for each query and closes it afterwards, so each count
	 * sees what the screen has committed.
	 */
	long count(String sql) {
		SQLiteDatabase db = new DatabaseHelper(app).getReadableDatabase();
		long n = DatabaseUtils.longForQuery(db, sql, null);
		db.close();
		return n;
	}

	/**
	 * Opens the screen's menu by clicking menuLayout and returns the dialog it showed; the menu
	 * items are looked up inside that dialog.
	 */
	Dialog menu(Settings s) {
		s.findViewById(R.id.menuLayout).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void menuOpensAboutPrivacyAndDisclaimer() {
		Settings s = open();
		// Menu item, page class and expected URL line up by index across these three arrays.
		int[] items = {R.id.txt_aboutus, R.id.txt_privacy};
		Class<?>[] pages = {AboutusPage.class, PrivacyPolicy.class};
		String[] urls = {"http://m.publisher.example/app/about_us.html", "http://m.newsportal.example/app/privacy_policy.html"};
		for (int i = 0; i < 2; i++) {
			menu(s).findViewById(items[i]).performClick();
			// Follows the page that was started and checks the URL its WebView was asked to load;
			// Robolectric records the URL without loading anything.
			Activity page = TestSupport.follow(s, pages[i].asSubclass(Activity.class));
			assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.deal_web)).getLastLoadedUrl());
			// The home button must start Dashboard. Its intent is consumed here, so the next
			// follow reads the page that the menu started.
			TestSupport.click(page, R.id.iv_home_btn, Dashboard.class);
		}

		menu(s).findViewById(R.id.txt_disclaimer).performClick();
		DisclaimerActivity disclaimer = TestSupport.follow(s, DisclaimerActivity.class);
		ArrayList<View> shown = new ArrayList<View>();
		// Searches the whole disclaimer window for views showing the core_disclaimer text; exactly
		// one view must show it.
		disclaimer.getWindow().getDecorView().findViewsWithText(shown, s.getString(R.string.core_disclaimer), View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, shown.size());
		disclaimer.findViewById(R.id.btn_ok).performClick();
		// OK closes the disclaimer by finishing it.
		assertTrue(disclaimer.isFinishing());
	}

	@Test
	public void aboutAndPrivacyCloseTheLoadingDialogWhenLeftAndReopened() {
		// Each page is built directly here rather than reached through the menu.
		ActivityController<?>[] pages = {Robolectric.buildActivity(AboutusPage.class), Robolectric.buildActivity(PrivacyPolicy.class)};
		for (ActivityController<?> page : pages) {
			page.setup();
			WebView web = page.get().findViewById(R.id.deal_web);
			// Robolectric's WebView does not load pages, so the page client's callback is called
			// by hand to stand for a load starting.
			shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
			Dialog loading = ShadowDialog.getLatestDialog();
			assertTrue(loading.isShowing());
			// Left while the page loads, then back: the reload shows a new dialog and closes it when done.
			page.pause().stop().restart().start().resume();
			shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
			shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
			// The dialog from the first load is closed too, not only the one the reload showed;
			// the next check covers the latest dialog.
			assertFalse(loading.isShowing());
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
	}
}
