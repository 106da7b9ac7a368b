/*
 * Sets up a calculator form screen. onCreate loads four asset fonts and hides the result texts.
 * Each onResume looks up the input fields, limits what they accept, applies fonts, labels height
 * and weight with the stored units, and attaches home, submit and reset listeners that each
 * receive this activity. Two radio handlers record gender and activity level in fields that hold
 * the form state between clicks. A Flurry session runs from onStart to onStop, and comScore
 * foreground time runs from onResume to onPause.
 */
package com.renvofen.health.calculators;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.flurry.android.FlurryAgent;
import com.renvofen.arogyam.AppConfig;
import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;

import java.util.HashMap;

public class DCNActivity extends Activity {

	ProgressDialog progressDialog;
	String userName, userEmail;

	Typeface arialBoldTypeface, arialTypeface, myriadBoldTypeface,
			myriadTypeface;

	TextView healthText, calculatorText, dcnText, genderText, ageLabel,
			heightText, weightText, activityText, dcnDescText, yearText,
			cmText, kgText;

	ImageView helpOverlay;

	TextView resultText, cnText, calcText, pregnancyText;

	EditText ageEditText, heightEditText, weightEditText;

	RadioButton maleRadio, femaleRadio, activity1Radio, activity2Radio,
			activity3Radio;

	/**
	 * isMale, activityLvl, age and dcn keep the form state between clicks; activityLvl holds 1, 2
	 * or 3.
	 */
	int showResultScreen = 0;
	int activityLvl = 1;

	/**
	 * Nothing in this class writes dcn, category, pregCat1 to pregCat4, heightCm, weightKg or
	 * resultString. They have package access, so other classes in this package that hold this
	 * activity, such as the listeners built in onResume, can read and write them.
	 */
	double dcn = 0.0;

	String pregCat1 = "", pregCat2 = "", pregCat3 = "", pregCat4 = "";
	double age = 0.0;
	boolean isMale = true;
	String category = "";
	// height (cm), weight (kg) and result text of the last submit
	int heightCm;
	double weightKg;
	String resultString = "";

	String heightUnits;
	String weightUnits;

