/*
 * Builds the BMI calculator screen. On creation it loads four font faces, binds the labels and
 * inputs, fills the height spinner from heightValues, and builds two lookup maps that turn a
 * height label or a height in whole inches into the same index (34 to 58). It reads the
 * weight-unit setting to label the weight field and hides the result views until a submission. The
 * home, reset and submit buttons each get a listener object built with this activity, so those
 * listeners can reach the package-visible fields. Analytics sessions are opened and closed in the
 * paired lifecycle callbacks.
 */
package com.renvofen.health.calculators;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.renvofen.arogyam.R;
import com.renvofen.arogyam.AppConfig;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;

import java.util.HashMap;

public class BMIActivity extends Activity implements AdapterView.OnItemSelectedListener {

	ScrollView scrollWrapper;
	EditText weightET, prevET;
	Button submitBtn, resetBtn;
	TextView bmiResText,bmiResNotes, lblbmihtTV, healthTV,calcTV,text_cb,txt_kg,txt_cm;
	ImageView imgHelpOverlay;
	private boolean is_help_show = false;

	Typeface boldArialTypeface,regularArialTypeface,regularMyriadTypeface,boldMyriadTypeface;
	/**
	 * Starts at 1. Nothing in this class changes it; the spinner callbacks below are empty.
	 */
	int heightIndex = 1;
	Spinner heightSpinner;
	ProgressDialog recallProgress;
	String defaultUnits = "lbs";
	String weightUnits,userName,userEmail;
	/**
	 * Its keys are exactly the strings in heightValues. A label at spinner position p maps to 34 +
	 * p.
	 */
	HashMap heightLabelToIndex; // --> to map the height label to an index
	/**
	 * Keys are heights in whole inches, 58 to 82 (4' 10" is 4*12+10 = 58). Each key maps to the
	 * same index that heightLabelToIndex gives for that label, so both routes agree.
	 */
	HashMap hCmToBMIIndex; // --> to map height in inches to an index

