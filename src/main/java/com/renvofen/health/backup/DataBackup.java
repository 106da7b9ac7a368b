/*
 * Backs up the local database to the server for a signed-in user. backupData dumps seven tables
 * through TableDumper into one JSON object keyed by table name. It then wraps that text in a
 * Details with the email as its label. Only when a connection is found does it hand the Details
 * and the progress dialog to LoginRequestLauncher.backUp.
 */
package com.renvofen.health.backup;

import android.app.ProgressDialog;
import android.content.Context;

import com.renvofen.arogyam.ConnectionChecker;
import com.renvofen.health.database.TableDumper;
import com.renvofen.health.model.Details;
import com.renvofen.health.sync.LoginRequestLauncher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DataBackup {
	private Context context;

	public DataBackup(Context context){
		this.context=context;
	}
	
	/**
	 * Callers show loadingDialog before calling. When no connection is found, nothing is sent and
	 * this method returns without touching the dialog.
	 */
	public final void backupData(ProgressDialog loadingDialog, String email) throws JSONException {
		JSONObject myJsonObject = new JSONObject();
		JSONArray doctorDetails = TableDumper.dumpDoctorDetails(context);
		JSONArray settings = TableDumper.dumpSettings(context);
		JSONArray symptoms = TableDumper.dumpCalendarSymptoms(context);
		JSONArray treatments = TableDumper.dumpCalendarTreatments(context);
		JSONArray babyInfo = TableDumper.dumpCalendarBabyInfo(context);
		JSONArray events = TableDumper.dumpCalendarEvents(context);
		JSONArray calendarData = TableDumper.dumpCalendarData(context);
		// Each key labels one table's rows in the uploaded text, giving a shape like
		// {"doctor_details":[...],"settings":[...],...} with seven arrays.
		myJsonObject.put("doctor_details", doctorDetails);
		myJsonObject.put("settings", settings);
		myJsonObject.put("calendar_symptom", symptoms);
		myJsonObject.put("calendar_treatments", treatments);
		myJsonObject.put("calendar_baby_info", babyInfo);
		myJsonObject.put("calendar_events", events);
		myJsonObject.put("calendar_data", calendarData);
		String jsonString = myJsonObject.toString();
		Details myDetails = new Details();
		myDetails.setLabel(email);
		myDetails.setValue(jsonString);
		if (ConnectionChecker.isConnected(context)) {
			new LoginRequestLauncher().backUp(myDetails,context, loadingDialog);
		}

	}
}
