/*
 * Lets the user write a question to a doctor about one operation, which is given by the op_id and
 * op_name extras. onCreate styles the headings with bundled Myriad Pro fonts and reads the stored
 * name and email. It then sets the form up for either a guest or a signed-in user. Separate
 * listener classes handle the reset, submit, checkbox and home clicks, and each receives this
 * activity, so the fields here are package-visible rather than private.
 */
package com.renvofen.health.askdr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.arogyam.Settings;
import com.renvofen.health.session.FontSettings;

public class Askdoctor extends Activity {

	TextView heading1, heading2, headingSub1, headingSub2, questionHeading;
	CheckBox otherUserCheckBox;
	EditText nameEdit, emailEdit, questionEdit;
	Button submitButton, resetButton;
	ProgressDialog loadingDialog;
	/**
	 * 0 for a guest and 1 for a signed-in user; onCreate sets it from the stored email.
	 */
	int loginState = 0;
	String userName, userEmail;
	int opId;
	String opName = "";
	/**
	 * Dismissed in onDestroy when it is set; onCreate never assigns it.
	 */
	ProgressDialog pendingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// A missing op_id falls back to 0.
		opId = intent.getIntExtra("op_id", 0);
		opName = intent.getStringExtra("op_name");
		setContentView(R.layout.activity_askdoctor);
		loadingDialog = new ProgressDialog(this);
		// get custom typeface
		Typeface boldtTtypeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-REGULAR.OTF");
		// assign objects to controls
		heading1 = (TextView) findViewById(R.id.askdr_heading1);
		heading2 = (TextView) findViewById(R.id.askdr_heading2);
		headingSub1 = (TextView) findViewById(R.id.askdr_headingsub1);
		headingSub2 = (TextView) findViewById(R.id.askdr_headingsub2);
		otherUserCheckBox = (CheckBox) findViewById(R.id.checkbox_otheruser);
		questionHeading = (TextView) findViewById(R.id.questionheading);
		questionHeading.setText("Question related to " + opName + " ");
		// set typeface to controls
		heading1.setTypeface(typeface);
		heading2.setTypeface(boldtTtypeface);
		headingSub1.setTypeface(boldtTtypeface);
		headingSub2.setTypeface(boldtTtypeface);
		questionEdit = (EditText) findViewById(R.id.edit_question);
		userName = FontSettings.getPreference("name", getApplicationContext());
		userEmail = FontSettings.getPreference("email",
				getApplicationContext());
		/*
		 * Handling the main dashboard button
		 */
		ImageView dashboardbtn = (ImageView) findViewById(R.id.iv_home_btn);
		// attach a click listener to the icon
		View.OnClickListener homeBtnListener = new AskdoctorDashboardListener(this);
		dashboardbtn.setOnClickListener(homeBtnListener);
		/*
		 * Finished dashboard button handling
		 */

		nameEdit = (EditText) findViewById(R.id.edit_name);
		emailEdit = (EditText) findViewById(R.id.edit_email);

		// For a guest, the other-user checkbox is cleared and hidden, and name and email stay
		// editable. A signed-in user gets both fields filled from preferences and locked.
		if (userEmail.equals("Guest")) {
			otherUserCheckBox.setChecked(false);
			otherUserCheckBox.setVisibility(View.INVISIBLE);
			loginState = 0;
		} else {
			loginState = 1;
			nameEdit.setText(userName);
			nameEdit.setEnabled(false);
			emailEdit.setText(userEmail);
			emailEdit.setEnabled(false);
		}

		// The listener is attached after the checkbox's starting state is set, so
		// setChecked(false) above never reaches AskdoctorToggleListener.
		otherUserCheckBox
				.setOnCheckedChangeListener(new AskdoctorToggleListener(this));
		submitButton = (Button) findViewById(R.id.btn_askdr_qn);
		resetButton = (Button) findViewById(R.id.btn_askdr_reset);
		resetButton.setOnClickListener(new ClearFormListener(this));
		submitButton.setOnClickListener(new SubmitQuestionListener(this));
		/* End handling submit button */
	}

	@Override
	protected void onDestroy() {
		// Dismissing the dialog before super.onDestroy keeps a dialog that is still showing from
		// outliving the activity's window.
		if (pendingDialog != null)
			pendingDialog.dismiss();
		super.onDestroy();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		Intent is;
		switch (item.getItemId()) {
		case R.id.settings:
			is = new Intent(getApplicationContext(), Settings.class);
			startActivity(is);
			break;

		default:
			break;
		}

		return true;
	}
}
