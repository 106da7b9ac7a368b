/*
 * Restores the app's local tables from one JSON backup string. For each of seven sections, in a
 * fixed order, it empties the matching table and refills it from the JSON array of the same name.
 * Doctor rows go through DoctorDao, settings rows go through the SettingsStore setters, and the
 * five calendar tables are written directly with ContentValues. The method returns a boolean
 * instead of throwing, so a caller must check it to know whether every table was rebuilt.
 */
package com.renvofen.health.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.DoctorDetails;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CalendarSyncer {

	/**
	 * These are static and replaced on every sync. Here they are used only to run the DELETE
	 * statements, while the inserts open their own connections.
	 */
	private static DatabaseHelper dbHelper;
	private static SQLiteDatabase database;
	/**
	 * Replaced on every sync. It inserts each doctor row using the caller's context.
	 */
	DoctorDao helper;

	/**
	 * Holds the parsed backup from the latest sync. Because it is static, it stays reachable after
	 * the method returns, until the next call replaces it.
	 */
	static JSONObject json = null;

	/**
	 * All sections run inside one try, and the catch returns false for every error. The first
	 * failure stops the sync, and later sections are not deleted or refilled.
	 */
	public final boolean syncFromJson(Context mContext, String response)

	{

		try {

			dbHelper = new DatabaseHelper(mContext);
			database = dbHelper.getReadableDatabase();

			helper = new DoctorDao();
			json = new JSONObject(response);
			// The table is cleared before its array is read. A backup without the doctor_details
			// key therefore leaves the table empty when getJSONArray throws, and the method
			// returns false.
			database.delete("doctor_details", null, null);
			JSONArray resultJSONArray = new JSONArray();
			resultJSONArray = json.getJSONArray("doctor_details");
			for (int i = 0; i < resultJSONArray.length(); i++) {
				JSONObject jResult = resultJSONArray.getJSONObject(i);

				// optString gives an empty string for a missing key, so absent fields are stored
				// as "" rather than skipped.
				String dName = jResult.optString("doc_name");
				String dPhone = jResult
						.optString("doc_ph");
				String dAddress = jResult
						.optString("doc_addr");
				String hName = jResult
						.optString("hosp_name");
				String hPhone = jResult
						.optString("hosp_ph");
				String hAddress = jResult
						.optString("hosp_addr");
				helper.insertDoctor(new DoctorDetails(dName, dPhone, dAddress,
						hName, hPhone, hAddress),
						mContext);

			}
			
			
			// Emptying settings means the first setter call below finds no row and inserts one.
			// The setters after it then see a row and issue their UPDATE against rowid 1.
			database.delete("settings", null, null);
			JSONArray resultJSONArray2 = new JSONArray();
			resultJSONArray2 = json.getJSONArray("settings");
			// Every entry writes the same settings, so with several entries the last one wins. An
			// empty array leaves the settings table with no row at all.
			for (int i = 0; i < resultJSONArray2.length(); i++) {
				JSONObject jResult = resultJSONArray2.getJSONObject(i);

				String weightUnits = jResult.optString("weight_units");
				String heightUnits = jResult
						.optString("height_units");
				String prePregWeight = jResult
						.optString("pre_preg_weight");
				String dueDate = jResult
						.optString("due_date");
				String babyDob = jResult
						.optString("baby_dob");
				String height = jResult
						.optString("height");
				String changedDueDate = jResult
						.optString("changed_due_date");
				
				// Order matters here. setWeightUnits runs against the emptied table and creates
				// the row, while updateBabyDob below only updates and would change nothing if no
				// row existed yet.
				SettingsStore.setWeightUnits( mContext, weightUnits);
				SettingsStore.setHeightUnits( mContext, heightUnits);
				// The backup writes "" for an absent number: such a value is skipped.
				if (!prePregWeight.equals("")) {
					// A value such as "62.5" is stored as the double 62.5. A non-number such as
					// "abc" makes parseDouble throw, which ends the sync at this point.
					SettingsStore.setPrePregWeight(  mContext, Double.parseDouble( prePregWeight) );
				}
				// setDueDate also writes changed_due_date, so the next line must come after it to
				// restore the backup's own changed_due_date.
				SettingsStore.setDueDate( mContext, dueDate);
				SettingsStore.setChangedDueDate( mContext, changedDueDate);
				SettingsStore.updateBabyDob( mContext, babyDob);
				if (!height.equals("")) {
					SettingsStore.setHeight(  mContext, Double.parseDouble(height) );
				}
				
			}
			

			// calendar_symptom
			database.delete("calendar_symptom", null,
					null);

			JSONArray resultJSONArray3 = new JSONArray();
			// As with every section, a missing key throws only after the table has already been
			// emptied.
			resultJSONArray3 = json.getJSONArray("calendar_symptom");
			SymptomDao symtomDao = new SymptomDao();
			for (int i = 0; i < resultJSONArray3.length(); i++) {

				JSONObject jResult = resultJSONArray3.getJSONObject(i);

				String symptomId = jResult.optString("symptom_id");
				String calDate = jResult.optString("cal_date");
				String calYear = jResult.optString("cal_year");
				String calMonth = jResult.optString("cal_month");
				String calDay = jResult.optString("cal_day");

				
				
				// Each row opens its own helper and writable database and closes it after the
				// insert, separately from the shared database used for the DELETE.
				DatabaseHelper mDbHelper = new DatabaseHelper(mContext);
				SQLiteDatabase mDb = mDbHelper.getWritableDatabase();
				ContentValues insertValues = new ContentValues();
				// All five columns are stored as the text read from JSON. The insert result is not
				// checked, and SQLiteDatabase.insert reports a rejected row by returning -1 rather
				// than throwing, so such a row is skipped without failing the sync.
				insertValues.put("symptom_id", symptomId);
				insertValues.put("cal_date", calDate);
				insertValues.put("cal_year", calYear);
				insertValues.put("cal_month", calMonth);
				insertValues.put("cal_day", calDay);

				mDb.insert("calendar_symptom",
						null, insertValues);
				mDb.close();
				
				
				
			}

			// calendar_treatments
			database.delete(
					"calendar_treatments", null, null);

			JSONArray resultJSONArray4 = new JSONArray();
			resultJSONArray4 = json.getJSONArray("calendar_treatments");
			TreatmentDao treatmentDao2 = new TreatmentDao();
			for (int i = 0; i < resultJSONArray4.length(); i++) {

				JSONObject jResult = resultJSONArray4.getJSONObject(i);

				

				// Only the date and the treatment id are restored for each entry.
				String calDate = jResult.optString("cal_date");
				String treatmentId = jResult.optString("treatment_id");

				DatabaseHelper mDbHelper = new DatabaseHelper(mContext);
				SQLiteDatabase mDb = mDbHelper.getWritableDatabase();
				ContentValues insertValues = new ContentValues();
				insertValues.put("treatment_id", treatmentId);
				insertValues.put("cal_date", calDate);

				mDb.insert(
						"calendar_treatments",
						null, insertValues);
				mDb.close();
				
				

			}

			// calendar_baby_info
			database.delete("calendar_baby_info",
					null, null);

			JSONArray resultJSONArray5 = new JSONArray();
			resultJSONArray5 = json.getJSONArray("calendar_baby_info");
			
			CalendarDao dao = new CalendarDao();
			for (int i = 0; i < resultJSONArray5.length(); i++) {

				JSONObject jResult = resultJSONArray5.getJSONObject(i);

				

				// Each entry keeps its info id, its value and its date, all stored as text.
				String calDate = jResult.optString("cal_date");
				String babyInfoId=jResult.optString("baby_info_id");
				String infoValue = jResult.optString("info_value");

				DatabaseHelper mDbHelper = new DatabaseHelper(mContext);
				SQLiteDatabase mDb = mDbHelper.getWritableDatabase();
				ContentValues insertValues = new ContentValues();
				insertValues.put("baby_info_id", babyInfoId);
				insertValues.put("info_value", infoValue);
				insertValues.put("cal_date", calDate);

				mDb.insert("calendar_baby_info", null,
						insertValues);
				mDb.close();
				
				
			}
			
			

			// calendar_events
			database.delete(
					"calendar_events", null, null);

			JSONArray resultJSONArray6 = new JSONArray();
			resultJSONArray6 = json.getJSONArray("calendar_events");
			
			EventDao eventDao = new EventDao();
			for (int i = 0; i < resultJSONArray6.length(); i++) {

				JSONObject jResult = resultJSONArray6.getJSONObject(i);

				

				// Only the date and the event id are restored for each entry.
				String calDate = jResult.optString("cal_date");
				String eventId=jResult.optString("event_id");

				DatabaseHelper mDbHelper = new DatabaseHelper(mContext);
				SQLiteDatabase mDb = mDbHelper.getWritableDatabase();
				ContentValues insertValues = new ContentValues();
				insertValues.put("event_id", eventId);
				insertValues.put("cal_date", calDate);

				mDb.insert(
						"calendar_events", null,
						insertValues);
				mDb.close();
				
				
				
			}

			// calendar_data

			database.delete(
					"calendar_data", null, null);

			JSONArray resultJSONArray7 = new JSONArray();
			resultJSONArray7 = json.getJSONArray("calendar_data");
			CalendarDataDao calendarDao = new CalendarDataDao();
			for (int i = 0; i < resultJSONArray7.length(); i++) {

				JSONObject jResult = resultJSONArray7.getJSONObject(i);

				String calDate = jResult.optString("cal_date");
				String docApo = jResult.optString("doc_apo");
				String notes = jResult.optString("notes");
				// Weight stays text here, so "62.5" is stored as the string "62.5". The settings
				// weight, by contrast, is parsed to a double.
				String weight = jResult.optString("weight");
				String calYear = jResult.optString("cal_year");
				String calMonth = jResult.optString("cal_month");
				String calDay = jResult.optString("cal_day");

				DatabaseHelper mDbHelper = new DatabaseHelper(mContext);
				SQLiteDatabase mDb = mDbHelper.getWritableDatabase();
				ContentValues insertValues = new ContentValues();
				insertValues.put("cal_date", calDate);
				insertValues.put("doc_apo", docApo);
				insertValues.put("notes", notes);
				insertValues.put("weight", weight);
				insertValues.put("cal_year", calYear);
				insertValues.put("cal_month", calMonth);
				insertValues.put("cal_day", calDay);
				mDb.insert(
						"calendar_data", null,
						insertValues);
				mDb.close();

				
			}

		} catch (Exception e) {
			return false;
		}
		// Reached only when all seven sections finished without an exception.
		return true;
	}

}
