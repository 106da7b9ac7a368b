/*
 * Registration screen whose submit, reset and skip clicks all arrive in onClick. Submit checks the
 * fields in order, packs the entries into a PartsRecord and, if connected, shows a progress dialog
 * and passes the record, the dialog and this activity to LoginRequestLauncher.signUp. Reset clears
 * the text fields, and skip stores Guest for email and name and opens Dashboard. year, month and
 * day start at today and seed the date picker dialog.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.Calendar;

import com.renvofen.health.model.PartsRecord;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.sync.LoginRequestLauncher;

public class Signup extends Activity implements View.OnClickListener {
	EditText nameField, emailField, passwordField, confirmPasswordField,
			stateField, cityField;
	Spinner countrySpinner, genderSpinner, stateSpinner;
	Button submitButton, resetButton, skipButton;
	ProgressDialog progressDialog;
	/**
	 * Passed to the launcher from onClick, where this would also work.
	 */
	Signup self = this;
	private Button dateChangeButton;
	Button dateButton;
	int year;
	int month;
	/**
	 * Date at creation, with month zero-based as Calendar returns it; onCreateDialog uses all
	 * three as the picker's starting date.
	 */
	int day;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.signup);

		progressDialog = new ProgressDialog(this);
		nameField = (EditText) findViewById(R.id.signup_name);
		genderSpinner = (Spinner) findViewById(R.id.signup_gender);

		emailField = (EditText) findViewById(R.id.signup_email);
		passwordField = (EditText) findViewById(R.id.signup_pwd);
		confirmPasswordField = (EditText) findViewById(R.id.signup_confirmpwd);
		countrySpinner = (Spinner) findViewById(R.id.signup_country);
		stateField = (EditText) findViewById(R.id.signup_state);
		cityField = (EditText) findViewById(R.id.signup_city);
		submitButton = (Button) findViewById(R.id.signup_submit);
		resetButton = (Button) findViewById(R.id.signup_reset);
		skipButton = (Button) findViewById(R.id.signup_skip);
		stateSpinner = (Spinner) findViewById(R.id.state_spinner);

		countrySpinner
				.setOnItemSelectedListener(new CountrySelectListener(this));
		// The state spinner starts visible and the state text field hidden; at submit, the
		// selected country decides which one is read.
		stateSpinner.setVisibility(android.view.View.VISIBLE);
		stateField.setVisibility(android.view.View.GONE);

		submitButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		skipButton.setOnClickListener(this);

		dateButton = (Button) findViewById(R.id.change_button_id);
		// Calendar months count from 0, so the text below adds 1: January, index 0, shows as 1, in
		// day-month-year order with a trailing space.
		final Calendar c = Calendar.getInstance();

		// current year
		year = c.get(Calendar.YEAR);

		// current month
		month = c.get(Calendar.MONTH);

		// current day
		day = c.get(Calendar.DAY_OF_MONTH);

		// set current date into button
		dateButton.setText(day + "-" + (month + 1) + "-" + year + " ");

		// Same view id as dateButton, so one button both shows the date and opens the picker
		// listener.
		dateChangeButton = (Button) findViewById(R.id.change_button_id);
		dateChangeButton.setOnClickListener(new SignupDatePickerListener(this));
		
		//Home Button
		ImageView homeBtn = (ImageView) findViewById(R.id.iv_home_btn);
		homeBtn.setOnClickListener(new SignupDashboardListener(this));

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.signup_submit) {
			hideKeyboard(Signup.this);
			// Name is checked untrimmed, email, password and date text trimmed; if any is empty,
			// focus goes to the name, each empty field gets an error, and nothing else runs.
			if (nameField.getText().toString().length() <= 0
					|| emailField.getText().toString().trim().length() <= 0
					|| passwordField.getText().toString().trim().length() <= 0
					|| dateButton.getText().toString().trim().length() <= 0) {
				nameField.requestFocus();

				if (nameField.getText().toString().length() <= 0)
					nameField.setError("Please Enter your Name");
				if (emailField.getText().toString().trim().length() <= 0)
					emailField.setError("Please Enter your Email");
				if (passwordField.getText().toString().length() <= 0)
					passwordField.setError("Please Enter Password");
				if (dateButton.getText().toString().length() <= 0)
					dateButton.setError("Date");
			} else {

				// Only the first failing check is reported: under 6 characters, then a pattern of
				// letters, digits, dot, underscore or hyphen before one @ and a domain with at
				// least one dot-separated label, then password differing from its confirmation.
				if (emailField.getText().toString().trim().length() < 6) {
					emailField.requestFocus();
					Toast.makeText(getApplicationContext(),
							"Please Enter a valid Email id", Toast.LENGTH_SHORT)
							.show();

				} else if (!emailField.getText().toString().trim()
						.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
					emailField.requestFocus();
					Toast.makeText(getApplicationContext(),
							"Please Enter a valid Email id", Toast.LENGTH_SHORT)
							.show();

				} else if (!passwordField.getText().toString()
						.equals(confirmPasswordField.getText().toString())) {
					Toast.makeText(getApplicationContext(),
							"Password & Confirm password are not same",
							Toast.LENGTH_SHORT).show();

				} else {

					// Parts A to H take name, date text, gender, trimmed email, password, country,
					// state and city in that order.
					PartsRecord partsRecord = new PartsRecord();

					partsRecord.setPartA(nameField.getText().toString());

					partsRecord.setPartB(dateButton.getText().toString());

					partsRecord.setPartC(genderSpinner.getSelectedItem()
							.toString());

					partsRecord
							.setPartD(emailField.getText().toString().trim());

					partsRecord.setPartE(passwordField.getText().toString());

					partsRecord.setPartF(countrySpinner.getSelectedItem()
							.toString());

					// Only the exact text "INDIA" takes the state from the spinner; any other
					// country takes the typed state text.
					if (countrySpinner.getSelectedItem().toString()
							.equals("INDIA")) {
						partsRecord.setPartG(stateSpinner.getSelectedItem()
								.toString());
					} else {
						partsRecord.setPartG(stateField.getText().toString());
					}

					partsRecord.setPartH(cityField.getText().toString());

					ConnectionChecker connectionChecker = new ConnectionChecker();
					if (connectionChecker.isConnected(this)) {
						progressDialog = new ProgressDialog(this);
						progressDialog.setTitle("Signup");
						progressDialog.setMessage("Please wait..");
						progressDialog.show();
						LoginRequestLauncher launcher = new LoginRequestLauncher();
						launcher.signUp(
								partsRecord, getApplicationContext(),
								progressDialog, self);
					} else {
						Toast.makeText(
								this,
								"Unable to connect to server. Kindly check your connection and retry",
								Toast.LENGTH_SHORT).show();

					}
				}
			}
		} else if (v.getId() == R.id.signup_reset) {

			hideKeyboard(Signup.this);
			// Only the text fields are cleared; spinner choices and the date button text stay as
			// they were.
			nameField.setText("");
			emailField.setText("");
			passwordField.setText("");
			confirmPasswordField.setText("");
			stateField.setText("");
			cityField.setText("");

			nameField.requestFocus();

		} else if (v.getId() == R.id.signup_skip) {
			hideKeyboard(Signup.this);
			FontSettings.savePreference("email", "Guest",
					getApplicationContext());
			FontSettings.savePreference("name", "Guest",
					getApplicationContext());
			Intent skip = new Intent(getApplicationContext(), Dashboard.class);
			startActivity(skip);
			// finish closes the sign-up screen, so back from Dashboard does not return here.
			finish();
		} else if (v.getId() == R.id.change_button_id) {
			showDialog(0);
		}

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}

	private static void hideKeyboard(Activity activity) {

		InputMethodManager inputManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Uses the decor view's token, so no focused view is needed.
		inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView()
				.getWindowToken(), 0);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 999:
			// The picker opens at the stored year, month and day and reports the choice to
			// dateSetListener; any other id gives null.
			return new DatePickerDialog(this, dateSetListener, year, month, day);
		}
		return null;
	}

	/* implementing date picker */
	private DatePickerDialog.OnDateSetListener dateSetListener = new SignupDateSetListener(
			Signup.this);

}
