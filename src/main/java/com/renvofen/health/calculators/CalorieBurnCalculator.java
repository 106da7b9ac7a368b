/*
 * Calculates calories burned for a chosen activity, duration and body weight. onCreate fills
 * hActMETS with activity names mapped to per-kg-per-minute factors, loads the font faces and hides
 * the result labels. onResume binds the inputs, the spinner, the buttons and the output, applies
 * the input filters and reads the weight-unit setting. onClick depends on those fields, so it
 * relies on onResume having run first. It validates the inputs, converts pounds to whole
 * kilograms, multiplies factor by minutes by kilograms, rounds the product to three decimals and
 * shows it.
 */
package com.renvofen.health.calculators;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.renvofen.arogyam.R;
import com.renvofen.arogyam.AppConfig;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.EmptyUtils;

import java.util.HashMap;

public class CalorieBurnCalculator extends Activity implements View.OnClickListener {
	EditText et_duration, et_weight;
	TextView tv_output,cb_text, txt_calc, lblpreg, healthTV,calcTV, cbc_text, lblactivity, lbl_dur,lblweight,lblcbdesc, lblmin, lblkg;
	ScrollView scrollWrapper;
	Spinner activitySpinner;
	Button btnSubmit, btnReset;
	/**
	 * Keys must match the spinner item text exactly after trimming. Values are decimal strings
	 * parsed at click time, which is why onClick casts each lookup to String.
	 */
	HashMap hActMETS = new HashMap();
	String weightUnits,userName,userEmail;
	String my_selcet_pos = "";
	ImageView imgHelpOverlay;
	ProgressDialog recallProgress;

