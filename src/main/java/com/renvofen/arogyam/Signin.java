/*
 * Sign-in screen: every click first stores the check box state under the "skip" preference, then
 * acts by view id. Sign in checks the fields and, when connected, passes name, password, a
 * progress dialog, the "myop" extra and this activity to LoginRequestLauncher. Sign up opens
 * Signup, and skip stores Guest for email and name and opens Dashboard; both close this screen.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.renvofen.health.session.FontSettings;
import com.renvofen.health.sync.LoginRequestLauncher;

public class Signin extends Activity implements View.OnClickListener {

	EditText nameField, passwordField;
	Button signInButton, signUpButton;
	CheckBox decisionCheckBox;
	ProgressDialog progressDialog;
	/**
	 * Holds the "myop" extra; stays null when the intent has no extras and is passed unchanged to
	 * the sign-in request.
	 */
	String operation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signin);

		progressDialog = new ProgressDialog(this);
		nameField = (EditText) findViewById(R.id.nameEdtTxt);
		passwordField = (EditText) findViewById(R.id.pwdEdtTxt);
		signInButton = (Button) findViewById(R.id.signin);
		signUpButton = (Button) findViewById(R.id.signup_new);
		decisionCheckBox = (CheckBox) findViewById(R.id.decisionCheck);
		signInButton.setOnClickListener(this);
		signUpButton.setOnClickListener(this);
		
		//skip - signing in without log in..
		signUpButton = (Button) findViewById(R.id.signup_skip);
		// signUpButton now refers to the skip button; the sign-up button keeps the listener set
		// above.
		signUpButton.setOnClickListener(this);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			operation = extras.getString("myop");
		}
		
		//Home Button
		ImageView homeBtn = (ImageView) findViewById(R.id.iv_home_btn);
		homeBtn.setOnClickListener(new SigninDashboardListener(this));

	}

	@Override
	public void onClick(View v) {

		// Runs on every click, so "skip" holds "true" or "Guest" according to the box at the last
		// press.
		if(decisionCheckBox.isChecked()){
			FontSettings.savePreference("skip", "true", getApplicationContext());
		}
		else{
			FontSettings.savePreference("skip", "Guest", getApplicationContext());
		}
		
		if (v.getId() == R.id.signin) {
			hideKeyboard(this);
			String name = nameField.getText().toString();
			String pwd = passwordField.getText().toString();
			
			// Name needs at least 6 characters and password at least 1; a 5-character name gets
			// the toast and no request is sent.
			if (name.length() < 6 || pwd.length() <= 0) {
				Toast.makeText(this, "Invalid email or password ",
						Toast.LENGTH_SHORT).show();
			} else {

				ConnectionChecker connectionChecker = new ConnectionChecker();
				if (connectionChecker.isConnected(this)) {

					// A fresh dialog replaces the one from onCreate before it is handed to the
					// launcher.
					progressDialog = new ProgressDialog(this);
					progressDialog.setTitle("Signing In");
					progressDialog.setMessage("Please wait..");
					progressDialog.show();
					LoginRequestLauncher launcher = new LoginRequestLauncher();
					launcher.signIn(name, pwd, getApplicationContext(),
							progressDialog, operation, Signin.this);
				} else {
					Toast.makeText(
							this,
							"Unable to connect to server. Kindly check your connection and retry",
							Toast.LENGTH_SHORT).show();
				}

			}
		} else if (v.getId() == R.id.signup_new) {
			hideKeyboard(this);
			Intent sin = new Intent(getApplicationContext(), Signup.class);
			startActivity(sin);
			finish();

		}
			//Skip Sign in
		else if(v.getId() == R.id.signup_skip)
		{
			FontSettings.savePreference("email", "Guest",
					getApplicationContext());
			FontSettings.savePreference("name", "Guest",
					getApplicationContext());
			hideKeyboard(this);		
			Intent skip = new Intent(getApplicationContext(), Dashboard.class);
			startActivity(skip);
			finish();		
		}
	}

	private static void hideKeyboard(Activity activity) {
		if (activity != null) {
			try {
				InputMethodManager inputManager = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				// getCurrentFocus can be null with no focused view; the resulting exception is
				// caught and printed, so click handling goes on.
				inputManager.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), 0);
			} catch (Exception e) {
				System.out.println("Error or keyboard hide : " + e.getMessage());
			}
		}

	}

}
