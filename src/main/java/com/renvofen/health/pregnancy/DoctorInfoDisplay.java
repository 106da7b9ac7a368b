/*
 * Shows the saved doctor and hospital details read-only and offers navigation, an edit action and
 * a help overlay. onCreate only binds views, sets the semibold typeface on the labels and heading,
 * and attaches listeners that receive this activity. The values themselves are loaded in onResume
 * from DoctorDao.getDoctorDetails, so they are refreshed each time the screen returns to the
 * front, including after another screen closes over it. Back navigation is sent on to the
 * pregnancy dashboard, and showHelpOverlay builds the help dialog for callers in this package.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.DoctorDao;
import com.renvofen.health.session.FontSettings;

import java.util.HashMap;

public class DoctorInfoDisplay extends Activity {
	TextView headView, doctorNameView, doctorPhoneView, doctorAddrView,weeksButton, pregButton, hospNameView, hospPhoneView,
	hospAddrView,drNameDisplay, drPhoneDisplay, drAddrDisplay, hospNameDisplay, hospPhoneDisplay, hospAddrDisplay;
	ImageView editIcon;
	ProgressDialog progressDialog;
	String userName, userEmail;
	Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_docinfo_display);
		progressDialog = new ProgressDialog(this);
		// A failing preference read is swallowed, leaving userName or userEmail null.
		try {
			userName = FontSettings.getPreference("name",
					getApplicationContext());
			userEmail = FontSettings.getPreference("email",
					getApplicationContext());
		} catch (Exception e) {
		}
		pregButton = (TextView) findViewById(R.id.tv_preg_btn);
		pregButton.setTextColor(getResources().getColor(
				R.color.green_btn_color));
		typeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		doctorNameView = (TextView) findViewById(R.id.dn);
		doctorPhoneView = (TextView) findViewById(R.id.dp);
		doctorAddrView = (TextView) findViewById(R.id.da);
		hospNameView = (TextView) findViewById(R.id.hn);
		hospPhoneView = (TextView) findViewById(R.id.hp);
		hospAddrView = (TextView) findViewById(R.id.ha);
		headView = (TextView) findViewById(R.id.head);
	
		drNameDisplay = (TextView) findViewById(R.id.drname);
		drPhoneDisplay = (TextView) findViewById(R.id.drphone);
		drAddrDisplay = (TextView) findViewById(R.id.draddr);
		hospNameDisplay = (TextView) findViewById(R.id.hospname);
		hospPhoneDisplay = (TextView) findViewById(R.id.hospph);
		hospAddrDisplay = (TextView) findViewById(R.id.hospaddr);
		editIcon = (ImageView)findViewById(R.id.edit);
		
		doctorNameView.setTypeface(typeface);
		doctorPhoneView.setTypeface(typeface);
		doctorAddrView.setTypeface(typeface);
		hospNameView.setTypeface(typeface);
		hospPhoneView.setTypeface(typeface);
		hospAddrView.setTypeface(typeface);
		headView.setTypeface(typeface);
		weeksButton =(TextView) findViewById(R.id.tv_weeks_btn);
			((TextView) findViewById(R.id.tv_preg_btn))
				.setOnClickListener(new DoctorInfoDisplayPregDashboardListener(this));
		weeksButton.setOnClickListener(new DoctorInfoDisplayPregWeekListener(this));
		editIcon.setOnClickListener(new DoctorInfoEditListener(this));
		((ImageView) findViewById(R.id.iv_home_btn))
				.setOnClickListener(new DoctorInfoDisplayDashboardListener(this));
		((ImageView) findViewById(R.id.help_overlay))
		.setOnClickListener(new DoctorInfoDisplayHelpListener(this));
	}


	@Override
	public void onResume() {
		super.onResume();
		// The map is raw, so each value is cast to CharSequence; a stored value of another type
		// would throw ClassCastException here.
		HashMap docMap = DoctorDao.getDoctorDetails(this);

		// A null map leaves the views unchanged: the layout's text on the first resume, or the
		// values shown before on later ones.
		if (docMap != null) {
			drNameDisplay.setText((CharSequence) docMap.get("doc_name"));
			drPhoneDisplay.setText((CharSequence) docMap.get("doc_ph"));
			drAddrDisplay.setText((CharSequence) docMap.get("doc_addr"));
			hospNameDisplay.setText((CharSequence) docMap.get("hosp_name"));
			hospPhoneDisplay.setText((CharSequence) docMap.get("hosp_ph"));
			hospAddrDisplay.setText((CharSequence) docMap.get("hosp_addr"));
		}
	

	}
	 @Override
	    public void onBackPressed() {
	        // super.onBackPressed finishes this activity first; the Intent then brings up
	        // Preg_dashboard, and FLAG_ACTIVITY_CLEAR_TOP drops the activities above it if a
	        // dashboard is already in the task.
	        super.onBackPressed();
			Intent intent = new Intent(getApplicationContext(), Preg_dashboard.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		
	    }

	// Shows the help overlay for this screen as a translucent dialog
	static void showHelpOverlay(DoctorInfoDisplay display) {
		// Theme_Translucent_NoTitleBar lets this screen stay visible behind the overlay.
		Dialog dialog = new Dialog(display, android.R.style.Theme_Translucent_NoTitleBar);
		// The layout must contain help_overlay_one_layout as a RelativeLayout, or the cast and
		// listener setup below fail; taps on it go to DialogDismissListener, which gets both this
		// screen and the dialog.
		dialog.setContentView(R.layout.helpoverlay_doctor_info_display);
		((RelativeLayout) dialog.findViewById(R.id.help_overlay_one_layout))
				.setOnClickListener(new DialogDismissListener(display, dialog));
		dialog.show();
	}

}
