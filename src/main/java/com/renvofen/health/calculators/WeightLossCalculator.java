/*
 * Activity that estimates weight loss from a calorie figure and a duration. onCreate loads
 * typefaces and hides the help overlay and the three result views; onResume binds the remaining
 * views, applies fonts, reads the weight unit setting, sets input filters and wires the submit,
 * home and reset listeners. onClick checks both inputs, computes the loss in kilograms, converts
 * it to pounds when that unit is set, shows the value and posts a WeightLossScrollRunnable.
 * Analytics sessions open and close in the paired start/stop and resume/pause callbacks.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.renvofen.arogyam.R;
import com.renvofen.arogyam.AppConfig;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.utils.EmptyUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WeightLossCalculator extends Activity implements View.OnClickListener {
	EditText calorieInput, durationInput;
	Button resetButton, submitButton;
	TextView headingText, subheadingText, calcText, kgText, durationText,
			cbText, kgResultText, detailText, outputText;
	ImageView helpOverlay;
	ScrollView scrollWrapper;
	Typeface arialTypeface, semiboldTypeface, arialBoldTypeface,
			regularTypeface;
	/**
	 * Holds the stored weight unit; "lbs" switches both the unit label and the result conversion.
	 */
	String weightUnits;
	String userName;
	String userEmail;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weightloss);
		progressDialog = new ProgressDialog(this);
		// Name and email come from stored preferences; a failure to read them is ignored and
		// leaves the fields unset.
		try {

			userName = FontSettings.getPreference("name", getApplicationContext());
			userEmail = FontSettings.getPreference("email", getApplicationContext());

		} catch (Exception e) {
		}
		// Typefaces must be loaded here, before onResume, which applies them to the text views.
		semiboldTypeface = Typeface.createFromAsset(getAssets(),
		                                            "myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		arialBoldTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/ARIALBD.TTF");
		arialTypeface = Typeface
				.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		regularTypeface = Typeface.createFromAsset(getAssets(),
		                                           "myriad-pro/MYRIADPRO-REGULAR.OTF");
		scrollWrapper = (ScrollView) findViewById(R.id.scrollWrapper);
		helpOverlay = (ImageView) findViewById(R.id.help_overlay);

		helpOverlay.setVisibility(ImageView.GONE);

		outputText = (TextView) findViewById(R.id.output_wtloss);
		cbText = (TextView) findViewById(R.id.text_cb);
		kgResultText = (TextView) findViewById(R.id.txt_kg_result);

		outputText.setVisibility(View.GONE);
		cbText.setVisibility(View.GONE);
		kgResultText.setVisibility(View.GONE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Each onStart opens a Flurry session that onStop closes.
		FlurryAgent.onStartSession(this, AppConfig.FLURRY_API_KEY);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// comScore foreground is entered here and left in onPause.
		com.comscore.analytics.comScore.onEnterForeground();
		// Views and listeners are looked up and attached on every resume, so the input fields that
		// onClick reads are bound only after the first onResume.
		headingText = (TextView) findViewById(R.id.wtl_heading);
		detailText = (TextView) findViewById(R.id.wtl_textdetail);
		subheadingText = (TextView) findViewById(R.id.wtl_subhedding);
		calcText = (TextView) findViewById(R.id.txt_calc);
		kgText = (TextView) findViewById(R.id.txt_kg);
		durationText = (TextView) findViewById(R.id.duration_txt);

		headingText.setTypeface(arialBoldTypeface);
		detailText.setTypeface(arialTypeface);
		subheadingText.setTypeface(arialBoldTypeface);
		calcText.setTypeface(arialTypeface);
		kgText.setTypeface(arialTypeface);
		durationText.setTypeface(arialBoldTypeface);
		cbText.setTypeface(arialBoldTypeface);
		kgResultText.setTypeface(arialTypeface);

		resetButton = (Button) findViewById(R.id.btn_reset_wlc);
		// Re-read each time the screen returns, so a changed unit setting shows up in the label
		// and in the next result.
		weightUnits = (String) SettingsStore.getUnits(this).get("weight_units");
		if (weightUnits.equals("lbs")) {
			kgResultText.setText("Lbs");
		} else
			kgResultText.setText("Kg");
		calorieInput = (EditText) findViewById(R.id.txt_calorie_wtloss);
		durationInput = (EditText) findViewById(R.id.txt_duration_wtloss);

		// The calorie input gets a 1500 limit and the duration an integer filter through
		// InputLimiter.
		InputLimiter limiter = new InputLimiter(this);
		limiter.setMaxValueFilter(calorieInput, 1500);
		limiter.setIntegerFilter(durationInput);

		submitButton = (Button) findViewById(R.id.button_submit_wtloss);
		submitButton.setOnClickListener(this);

		ImageView ivHome = (ImageView) findViewById(R.id.iv_home_btn);
		ivHome.setOnClickListener(new WeightLossHomeClickListener(this));

		resetButton.setOnClickListener(new WeightLossResetClickListener(this));

	}

	@Override
	protected void onPause() {
		super.onPause();
		com.comscore.analytics.comScore.onExitForeground();
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void onClick(View v) {
		// Neither empty check returns, so with both fields empty two toasts are queued; the result
		// is computed only when both are filled.
		if (calorieInput.getText().toString().trim().equals("")) {
			Toast.makeText(this, R.string.wt_loss_enter_calorie,
					Toast.LENGTH_SHORT).show();
		}

		if (durationInput.getText().toString().trim().equals("")) {
			Toast.makeText(this, R.string.cal_burn__enter_dur,
					Toast.LENGTH_SHORT).show();
		}
		if (!calorieInput.getText().toString().trim().equals("")
				&& !durationInput.getText().toString().trim().equals("")) {
			outputText.setVisibility(1);

			scrollWrapper.postDelayed(new WeightLossScrollRunnable(this), 100L);

			cbText.setVisibility(1);
			kgResultText.setVisibility(1);
			String kiloCaloriePerWeek = calorieInput.getText().toString();
			String duration = durationInput.getText().toString();
			// Every 500 calories count as one unit, so 1000 gives 2.0.
			double caloriesSaved = Double.parseDouble(kiloCaloriePerWeek) / 500;
			double nWeeks = Double.parseDouble(duration);
			// about 0.45 kg per unit of duration for every 500 calories
			double weight = nWeeks * 0.45248868778280543;
			// Calories 1000 and duration 4 give 1.80995 × 2.0 ≈ 3.6199.
			double result = weight * caloriesSaved;

			// The value is rounded half-up to two decimals, so 3.6199 becomes 3.62. The pound
			// figure is rounded to two decimals again after the conversion.
			BigDecimal calculation = new BigDecimal(result * 100).setScale(0,
					RoundingMode.HALF_UP).divide(new BigDecimal(100));
			new EmptyUtils();
			if (weightUnits.equals("lbs")) {
				// For example 3.62 kg × 2.2046 = 7.980652, shown as 7.98.
				calculation = calculation.multiply(BigDecimal.valueOf(2.2046)).setScale(2, RoundingMode.HALF_UP);
			}

			outputText.setText(calculation + " ");

		}
	}
}