	ScrollView scrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dcn);

		progressDialog = new ProgressDialog(DCNActivity.this);

		// Any exception while reading the stored name and email is swallowed, which leaves
		// userName and userEmail null.
		try {
			userName = FontSettings.getPreference("name", getApplicationContext());
			userEmail = FontSettings.getPreference("email", getApplicationContext());
		} catch (Exception e) {
		}

		// Fonts are loaded from the APK assets once per creation, and every later onResume reuses
		// them.
		arialBoldTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/ARIALBD.TTF");
		arialTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/ARIAL.TTF");
		myriadBoldTypeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-BOLD.OTF");
		myriadTypeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-REGULAR.OTF");

		scrollView = (ScrollView) findViewById(R.id.scrollWrapper);
		// Help overlay is hidden in this activity.
		helpOverlay = (ImageView) findViewById(R.id.help_overlay);
		helpOverlay.setVisibility(View.GONE);

		resultText = (TextView) findViewById(R.id.dcnRes_tv);
		cnText = (TextView) findViewById(R.id.text_cn);
		calcText = (TextView) findViewById(R.id.txt_calc);
		pregnancyText = (TextView) findViewById(R.id.pregtext);

		// These texts start GONE, so they take no layout space until something makes them visible.
		resultText.setVisibility(TextView.GONE);
		cnText.setVisibility(TextView.GONE);
		calcText.setVisibility(TextView.GONE);
		pregnancyText.setVisibility(TextView.GONE);
		

	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(DCNActivity.this, AppConfig.FLURRY_API_KEY);

	}

	@Override
	protected void onResume() {
		// This runs on first display and again on every return to the foreground. The views, input
		// filters, unit labels and listeners below are rebuilt each time, so unit settings changed
		// while paused are picked up.
		super.onResume();
		comScore.onEnterForeground();

		ageEditText = (EditText) findViewById(R.id.age_et);
		heightEditText = (EditText) findViewById(R.id.height_cm_et);
		weightEditText = (EditText) findViewById(R.id.weight_et);

		InputLimiter digitFilters = new InputLimiter(this);

		// Age is capped at 120 through InputLimiter. Height is limited to whole numbers, and
		// weight may carry a decimal part.
		digitFilters.setMaxValueFilter(ageEditText, 120);

		digitFilters.setIntegerFilter(heightEditText);

		digitFilters.setDecimalFilter(weightEditText);

		maleRadio = (RadioButton) findViewById(R.id.male_rd);
		femaleRadio = (RadioButton) findViewById(R.id.female_rd);
		activity1Radio = (RadioButton) findViewById(R.id.act1_rd);
		activity2Radio = (RadioButton) findViewById(R.id.act2_rd);
		activity3Radio = (RadioButton) findViewById(R.id.act3_rd);

		healthText = (TextView) findViewById(R.id.health);
		calculatorText = (TextView) findViewById(R.id.calculator);
		dcnText = (TextView) findViewById(R.id.dcn_txt);
		genderText = (TextView) findViewById(R.id.gender_txt);
		ageLabel = (TextView) findViewById(R.id.age_label);
		heightText = (TextView) findViewById(R.id.hei_txt);
		weightText = (TextView) findViewById(R.id.wei_txt);
		activityText = (TextView) findViewById(R.id.act_txt);
		dcnDescText = (TextView) findViewById(R.id.dcndesc_txt);
		yearText = (TextView) findViewById(R.id.txt_yr);
		cmText = (TextView) findViewById(R.id.txt_cm);
		kgText = (TextView) findViewById(R.id.txt_kg);

		healthText.setTypeface(myriadBoldTypeface);
		calculatorText.setTypeface(myriadTypeface);
		genderText.setTypeface(arialBoldTypeface);
		ageLabel.setTypeface(arialBoldTypeface);
		heightText.setTypeface(arialBoldTypeface);
		weightText.setTypeface(arialBoldTypeface);
		activityText.setTypeface(arialBoldTypeface);
		dcnDescText.setTypeface(arialTypeface);
		dcnText.setTypeface(arialBoldTypeface);
		yearText.setTypeface(arialTypeface);
		cmText.setTypeface(arialTypeface);
		kgText.setTypeface(arialTypeface);

		// Units come from the stored settings and are read again on each resume. Only the exact
		// value "lbs" shows Lbs, and only "inches" shows Inches; any other value falls back to Kg
		// or Cm.
		HashMap<String, String> unitSettings = SettingsStore
				.getUnits(DCNActivity.this);
		heightUnits = unitSettings.get("height_units");
		weightUnits = unitSettings.get("weight_units");

		if (weightUnits.equals("lbs"))
			kgText.setText("Lbs");
		else
			kgText.setText("Kg");

		if (heightUnits.equals("inches")) {
			cmText.setText("Inches");
		} else
			cmText.setText("Cm");

		((ImageView) findViewById(R.id.iv_home_btn))
				.setOnClickListener(new DcnHomeClickListener(this));

		((Button) findViewById(R.id.dcnSubmit_btn))
				.setOnClickListener(new DcnSubmitClickListener(this));

		((Button) findViewById(R.id.dcnReset_btn))
				.setOnClickListener(new DcnResetClickListener(this));

	}

	@Override
	protected void onPause() {
		super.onPause();
		// This pairs with comScore.onEnterForeground in onResume.
		comScore.onExitForeground();

	}

	@Override
	protected void onStop() {
		super.onStop();
		// This ends the Flurry session opened in onStart.
		FlurryAgent.onEndSession(DCNActivity.this);

	}

	// Function for gender radio buttons
	public void onGenRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch (view.getId()) {
		// Only a click that leaves the button checked changes isMale; an uncheck event leaves it
		// as it was. The method has the public void (View) shape that a layout android:onClick
		// attribute needs, and nothing in this class calls it.
		case R.id.male_rd:
			if (checked)
				isMale = true;
			break;
		case R.id.female_rd:
			if (checked)
				isMale = false;
			break;
		}
	}

	// Function for activity level radio buttons
	public void onActRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch (view.getId()) {
		// The three activity buttons map to activityLvl 1, 2 and 3. A view id outside these cases
		// changes nothing.
		case R.id.act1_rd:
			if (checked)
				activityLvl = 1;
			break;
		case R.id.act2_rd:
			if (checked)
				activityLvl = 2;
			break;
		case R.id.act3_rd:
			if (checked)
				activityLvl = 3;
			break;
		}
	}

}
