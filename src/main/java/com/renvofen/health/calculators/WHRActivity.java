/*
 * Sets up a waist and hip form screen. onCreate loads fonts, looks up every view and hides the
 * result and bottom texts. Each onResume applies fonts and restricts the waist field to whole
 * numbers and the hip field to decimals. It also labels both fields from the stored height unit
 * and attaches reset, home and submit listeners, the submit one also receiving that unit.
 * onGenRadioButtonClicked keeps isMale in step with the gender buttons. Flurry calls pair across
 * onStart and onStop, and comScore calls pair across onResume and onPause.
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

/**
 * Nothing in this class writes waistValue, hipValue or resultString. With package access, they are
 * reachable by classes in this package that hold this activity, such as the listeners built in
 * onResume.
 */
public class WHRActivity extends Activity {

	ProgressDialog progressDialog;
	String userName, userEmail;

	Typeface arialBoldTypeface, arialTypeface, myriadBoldTypeface,
			myriadTypeface;

	TextView healthText, calculatorText, whrText, genderText, waistText,
			inchesText, hipText, inchesHipText, resultText, bottomText1,
			bottomText2, bottomText3,bottomText4,whrResultText;

	ImageView helpOverlay;

	RadioButton maleRadio, femaleRadio;

	EditText waistEditText, hipsEditText;

	boolean isMale = true;
	
	double waistValue = 0.0, hipValue = 0.0;

	String resultString = "";

	ScrollView scrollView;
	
	Button submitButton, resetButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_whr);

		progressDialog = new ProgressDialog(WHRActivity.this);

		// Any exception while reading the stored name and email is swallowed, which leaves
		// userName and userEmail null.
		try {
			userName = FontSettings.getPreference("name", getApplicationContext());
			userEmail = FontSettings.getPreference("email", getApplicationContext());
		} catch (Exception e) {
		}

		arialBoldTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/ARIALBD.TTF");
		arialTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		myriadBoldTypeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-BOLD.OTF");
		myriadTypeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-REGULAR.OTF");

		// Help overlay is hidden in this activity.
		helpOverlay = (ImageView) findViewById(R.id.help_overlay);
		helpOverlay.setVisibility(View.GONE);

		// Views are looked up once here. onResume uses these references without looking them up
		// again, so it relies on onCreate having run first.
		healthText = (TextView) findViewById(R.id.health);
		calculatorText = (TextView) findViewById(R.id.calculator);
		whrText = (TextView) findViewById(R.id.whr_text);
		genderText = (TextView) findViewById(R.id.gender_text);
		waistText = (TextView) findViewById(R.id.waist_text);
		inchesText = (TextView) findViewById(R.id.inches_text);
		hipText = (TextView) findViewById(R.id.hip_text);
		inchesHipText = (TextView) findViewById(R.id.inches_hip_text);
		resultText = (TextView) findViewById(R.id.result_whr_text);
		bottomText1 = (TextView) findViewById(R.id.whr_bottomtext1);
		bottomText2 = (TextView) findViewById(R.id.whr_bottomtext2);
		bottomText3 = (TextView) findViewById(R.id.whr_bottomtext3);
		bottomText4 = (TextView) findViewById(R.id.whr_bottomtext4);


		
		maleRadio = (RadioButton) findViewById(R.id.WHRmale_rd);
		femaleRadio = (RadioButton) findViewById(R.id.WHRfemale_rd);

		waistEditText = (EditText) findViewById(R.id.waist_et);
		hipsEditText = (EditText) findViewById(R.id.hips_et);
		whrResultText = (TextView) findViewById(R.id.whrRes_tv);
		
		submitButton=(Button)findViewById(R.id.whr_submit_btn);
		resetButton=(Button)findViewById(R.id.whr_reset_btn);
		
		
		// The result and explanation texts start GONE and take no layout space until something
		// makes them visible.
		resultText.setVisibility(TextView.GONE);
		whrResultText.setVisibility(TextView.GONE);
		bottomText1.setVisibility(TextView.GONE);
		bottomText2.setVisibility(TextView.GONE);
		bottomText3.setVisibility(TextView.GONE);
		bottomText4.setVisibility(TextView.GONE);
		

	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(WHRActivity.this, AppConfig.FLURRY_API_KEY);

	}

	@Override
	protected void onResume() {
		super.onResume();
		comScore.onEnterForeground();
		
		healthText.setTypeface(myriadBoldTypeface);
		calculatorText.setTypeface(myriadTypeface);
		whrText.setTypeface(myriadBoldTypeface);
		genderText.setTypeface(arialBoldTypeface);
		waistText.setTypeface(arialBoldTypeface);
		inchesText.setTypeface(arialTypeface);
		hipText.setTypeface(arialBoldTypeface);
		inchesHipText.setTypeface(arialTypeface);
		resultText.setTypeface(arialBoldTypeface);
		bottomText1.setTypeface(arialTypeface);
		bottomText2.setTypeface(arialTypeface);
		bottomText3.setTypeface(arialTypeface);
		bottomText4.setTypeface(arialTypeface);

		// The scroll view is looked up again on every resume, unlike the views found in onCreate.
		scrollView = (ScrollView) findViewById(R.id.scrollWrapper);
		
		// The waist field accepts only whole numbers, while the hip field may carry a decimal
		// part.
		InputLimiter filters = new InputLimiter(this);
		filters.setIntegerFilter(waistEditText);
		filters.setDecimalFilter(hipsEditText);

		HashMap<String, String> unitSettings = SettingsStore
				.getUnits(WHRActivity.this);
		// Only the exact value "cm" labels both fields Cm. Every other value, including "inches",
		// shows Inches.
		String height_units = unitSettings.get("height_units");
		unitSettings.get("weight_units");

		if (height_units.equals("cm")) {

			inchesText.setText("Cm");
			inchesHipText.setText("Cm");

		} else {
			inchesText.setText("Inches");
			inchesHipText.setText("Inches");
		}

		resetButton.setOnClickListener(new WhrResetClickListener(this));
		
		((ImageView) findViewById(R.id.iv_home_btn))
				.setOnClickListener(new WhrHomeClickListener(this));

		// The submit listener receives the height unit read on this resume. A unit change
		// therefore reaches it only when the next onResume builds a new listener.
		submitButton.setOnClickListener(new WhrSubmitClickListener(this,height_units));
		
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
		FlurryAgent.onEndSession(WHRActivity.this);

	}

		
	/**
	 * The method has the public void (View) shape that a layout android:onClick attribute needs,
	 * and nothing in this class calls it. Only a click that leaves a button checked changes
	 * isMale.
	 */
	public void onGenRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();

		
		// Check which radio button was clicked
		switch (view.getId()) {
		case R.id.WHRmale_rd:
			if (checked)
				isMale = true;
			break;
		case R.id.WHRfemale_rd:
			if (checked)
				isMale = false;
			break;
		}
	}

}
