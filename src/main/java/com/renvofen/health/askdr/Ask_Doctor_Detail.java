/*
 * Shows one answered Ask Doctor question and offers account actions in its menu. onCreate loads
 * the stored name and email, then fills five text views from intent extras. The stored email
 * "Guest" means nobody is signed in. In that case the backup and restore items open Signin
 * instead. Otherwise the email is the key for backing up through DataBackup or restoring through
 * LoginRequestLauncher.
 */
package com.renvofen.health.askdr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.arogyam.Settings;
import com.renvofen.arogyam.Signin;
import com.renvofen.health.backup.DataBackup;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.sync.LoginRequestLauncher;

import org.json.JSONException;

public class Ask_Doctor_Detail extends Activity{
	private TextView txt_question,txt_answer,txt_author,txt_doc,txt_date;
	private String question,answer,author,doctor,date;
	String name, email;
	ProgressDialog progressDialog;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(this);

		// A failing preference read is ignored, and name and email are left null.
		try{
		name = FontSettings.getPreference("name", getApplicationContext());
		email = FontSettings.getPreference("email", getApplicationContext());

		}catch(Exception ex){
			
		}
		setContentView(R.layout.activity_askdoctor_detail);
		txt_question=(TextView) findViewById(R.id.txt_question);
		txt_answer=(TextView) findViewById(R.id.txt_answer);
		txt_author=(TextView) findViewById(R.id.txt_author);
		txt_doc=(TextView) findViewById(R.id.txt_doc);
		txt_date=(TextView) findViewById(R.id.txt_date);
		
		// The extra keys must match the ones the launching screen used, including "qustion". A
		// missing extra yields null, which setText shows as empty text.
		question=getIntent().getStringExtra("qustion");
		answer=getIntent().getStringExtra("answer");
		author=getIntent().getStringExtra("author");
		doctor=getIntent().getStringExtra("doctor");
		date=getIntent().getStringExtra("date");
		
		txt_question.setText(question);
		txt_answer.setText(answer);
		txt_author.setText(author);
		txt_doc.setText(doctor);
		txt_date.setText(date);
	}
	

	public boolean onCreateOptionsMenu(Menu menu) {
		// A guest gets the general menu, and any other email gets the menu that includes sign-out.
		if (email.equals("Guest")) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.main_menu, menu);
		} else {
			getMenuInflater().inflate(R.menu.menu_signout, menu);
		}
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		Intent is;
		switch (item.getItemId()) {
		case R.id.settings:
			is = new Intent(getApplicationContext(), Settings.class);
			startActivity(is);
			break;
		case R.id.back_up:
			DataBackup dbBack = new DataBackup(getApplicationContext());
			try {
				if (email.equals("Guest")) {
					is = new Intent(getApplicationContext(), Signin.class);
					startActivity(is);
				} else {
					// A fresh dialog is built for each backup and shown before the dump starts.
					// DataBackup passes it on to the upload call.
					progressDialog = new ProgressDialog(this);
					progressDialog.setTitle("Taking back up");
					progressDialog.setMessage("Please wait..");
					progressDialog.show();
					dbBack.backupData(progressDialog, email);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		case R.id.restore_up:
			if (email.equals("Guest")) {
				is = new Intent(getApplicationContext(), Signin.class);
				startActivity(is);
			} else {
				progressDialog = new ProgressDialog(this);
				progressDialog.setTitle("Restoring your Database");
				progressDialog.setMessage("Please wait..");
				progressDialog.show();
				// Restore is requested with the stored email and the dialog already on screen.
				new LoginRequestLauncher().restore(getApplicationContext(),
						progressDialog, email);
			}

			break;

		case R.id.sign_out:
			// Writing "Guest" to both preferences is what signs the user out. Screens here that
			// compare against "Guest" then treat the user as not signed in.
			FontSettings.savePreference("email", "Guest", getApplicationContext());
			FontSettings.savePreference("name", "Guest", getApplicationContext());
			name = email = "Guest";
			invalidateOptionsMenu();
			is = new Intent(getApplicationContext(), Signin.class);
			startActivity(is);

		default:
			break;
		}

		return true;
	}
}
