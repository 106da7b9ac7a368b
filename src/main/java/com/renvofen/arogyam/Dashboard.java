/*
 * Builds the app's main menu. onCreate reads the saved name and email, then wires seven image
 * buttons and a settings row to their own click listener classes. Flurry sessions open in onStart
 * and close in onStop, and comScore foreground tracking follows onResume and onPause. Back shows a
 * yes/no exit dialog instead of leaving the screen directly.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flurry.android.FlurryAgent;
import com.renvofen.health.session.FontSettings;

public class Dashboard extends Activity {

	private ImageView pregnancyButton, medicalEncyclopediaButton,
			healthCalcButton, babyCalcButton, babyNamesButton, askDoctorButton, shareRateButton;
	private LinearLayout settingsLayout;

	/**
	 * These stay null unless the preference reads in onCreate succeed; a thrown exception leaves
	 * them null.
	 */
	String userName = null;
	String userEmail = null;

	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dashboard);

		// Created with this activity as its context but not shown here.
		progressDialog = new ProgressDialog(Dashboard.this);

		// Any exception from the preference reads is swallowed, so the screen still builds; if the
		// name read fails, the email read is skipped.
		try {

			userName = FontSettings.getPreference("name",
					getApplicationContext());
			userEmail = FontSettings.getPreference("email",
					getApplicationContext());

		} catch (Exception e) {

		}

		pregnancyButton = (ImageView) findViewById(R.id.btn_pregnancy);
		medicalEncyclopediaButton = (ImageView) findViewById(R.id.btn_medical_ency);
		healthCalcButton = (ImageView) findViewById(R.id.btn_health_calc);
		babyCalcButton = (ImageView) findViewById(R.id.btn_bb_cal);
		babyNamesButton = (ImageView) findViewById(R.id.btn_bb_names);
		askDoctorButton = (ImageView) findViewById(R.id.btn_ask_doctor);
		shareRateButton = (ImageView) findViewById(R.id.btn_share_rate);
		settingsLayout = (LinearLayout) findViewById(R.id.ll_settings);

		pregnancyButton
				.setOnClickListener(new DashboardPregnancyClickListener(this));
		medicalEncyclopediaButton
				.setOnClickListener(new DashboardEncyclopediaClickListener(this));
		healthCalcButton
				.setOnClickListener(new DashboardCalculatorClickListener(this));
		settingsLayout
				.setOnClickListener(new DashboardSettingsClickListener(this));
		babyCalcButton
				.setOnClickListener(new DashboardBabyCalendarClickListener(this));
		babyNamesButton
				.setOnClickListener(new DashboardBabyNamesClickListener(this));
		askDoctorButton
				.setOnClickListener(new DashboardAskDoctorClickListener(this));
		shareRateButton
				.setOnClickListener(new DashboardShareRateClickListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, AppConfig.FLURRY_API_KEY);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.comscore.analytics.comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.comscore.analytics.comScore.onExitForeground();
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back alone never closes this screen; what happens
		// next is left to the yes and no listeners.
		final AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard.this);
		builder.setTitle(R.string.app_name);
		builder.setMessage(R.string.app_exit_msg);
		builder.setPositiveButton(R.string.yes,
				new DashboardExitDialogListener(this));
		builder.setNegativeButton(R.string.no,
				new DashboardCancelDialogListener(this));
		builder.create().show();
	}

}