	// List for Height Spinner
	String heightValues[] = { "4' 10\"", "4' 11\"", "5' 0\"", "5' 1\"",
			"5' 2\"", "5' 3\"", "5' 4\"", "5' 5\"", "5' 6\"", "5' 7\"",
			"5' 8\"", "5' 9\"", "5' 10\"", "5' 11\"", "6' 0\"", "6' 1\"",
			"6' 2\"", "6' 3\"", "6' 4\"", "6' 5\"", "6' 6\"", "6' 7\"",
			"6' 8\"", "6' 9\"", "6' 10\"", };
	double weight= 1;
	/**
	 * Built during field initialisation, before onCreate runs, and keeps a reference to this
	 * activity.
	 */
	kankan.wheel.widget.OnWheelScrollListener wScrollListener = new BmiScrollListener(this);
	String bmiResult="";
	/**
	 * Also built at construction time with this activity, like wScrollListener.
	 */
	private final kankan.wheel.widget.OnWheelChangedListener wheelListener = new BmiWheelListener(this);
	TextView lbl_bmi, lbl_bmi_value,lblbmihtfts, lblbmiweightTV, lblpreg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bmicalc);

		// Created here but not shown in this class.
		recallProgress = new ProgressDialog(BMIActivity.this);

		// If either preference read throws, the exception is swallowed and the value stays null,
		// so later users of userName and userEmail must allow null.
		try{
			userName = FontSettings.getPreference("name", getApplicationContext());
			userEmail = FontSettings.getPreference("email", getApplicationContext());
		}catch(Exception e){
		}

		// The faces are loaded once per creation and shared by every label styled below.
		boldArialTypeface=Typeface.createFromAsset(this.getAssets(), "fonts/ARIALBD.TTF");
		regularArialTypeface=Typeface.createFromAsset(this.getAssets(), "fonts/ARIAL.TTF");
		boldMyriadTypeface=Typeface.createFromAsset(this.getAssets(), "myriad-pro/MYRIADPRO-BOLD.OTF");
		regularMyriadTypeface=Typeface.createFromAsset(this.getAssets(), "myriad-pro/MYRIADPRO-REGULAR.OTF");

		heightSpinner=(Spinner) findViewById(R.id.height_spinner);
		imgHelpOverlay = (ImageView)findViewById(R.id.help_overlay);
		// The overlay starts hidden, which matches is_help_show starting as false.
		imgHelpOverlay.setVisibility(View.GONE);

		weightET=(EditText) findViewById(R.id.weight_et);
		submitBtn=(Button) findViewById(R.id.submit_btn);
		resetBtn=(Button) findViewById(R.id.bmiReset_btn);
		bmiResText=(TextView) findViewById(R.id.bmi_res_tv);
		text_cb=(TextView) findViewById(R.id.text_cb);
		bmiResNotes=(TextView) findViewById(R.id.bmi_res_notes);

		// The decimal filter is applied only to the weight field; height comes from the spinner,
		// so it needs no filter.
		InputLimiter inputFilter = new InputLimiter(BMIActivity.this);
		inputFilter.setDecimalFilter(weightET);
		lbl_bmi=(TextView) findViewById(R.id.txtbmi);
		lbl_bmi_value=(TextView) findViewById(R.id.txtdesc);
		lblbmihtfts=(TextView) findViewById(R.id.txtheight);
		txt_cm=(TextView) findViewById(R.id.txt_cm);
		txt_kg=(TextView) findViewById(R.id.txt_kg);
		lblbmiweightTV=(TextView) findViewById(R.id.txtweight);
		lblbmihtTV=(TextView) findViewById(R.id.txtbmih);
		lblpreg=(TextView) findViewById(R.id.pregtext);
		healthTV=(TextView) findViewById(R.id.health);
		calcTV=(TextView) findViewById(R.id.calculator);
		lbl_bmi.setTypeface(boldArialTypeface);
		lbl_bmi_value.setTypeface(regularArialTypeface);
		lblbmihtfts.setTypeface(boldArialTypeface);
		lblbmiweightTV.setTypeface(boldArialTypeface);
		bmiResNotes.setTypeface(regularArialTypeface);
		lblbmihtTV.setTypeface(boldArialTypeface);
		lblpreg.setTypeface(regularArialTypeface);
		healthTV.setTypeface(boldMyriadTypeface);
		calcTV.setTypeface(regularMyriadTypeface);

		scrollWrapper=(ScrollView) findViewById(R.id.scrollWrapper);
		// The BMI bands are set now but stay invisible, because bmiResNotes is hidden further
		// down.
		bmiResNotes.setText("*Under 18.5 Underweight\n" +
				"*18.5-24.9Normal.\n" +
				"*25-29.9 Overweight.\n" +
				"*30-40 Moderately obese.\n" +
				"*40+ Severely obese.");

		// Labels run in spinner order with consecutive values. For example, "5' 0\"" is position
		// 2, so it maps to 34 + 2 = 36.
		heightLabelToIndex = new HashMap();
		heightLabelToIndex.put("4' 10\"", 34);
		heightLabelToIndex.put("4' 11\"", 35);
		heightLabelToIndex.put("5' 0\"", 36);
		heightLabelToIndex.put("5' 1\"", 37);
		heightLabelToIndex.put("5' 2\"", 38);
		heightLabelToIndex.put("5' 3\"", 39);
		heightLabelToIndex.put("5' 4\"", 40);
		heightLabelToIndex.put("5' 5\"", 41);
		heightLabelToIndex.put("5' 6\"", 42);
		heightLabelToIndex.put("5' 7\"", 43);
		heightLabelToIndex.put("5' 8\"", 44);
		heightLabelToIndex.put("5' 9\"", 45);
		heightLabelToIndex.put("5' 10\"", 46);
		heightLabelToIndex.put("5' 11\"", 47);
		heightLabelToIndex.put("6' 0\"", 48);
		heightLabelToIndex.put("6' 1\"", 49);
		heightLabelToIndex.put("6' 2\"", 50);
		heightLabelToIndex.put("6' 3\"", 51);
		heightLabelToIndex.put("6' 4\"", 52);
		heightLabelToIndex.put("6' 5\"", 53);
		heightLabelToIndex.put("6' 6\"", 54);
		heightLabelToIndex.put("6' 7\"", 55);
		heightLabelToIndex.put("6' 8\"", 56);
		heightLabelToIndex.put("6' 9\"", 57);
		heightLabelToIndex.put("6' 10\"", 58);

		// Keys are inches 58 to 82 and each value is inches minus 24. For example, 66 in (5' 6")
		// maps to 42, the same value heightLabelToIndex gives "5' 6\"".
		hCmToBMIIndex = new HashMap();
		hCmToBMIIndex.put(58, 34);
		hCmToBMIIndex.put(59, 35);
		hCmToBMIIndex.put(60, 36);
		hCmToBMIIndex.put(61, 37);
		hCmToBMIIndex.put(62, 38);
		hCmToBMIIndex.put(63, 39);
		hCmToBMIIndex.put(64, 40);
		hCmToBMIIndex.put(65, 41);
		hCmToBMIIndex.put(66, 42);
		hCmToBMIIndex.put(67, 43);
		hCmToBMIIndex.put(68, 44);
		hCmToBMIIndex.put(69, 45);
		hCmToBMIIndex.put(70, 46);
		hCmToBMIIndex.put(71, 47);
		hCmToBMIIndex.put(72, 48);
		hCmToBMIIndex.put(73, 49);
		hCmToBMIIndex.put(74, 50);
		hCmToBMIIndex.put(75, 51);
		hCmToBMIIndex.put(76, 52);
		hCmToBMIIndex.put(77, 53);
		hCmToBMIIndex.put(78, 54);
		hCmToBMIIndex.put(79, 55);
		hCmToBMIIndex.put(80, 56);
		hCmToBMIIndex.put(81, 57);
		hCmToBMIIndex.put(82, 58);

		HashMap<String,String> units = SettingsStore.getUnits(BMIActivity.this);
		// This value must be non-null because equals is called on it below. Only "kg" and "lbs"
		// change the label.
		weightUnits = units.get("weight_units");

		// Listener for Height Spinner
		heightSpinner.setOnItemSelectedListener(this);	

		// The adapter keeps heightValues order, so spinner position p shows heightValues[p].
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, heightValues);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item );

		// attaching data adapter to spinner
		heightSpinner.setAdapter(dataAdapter);

		// Check the User Settings for Weight Units
		if (weightUnits.equals("kg")) {
			txt_kg.setText("Kg");

		} else if (weightUnits.equals("lbs")) {
			// Any unit other than "kg" or "lbs" leaves the label text from the layout unchanged.
			txt_kg.setText("Lbs");
		}

		ImageView ivHome=(ImageView)findViewById(R.id.iv_home_btn);
		ivHome.setOnClickListener(new BmiHomeClickListener(this));

		// The height result, the BMI value, its caption, the notes and the pregnancy text stay
		// hidden until a result is produced.
		lblbmihtTV.setVisibility(View.GONE);
		bmiResText.setVisibility(View.GONE);
		text_cb.setVisibility(View.GONE);
		bmiResNotes.setVisibility(View.GONE);
		lblpreg.setVisibility(View.GONE);

		// The reset and submit listeners receive this activity so they can read the inputs and
		// show or hide the result views.
		resetBtn.setOnClickListener(new BmiResetClickListener(this));
	
		submitBtn.setOnClickListener(new BmiSubmitClickListener(this));
	}

	/**
	 * Picking a height does nothing here; heightIndex is not updated by this callback.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int row_id,long id) {

	}

	public void onNothingSelected(AdapterView<?> arg0) {

	}
	
	@Override
	protected void onStart() {
		// The session uses the key from AppConfig and is ended in onStop, so each start pairs with
		// one stop.
		super.onStart();
		// Flurry Api Call
		FlurryAgent.onStartSession(this, AppConfig.FLURRY_API_KEY);
	}
	@Override
	protected void onResume() {
		// This is paired with onExitForeground in onPause, so foreground time is counted only
		// while the screen is resumed.
		super.onResume();
		// comScore
		com.comscore.analytics.comScore.onEnterForeground();

	}@Override
	protected void onPause() {
		super.onPause();
		// comScore
		com.comscore.analytics.comScore.onExitForeground();
	}
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