	Typeface boldArialTypeface,regularArialTypeface,regularMyriadTypeface,boldMyriadTypeface;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calorieburn);

		recallProgress = new ProgressDialog(CalorieBurnCalculator.this);

		// A failed read is swallowed, leaving the name and email null.
		try{
			userName = FontSettings.getPreference("name", getApplicationContext());
			userEmail = FontSettings.getPreference("email", getApplicationContext());
		}catch(Exception e){
		}

		// Activities and their calorie factors (per kg per minute)
		hActMETS.put("Aerobic", "0.1165");
		hActMETS.put("Aerobics slow", "0.055");
		hActMETS.put("Archery", "0.058");
		hActMETS.put("Backpacking", "0.133");
		hActMETS.put("Badminton", "0.108");
		hActMETS.put("Basketball", "0.35");
		hActMETS.put("Billiards", "0.042");
		hActMETS.put("Bowling", "0.04995");
		hActMETS.put("Boxing", "0.1745");
		hActMETS.put("Brisk", "0.02296");
		hActMETS.put("Canoeing, rowing and kayaking", "0.0915");
		hActMETS.put("Cricket", "0.0915");
		hActMETS.put("Croquet", "0.058");
		hActMETS.put("Cross-country", "0.15");
		hActMETS.put("Cycling", "0.0915");
		hActMETS.put("Dancing-social/tap", "0.0835");
		hActMETS.put("Feild hockey", "0.133");
		hActMETS.put("Fencing", "0.1335");
		hActMETS.put("Fishing- from bank", "0.0495");
		hActMETS.put("Football touch", "0.1335");
		hActMETS.put("Golf-power cart", "0.025");
		hActMETS.put("Handball", "0.1665");
		hActMETS.put("High", "0.10384");
		hActMETS.put("Hiking", "0.1135");
		hActMETS.put("Horse backriding", "0.0915");
		hActMETS.put("Horseshoe pitching", "0.0415");
		hActMETS.put("Hunting (bow/gun) small game", "0.0835");
		hActMETS.put("Jogging", "0.125");
		hActMETS.put("Jogging slow", "0.02544");
		hActMETS.put("Paddleball/racquetball", "0.1665");
		hActMETS.put("Pull/carry clubs", "0.0915");
		hActMETS.put("Sailing", "0.058");
		hActMETS.put("Scuba diving", "0.125");
		hActMETS.put("Shuffleboard", "0.0165");
		hActMETS.put("Skating (ice and roller)", "0.108");
		hActMETS.put("Skiing (snow) downhill", "0.108");
		hActMETS.put("Skiing (water)", "0.1");
		hActMETS.put("Skipping low", "0.124");
		hActMETS.put("Sledding , tobogganing", "0.033");
		hActMETS.put("Snow shoeing", "0.115");
		hActMETS.put("Soccer", "0.1415");
		hActMETS.put("Squash", "0.1665");
		hActMETS.put("Table tennis", "0.0665");
		hActMETS.put("Tennis", "0.108");
		hActMETS.put("Volleyball (recreational)", "0.3");
		hActMETS.put("Wading", "0.0915");
		hActMETS.put("Walking slow", "0.0128");

		// The faces are loaded in onCreate because onResume styles the labels with them.
		boldArialTypeface=Typeface.createFromAsset(this.getAssets(), "fonts/ARIALBD.TTF");
		regularArialTypeface=Typeface.createFromAsset(this.getAssets(), "fonts/ARIAL.TTF");
		boldMyriadTypeface=Typeface.createFromAsset(this.getAssets(), "myriad-pro/MYRIADPRO-BOLD.OTF");
		regularMyriadTypeface=Typeface.createFromAsset(this.getAssets(), "myriad-pro/MYRIADPRO-REGULAR.OTF");        

		scrollWrapper=(ScrollView) findViewById(R.id.scrollWrapper);        
		imgHelpOverlay = (ImageView)findViewById(R.id.help_overlay);
		imgHelpOverlay.setVisibility(View.GONE);

		cb_text=(TextView) findViewById(R.id.text_cb);
		txt_calc = (TextView)findViewById(R.id.txt_calc);
		lblpreg=(TextView) findViewById(R.id.pregtext);

		// These labels stay hidden until onClick has a valid result to show.
		cb_text.setVisibility(View.GONE);
		txt_calc.setVisibility(View.GONE);
		lblpreg.setVisibility(View.GONE);

	}

	// Flurry Start Session
	@Override
	protected void onStart() {
		super.onStart();
		// Flurry Api Call
		FlurryAgent.onStartSession(this, AppConfig.FLURRY_API_KEY);
	}
	// comScore Session
	@Override
	protected void onResume() {
		// Everything from here on re-binds the views and re-applies the filters and listeners on
		// every resume, not only the first.
		super.onResume();
		// comScore
		com.comscore.analytics.comScore.onEnterForeground();
		// Getting XML components
		// EditText
		et_duration = (EditText) findViewById(R.id.txt_duration_calorieburn);
		et_weight = (EditText) findViewById(R.id.txt_weight_calorieburn);

		// Apply Filters
		InputLimiter inputFilter = new InputLimiter(
				CalorieBurnCalculator.this);
		// The integer filter on duration is what lets onClick pass the text straight to
		// Integer.parseInt. Weight accepts decimals.
		inputFilter.setIntegerFilter(et_duration);
		inputFilter.setDecimalFilter(et_weight);

		// Spinner - Activity
		activitySpinner = (Spinner) findViewById(R.id.activitySpinner);

		// Buttons
		btnSubmit = (Button) findViewById(R.id.btn_submit_calorieburn);
		// Only Submit uses this activity's onClick. Reset has its own listener.
		btnReset = (Button) findViewById(R.id.btn_reset_calorieburn);

		// Applying OnClick Listener on Submit Button
		btnSubmit.setOnClickListener(this);

		// Output TextView
		tv_output = (TextView) findViewById(R.id.output_calorieburn);

		healthTV=(TextView) findViewById(R.id.health);
		calcTV=(TextView) findViewById(R.id.calculator);
		cbc_text=(TextView) findViewById(R.id.cbc_text);
		lblactivity=(TextView) findViewById(R.id.activity_txt);
		lbl_dur=(TextView) findViewById(R.id.dur_txt);
		lblweight=(TextView) findViewById(R.id.weight_txt);
		lblcbdesc=(TextView) findViewById(R.id.cbdesc_txt);
		lblmin=(TextView) findViewById(R.id.min_txt);
		lblkg=(TextView) findViewById(R.id.kg_txt);

		cbc_text.setTypeface(boldArialTypeface);
		cb_text.setTypeface(boldArialTypeface);
		lblactivity.setTypeface(boldArialTypeface);
		lblweight.setTypeface(boldArialTypeface);
		txt_calc.setTypeface(regularArialTypeface);
		lbl_dur.setTypeface(boldArialTypeface);
		lblpreg.setTypeface(regularArialTypeface);
		healthTV.setTypeface(boldMyriadTypeface);
		calcTV.setTypeface(regularMyriadTypeface);
		lblcbdesc.setTypeface(regularArialTypeface);
		lblmin.setTypeface(regularArialTypeface);
		lblkg.setTypeface(regularArialTypeface);


		// The unit value must be non-null because equals is called on it next.
		HashMap<String,String> units = SettingsStore.getUnits(CalorieBurnCalculator.this);


		weightUnits = units.get("weight_units");

		// Any value other than "lbs" is labelled Kg, and onClick then uses the weight as
		// kilograms.
		if (weightUnits.equals("lbs")) {
			lblkg.setText("Lbs");

		} else
			lblkg.setText("Kg");

		ImageView ivHome=(ImageView)findViewById(R.id.iv_home_btn);
		ivHome.setOnClickListener(new CalorieBurnHomeClickListener(this));

		btnReset.setOnClickListener(new CalorieBurnResetClickListener(this));

	}

	@Override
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

	// Called when Calculate Button is Clicked
	@Override
	public void onClick(View view) {

		// Closes the soft keyboard before the result is shown.
		InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(CalorieBurnCalculator.this
				.getWindow().getDecorView().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);


		double caloriesPerKg;
		Double weightDouble,inputWeight;

		// Duration must be non-blank. For weight, dots are removed before the blank check, so "."
		// alone counts as empty and never reaches parseDouble.
		if (et_duration.getText().toString().trim().equals("")) {
			Toast.makeText(CalorieBurnCalculator.this,R.string.cal_burn__enter_dur,Toast.LENGTH_SHORT).show();
		} else if (et_weight.getText().toString().trim().replace(".", "").equals("")) {
			Toast.makeText(CalorieBurnCalculator.this,R.string.bmi_enter_wt,Toast.LENGTH_SHORT).show();
		} else {
			weightDouble = Double.parseDouble(et_weight.getText().toString());
			new EmptyUtils();
			// Pounds are divided by 2.2046 and cut to whole kilograms by the int cast. For
			// example, 150 lbs gives 68.04, which becomes 68.
			if (weightUnits.equals("lbs")) {
				inputWeight = (double) ((int) (weightDouble / 2.2046));
			} else {
				inputWeight = weightDouble;
			}
			// The scroll runnable is posted with a 100 ms delay on scrollWrapper, so it runs after
			// the current click handling finishes.
			scrollWrapper.postDelayed(new CalorieBurnScrollRunnable(this), 100);

			tv_output.setVisibility(1);
			cb_text.setVisibility(1);
			txt_calc.setVisibility(1);
			lblpreg.setVisibility(1);

			// The result is the factor per kg times the minutes. For example, "Jogging" for 30
			// minutes is 0.125 × 30 = 3.75. A spinner item with no key in hActMETS gives null, and
			// parseDouble throws.
			caloriesPerKg = Double
					.parseDouble((String) hActMETS.get(
							activitySpinner.getSelectedItem().toString()
							.trim()))
							* Integer.parseInt(et_duration.getText().toString()
									.trim());

			// Multiplying by 1000, rounding, then dividing keeps three decimals. For example, 68
			// kg × 3.75 = 255.0, and 70 kg × 0.0915 × 20 = 128.1.
			String output = String
					.valueOf(((double) Math.round(inputWeight
							* caloriesPerKg * 1000) / 1000));

			// A trailing space is added after the number.
			tv_output.setText(output + " ");
			System.out.println("");

		}
	}

}
