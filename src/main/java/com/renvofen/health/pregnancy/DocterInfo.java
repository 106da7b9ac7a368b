/*
 * Shows an editable form for a doctor's and a hospital's name, phone and address, prefilled from
 * six string extras of the launching Intent. onCreate reads the user's name and email preferences
 * and binds the six EditTexts. It then attaches the input filters, copies the extras into the
 * fields and applies one semibold asset typeface to the labels, heading and save button. Saving
 * and navigation are handed to listener objects that each receive this activity, so they reach the
 * views and strings kept here through that reference.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.DoctorDao;
import com.renvofen.health.session.FontSettings;

public class DocterInfo extends Activity {
	TextView headView, doctorNameView, doctorPhoneView, doctorAddrView,weeksButton, pregButton, hospNameView, hospPhoneView,
	hospAddrView;
	EditText drNameEdit, drPhoneEdit, drAddrEdit, hospNameEdit, hospPhoneEdit, hospAddrEdit;
	/**
	 * Nothing in onCreate assigns these; like the views, they are package-visible, so other
	 * classes in the package that hold this activity can set or read them.
	 */
	String enteredDrName = "", enteredDrPhone = "", enteredDrAddr = "", enteredHospName = "", enteredHospPhone = "", enteredHospAddr = "";
	/**
	 * They start as empty strings, but onCreate overwrites each one with getStringExtra, which
	 * yields null for any extra the Intent lacks.
	 */
	String drName= "", drPhone= "", drAddr= "", hospName= "", hospPhone= "", hospAddr= "",editFlag = "";
	Button saveButton;
	ProgressDialog progressDialog;
	/**
	 * digitAndSymbolChars below is this same symbol list with the ten digits 0 to 9 put in front.
	 */
	String userName, userEmail, symbolChars = "₹@#?%+*';!?~`|•÷×¶?£€$¢^°={}\\©®™?[]<>";
	DoctorDao doctorStore;
	Typeface typeface;
	/**
	 * The address filter goes on the address and hospital-name fields, and the name filter goes
	 * on the doctor-name field; the phone fields get no filter at all.
	 */
	private InputFilter addressFilter = new DoctorAddressInputFilter(this), nameFilter = new DoctorNameInputFilter(this);
	ImageView helpOverlay;
	String digitAndSymbolChars = "0123456789₹@#?%+*';!?~`|•÷×¶?£€$¢^°={}\\©®™?[]<>";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(this);
		// If either preference read throws, the exception is swallowed and the field stays null;
		// the screen still loads.
		try {
			userName = FontSettings.getPreference("name",
					getApplicationContext());
			userEmail = FontSettings.getPreference("email",
					getApplicationContext());
		} catch (Exception e) {
		}

		setContentView(R.layout.activity_preg_doctorinfo);
		helpOverlay = (ImageView)findViewById(R.id.help_overlay);
		helpOverlay.setVisibility(View.GONE);
		pregButton = (TextView) findViewById(R.id.tv_preg_btn);
		pregButton.setTextColor(getResources().getColor(
				R.color.green_btn_color));
		drName = getIntent().getStringExtra("drname");
		drPhone = getIntent().getStringExtra("drphone");
		drAddr = getIntent().getStringExtra("draddr");
		hospName = getIntent().getStringExtra("hospname");
		hospPhone = getIntent().getStringExtra("hospph");
		hospAddr = getIntent().getStringExtra("hospaddr");
		editFlag = getIntent().getStringExtra("edit");
		typeface = Typeface.createFromAsset(getAssets(),
			"myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		doctorNameView = (TextView) findViewById(R.id.dn);
		doctorPhoneView = (TextView) findViewById(R.id.dp);
		doctorAddrView = (TextView) findViewById(R.id.da);
		hospNameView = (TextView) findViewById(R.id.hn);
		hospPhoneView = (TextView) findViewById(R.id.hp);
		hospAddrView = (TextView) findViewById(R.id.ha);
		headView = (TextView) findViewById(R.id.head);
	
		drNameEdit = (EditText) findViewById(R.id.drname);
		drNameEdit.setFilters(new InputFilter[] { nameFilter });
		drPhoneEdit = (EditText) findViewById(R.id.drphone);
		
		drAddrEdit = (EditText) findViewById(R.id.draddr);
		drAddrEdit.setFilters(new InputFilter[] { addressFilter });
		
		hospNameEdit = (EditText) findViewById(R.id.hospname);
		hospNameEdit.setFilters(new InputFilter[] { addressFilter });
		hospPhoneEdit = (EditText) findViewById(R.id.hospph);

		hospAddrEdit = (EditText) findViewById(R.id.hospaddr);
		hospAddrEdit.setFilters(new InputFilter[] { addressFilter });

		// The filters were set before these calls, and TextView.setText runs a view's filters, so
		// values from the Intent pass through the same filters as typed input.
		drNameEdit.setText(drName);
		drPhoneEdit.setText(drPhone);
		drAddrEdit.setText(drAddr);
		hospNameEdit.setText(hospName);
		hospPhoneEdit.setText(hospPhone);
		hospAddrEdit.setText(hospAddr);
		saveButton = (Button) findViewById(R.id.save);
		doctorNameView.setTypeface(typeface);
		doctorPhoneView.setTypeface(typeface);
		doctorAddrView.setTypeface(typeface);
		hospNameView.setTypeface(typeface);
		hospPhoneView.setTypeface(typeface);
		hospAddrView.setTypeface(typeface);
		headView.setTypeface(typeface);
		saveButton.setTypeface(typeface);

			((TextView) findViewById(R.id.tv_preg_btn))
					.setOnClickListener(new DoctorPregDashboardListener(this));
			// The preg button's listener is attached through a second lookup of the same
			// tv_preg_btn view held in pregButton.
			weeksButton =(TextView) findViewById(R.id.tv_weeks_btn);
			 weeksButton.setOnClickListener(new DoctorPregWeekListener(this));
			saveButton.setOnClickListener(new DoctorSaveListener(this));
			((ImageView) findViewById(R.id.iv_home_btn))
					.setOnClickListener(new DoctorDashboardListener(this));
		}

}
