/*
 * Runs a backup and a restore of the user's health data through the Ask Doctor menu against the
 * HTTP backend at AppConfig.SERVER_URL. userData turns every user table into text, so data before
 * a backup and data after a reset and restore can be compared as one string. addUserData fills
 * each of those tables, settings included, and returns that text. Which account the backup belongs
 * to comes from the email preference set before the screen opens; "Guest" gets the sign-in screen
 * instead.
 */
package com.renvofen.health.sync;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.renvofen.arogyam.AppConfig;
import com.renvofen.arogyam.Dashboard;
import com.renvofen.arogyam.R;
import com.renvofen.arogyam.Settings;
import com.renvofen.arogyam.Signin;
import com.renvofen.arogyam.TestSupport;
import com.renvofen.health.askdr.Op_List;
import com.renvofen.health.database.DatabaseHelper;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreJobsTest {

	/**
	 * The tables a backup must carry; userData reads them in this order, so the compared text
	 * depends on it.
	 */
	private static final String[] USER_TABLES = {"doctor_details", "settings", "calendar_symptom",
			"calendar_treatments", "calendar_baby_info", "calendar_events", "calendar_data"};

	private Context context;

	@Before
	public void setUp() {
		context = TestSupport.app();
	}

	/** The user tables' rows, an absent value (NULL or "") written as nothing. */
	private String userData() {
		// Each table prints a "name:" line, then one line per row with every column followed by
		// "|", so an empty table is just its header line.
		SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
		StringBuilder text = new StringBuilder();
		for (String table : USER_TABLES) {
			Cursor c = db.rawQuery("select * from " + table, null);
			text.append(table).append(":\n");
			while (c.moveToNext()) {
				for (int i = 0; i < c.getColumnCount(); i++) text.append(c.isNull(i) ? "" : c.getString(i)).append('|');
				text.append('\n');
			}
			c.close();
		}
		db.close();
		return text.toString();
	}

	/** Fills every user table and returns what they hold. */
	private String addUserData() {
		SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
		// Six positional values, one per doctor_details column, so the dump shows each of them.
		db.execSQL("insert into doctor_details values (?,?,?,?,?,?)",
				new Object[] {"Dr. Rao", "0471 234", "MG Road", "City Hospital", "0471 999", "Kowdiar"});
		db.execSQL("insert into calendar_data (cal_date,doc_apo,notes,weight,cal_year,cal_month,cal_day) values (?,?,?,?,?,?,?)",
				new Object[] {"2025-3-14", 1, "Scan went well", 62.5, 2025, 3, 14});
		db.execSQL("insert into calendar_data (cal_date,weight,cal_year,cal_month,cal_day) values (?,?,?,?,?)",
				new Object[] {"2025-3-21", 63, 2025, 3, 21});
		db.execSQL("insert into calendar_symptom (symptom_id,cal_date,cal_year,cal_month,cal_day) values (?,?,?,?,?)",
				new Object[] {2, "2025-3-14", 2025, 3, 14});
		db.execSQL("insert into calendar_treatments (cal_date,treatment_id) values (?,?)", new Object[] {"2025-3-14", 1});
		db.execSQL("insert into calendar_events (cal_date,event_id) values (?,?)", new Object[] {"2025-3-21", 3});
		db.execSQL("insert into calendar_baby_info (baby_info_id,info_value,cal_date) values (?,?,?)",
				new Object[] {1, "3.1", "2025-3-14"});
		db.close();
		// The units, height and both due dates go into the settings row through SettingsStore,
		// after the direct inserts are closed.
		SettingsStore.setHeightUnits(context, "cm");
		SettingsStore.setWeightUnits(context, "kg");
		SettingsStore.setHeight(context, 160.5);
		SettingsStore.setDueDate(context, "2027-4-17");
		SettingsStore.setChangedDueDate(context, "2027-4-24");
		return userData();
	}

	private Op_List openOps(String email) {
		// The stored email decides whose backup is written or read; "Guest" marks a user who is
		// not signed in.
		FontSettings.savePreference("email", email, context);
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		return TestSupport.click(dashboard, R.id.btn_ask_doctor, Op_List.class);
	}

	/** Picks the menu item and waits for the toast that ends its server request. */
	private static void choose(Op_List ops, int item, String toast) throws InterruptedException {
		shadowOf(ops).clickMenuItem(item);
		TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void backupThenResetThenRestoreGivesTheDataBack() throws Exception {
		String before = addUserData();
		Op_List ops = openOps("backup.accounts@example.com");
		choose(ops, R.id.back_up, "Data back up done");

		shadowOf(ops).clickMenuItem(R.id.settings);
		Settings settings = TestSupport.follow(ops, Settings.class);
		settings.findViewById(R.id.resetbutton).performClick();
		// Confirming the reset dialog clears the data; idling the looper lets the work posted by
		// the confirmation run before the dump.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After the reset every user table is empty except the settings row, which keeps only the
		// weight and height units (kg, cm) with all other columns absent.
		assertEquals("doctor_details:\nsettings:\n||||||kg|cm|\ncalendar_symptom:\ncalendar_treatments:\n"
				+ "calendar_baby_info:\ncalendar_events:\ncalendar_data:\n", userData());

		choose(ops, R.id.restore_up, "Restored Your database");
		// Restore must bring back the exact text captured before the backup.
		assertEquals(before, userData());
		// Checks that the compared text really holds a baby-info value, the height, a doctor
		// column and the changed due date, so the equality covers those columns.
		assertTrue(before.contains("|3.1|") && before.contains("160.5|") && before.contains("|Kowdiar|") && before.contains("|2027-4-24|"));
	}

	@Test
	public void restoreWithoutBackupAndGuestMenus() throws Exception {
		String before = addUserData();
		Op_List ops = openOps("nobackup.accounts@example.com");
		// This address has no backup, so restore must report failure and leave the local data as
		// it was.
		choose(ops, R.id.restore_up, "Failed to restore data");
		assertEquals(before, userData());

		Op_List guest = openOps("Guest");
		// For a guest, both backup and restore open the sign-in screen instead of sending a
		// request.
		shadowOf(guest).clickMenuItem(R.id.back_up);
		TestSupport.follow(guest, Signin.class);
		shadowOf(guest).clickMenuItem(R.id.restore_up);
		TestSupport.follow(guest, Signin.class);
	}

	@Test
	public void restoreOfABackupLackingItsTablesReportsTheFailure() throws Exception {
		// Stores a backup for the address directly, with "{}" as its value, so a backup exists but
		// holds none of the tables.
		java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(AppConfig.SERVER_URL + "backupService").openConnection();
		post.setDoOutput(true);
		post.getOutputStream().write("{\"label\":\"empty.accounts@example.com\",\"value\":\"{}\"}".getBytes("UTF-8"));
		assertEquals(200, post.getResponseCode());
		// Restoring that backup must end with the failure toast rather than success.
		choose(openOps("empty.accounts@example.com"), R.id.restore_up, "Failed to restore data");
	}
}
