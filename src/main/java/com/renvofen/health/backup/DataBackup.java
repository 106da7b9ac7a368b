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
	public final void backupData(ProgressDialog loadingDialog, String sEmail) throws JSONException {
		JSONArray myJsonArray = new JSONArray();
		JSONArray myJsonArray2 = new JSONArray();
		JSONArray myJsonArray3 = new JSONArray();
		JSONArray myJsonArray4 = new JSONArray();
		JSONArray myJsonArray5 = new JSONArray();
		JSONArray myJsonArray6 = new JSONArray();
		JSONArray myJsonArray7 = new JSONArray();
		JSONObject myJsonObject = new JSONObject();
		myJsonArray = TableDumper.dumpDoctorDetails(context);
		myJsonArray2 = TableDumper.dumpSettings(context);
		myJsonArray3 = TableDumper.dumpCalendarSymptoms(context);
		myJsonArray4 = TableDumper.dumpCalendarTreatments(context);
		myJsonArray5 = TableDumper.dumpCalendarBabyInfo(context);
		myJsonArray6 = TableDumper.dumpCalendarEvents(context);
		myJsonArray7 = TableDumper.dumpCalendarData(context);
		// Each key labels one table's rows in the uploaded text, giving a shape like
		// {"doctor_details":[...],"settings":[...],...} with seven arrays.
		myJsonObject.put("doctor_details", myJsonArray);
		myJsonObject.put("settings", myJsonArray2);
		myJsonObject.put("calendar_symptom", myJsonArray3);
		myJsonObject.put("calendar_treatments", myJsonArray4);
		myJsonObject.put("calendar_baby_info", myJsonArray5);
		myJsonObject.put("calendar_events", myJsonArray6);
		myJsonObject.put("calendar_data", myJsonArray7);
		String jsonString = myJsonObject.toString();
		Details myDetails = new Details();
		myDetails.setLabel(sEmail);
		myDetails.setValue(jsonString);
		new ConnectionChecker();
		if (ConnectionChecker.isConnected(context)) {
			new LoginRequestLauncher().backUp(myDetails,context, loadingDialog);
		}

	}
}
