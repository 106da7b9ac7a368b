/*
 * Computes an ideal body weight from height and gender and shows it in the user's weight unit.
 * onCreate loads fonts and hides the result texts. Each onResume looks up the form, sets fonts and
 * unit labels from stored settings, and registers this activity as the submit listener, with
 * separate listeners for home and reset. onClick hides the keyboard and requires a height. It then
 * converts the height to metres and then inches, picks a piecewise formula by gender and height
 * band, and rounds and converts the result. Flurry and comScore calls bracket the visible
 * lifetime.
 */
package com.renvofen.health.calculators;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.flurry.android.FlurryAgent;
import com.renvofen.arogyam.AppConfig;
import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.EmptyUtils;

import java.util.HashMap;

/**
 * The only view given this activity as its click listener is submitButton, so onClick serves only
 * submit.
 */
public class IdealWeightCalculator extends Activity implements View.OnClickListener {

	ProgressDialog progressDialog;
	String userName, userEmail;

	Typeface semiBoldTypeface, arialBoldTypeface, arialTypeface,
			myriadTypeface;

	TextView headingText, idwText, genderHeading, heightHeading, cmText,
			cbHeadingText, kgCalcText, docText;

	ImageView helpOverlay;

	TextView resultText;

	EditText heightEditText;

	RadioGroup genderGroup;

	RadioButton maleRadio, femaleRadio, selectedGenderRadio;

	Button submitButton, resetButton;

	/**
	 * This holds the entered height. onClick overwrites it with the parsed number and then scales
	 * it to metres.
	 */
	Double heightMeters = 0.0;

	/**
	 * onGenRadioButtonClicked sets isMale, but onClick reads the gender from the checked button's
	 * label instead.
	 */
	boolean isMale = true;

	String heightUnits;
	String weightUnits;

	ScrollView scrollView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_idealweight);

		progressDialog = new ProgressDialog(IdealWeightCalculator.this);

		// Any exception while reading the stored name and email is swallowed, which leaves
		// userName and userEmail null.
		try {
			userName = FontSettings.getPreference("name", getApplicationContext());
			userEmail = FontSettings.getPreference("email", getApplicationContext());
		} catch (Exception e) {
		}

		semiBoldTypeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		arialBoldTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/ARIALBD.TTF");
		arialTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		myriadTypeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-REGULAR.OTF");

		// Help overlay is hidden in this activity.
		helpOverlay = (ImageView) findViewById(R.id.help_overlay);
		helpOverlay.setVisibility(View.GONE);

		cbHeadingText = (TextView) findViewById(R.id.text_cb_headding);
		resultText = (TextView) findViewById(R.id.output_idealwt);
		kgCalcText = (TextView) findViewById(R.id.txt_calc_kg);
		docText = (TextView) findViewById(R.id.idw_textdoc);

		// The result texts start GONE and take no layout space until a submit with a height.
		cbHeadingText.setVisibility(TextView.GONE);
		resultText.setVisibility(TextView.GONE);
		kgCalcText.setVisibility(TextView.GONE);
		docText.setVisibility(TextView.GONE);

	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(IdealWeightCalculator.this,
				AppConfig.FLURRY_API_KEY);

	}

	@Override
	protected void onResume() {
		super.onResume();
		comScore.onEnterForeground();
		headingText = (TextView) findViewById(R.id.idw_headding);
		idwText = (TextView) findViewById(R.id.idw_text);
		genderHeading = (TextView) findViewById(R.id.gender_hedding);
		heightHeading = (TextView) findViewById(R.id.height_hedding);
		cmText = (TextView) findViewById(R.id.txt_cm);

		headingText.setTypeface(arialBoldTypeface);
		idwText.setTypeface(arialTypeface);
		genderHeading.setTypeface(arialBoldTypeface);
		heightHeading.setTypeface(arialBoldTypeface);
		cmText.setTypeface(arialTypeface);
		cbHeadingText.setTypeface(arialBoldTypeface);
		kgCalcText.setTypeface(arialTypeface);
		docText.setTypeface(arialTypeface);

		genderGroup = (RadioGroup) findViewById(R.id.genderGroup);
		maleRadio = (RadioButton) findViewById(R.id.mailRadio);
		femaleRadio = (RadioButton) findViewById(R.id.femailRadio);

		heightEditText = (EditText) findViewById(R.id.txtHeightCentimetre);

		InputLimiter digitFilters = new InputLimiter(this);
		digitFilters.setIntegerFilter(heightEditText);

		submitButton = (Button) findViewById(R.id.btnIdealwtSubmit);
		resetButton = (Button) findViewById(R.id.iwcReset_btn);

		HashMap<String, String> unitSettings = SettingsStore
				.getUnits(IdealWeightCalculator.this);
		// Units are read again on each resume, so both the labels and the conversions in onClick
		// follow the latest stored settings.
		heightUnits = unitSettings.get("height_units");
		weightUnits = unitSettings.get("weight_units");

		scrollView = (ScrollView) findViewById(R.id.scrollWrapper);

		// Only the exact values "inches" and "lbs" switch the labels; any other value shows Cm or
		// Kg.
		if (heightUnits.equals("inches")) {
			cmText.setText("Inches");
		} else
			cmText.setText("Cm");

		if (weightUnits.equals("lbs")) {
			kgCalcText.setText("Lbs");
		} else
			kgCalcText.setText("Kg");

		submitButton.setOnClickListener(this);

		((ImageView) findViewById(R.id.iv_home_btn))
				.setOnClickListener(new BackToDashboardListener(this));

		resetButton.setOnClickListener(new ResetFormListener(this));

	}

	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();

	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(IdealWeightCalculator.this);

	}

	@Override
	public void onClick(View v) {

		// The soft keyboard is hidden before anything else, whether or not the input turns out
		// valid.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		// The gender used below is whichever button genderGroup reports as checked.
		int selectedId = genderGroup.getCheckedRadioButtonId();
		selectedGenderRadio = (RadioButton) findViewById(selectedId);

		// A blank or whitespace-only height shows a toast, and nothing else changes.
		if (heightEditText.getText().toString().trim().equals("")) {
			Toast.makeText(IdealWeightCalculator.this, R.string.dcn_enter_ht,
					Toast.LENGTH_SHORT).show();
		}

		else if (!heightEditText.getText().toString().trim().equals("")) {
			// IdealWeightScrollRunnable is queued on the scroll view to run 100 ms later, after
			// this click handling and the visibility changes below have finished.
			scrollView.postDelayed(new IdealWeightScrollRunnable(this), 100);

			// Show the result views
			cbHeadingText.setVisibility(1);
			resultText.setVisibility(1);
			kgCalcText.setVisibility(1);
			docText.setVisibility(1);

			// The number is read in the stored height unit. "cm" divides it by 100 and "inches" by
			// 39.37; any other setting leaves it as typed, taken as metres. For example, 165 cm
			// becomes 1.65.
			heightMeters = Double.parseDouble(heightEditText.getText()
					.toString().trim());

			new EmptyUtils();

			if (heightUnits.equals("cm")) {
				heightMeters = heightMeters / 100;
			}

			if (heightUnits.equals("inches")) {
				heightMeters = heightMeters / 39.37;
			}

			String selectedGender = selectedGenderRadio.getText().toString();

			// This converts back to inches with the factor 39.36, and extra is the part past the
			// last whole foot. For 1.65 m, heightInches is 64.944 and extra is 4.944.
			float heightInches = (float) (heightMeters * 39.36);
			float extra = (float) ((heightMeters * 39.36) % 12);
			System.out.println("inches:" + extra);

			// Ideal weight in kg from the height in inches; extra is the
			// height past the last whole foot
			float idealWeight;
			// Only the exact label "Female" after trimming takes this table; any other label uses
			// the second table. Each band is a base in pounds plus a per-inch step on extra,
			// divided by 2.2 to give kilograms. For example, 64.944 inches falls in the 60 to 72
			// band and gives (100 + 5 × 4.944) / 2.2 ≈ 56.69 kg.
			if (selectedGender.trim().equals("Female")) {

				// The exact-equality cases at 48, 60 and 72 return the next band's base divided by
				// 2.2, the same as that band with extra 0. At exactly 60, the strict tests below
				// would otherwise skip to the last formula.
				if (heightInches == 48) {
					idealWeight = 31.818182F;

				} else if (heightInches < 60) {
					idealWeight = (float) (((70 + (2.5 * (extra))) / 2.2));

				} else if (heightInches == 60) {
					idealWeight = 45.454544F;

				} else if ((heightInches > 60) && (heightInches < 72)) {
					idealWeight = (float) (((100 + (5 * extra)) / 2.2));
				} else if (heightInches == 72) {
					idealWeight = 72.72727F;

				} else
					idealWeight = (float) (((160 + (5 * extra)) / 2.2));

			} else {

				// Male bands use bases 76, 106 and 178 with per-inch steps of 2.5, 6 and 6. The
				// constants at exactly 48, 60 and 72 equal those bases divided by 2.2. Because the
				// middle test is only < 72, every height strictly between 60 and 72 takes the 106
				// formula.
				if (heightInches == 48) {
					idealWeight = 34.545456F;

				} else if (heightInches < 60) {
					idealWeight = (float) (((76 + (2.5 * (extra))) / 2.2));

				} else if (heightInches == 60) {
					idealWeight = 48.18182F;

				} else if ((heightInches < 72)) {
					idealWeight = (float) (((106 + (6 * extra)) / 2.2));
				} else if (heightInches == 72) {
					idealWeight = 80.90909F;

				} else
					idealWeight = (float) (((178 + (6 * extra)) / 2.2));
			}

			// This rounds to three decimals. Math.round turns the float product into an int, and
			// dividing by 1000.0 gives a double, so 56.6909 becomes 56.691.
			Double iwResDouble = Math.round(idealWeight * 1000.0F) / 1000.0;

			// Conversion to pounds happens after rounding, so 56.691 kg gives about 124.98 lbs.
			// Any setting other than "lbs" keeps kilograms.
			if (weightUnits.equals("lbs")) {
				iwResDouble = iwResDouble * 2.2046;
			}

			// The result is shown with two decimals and a space on each side, for example " 56.69
			// ".
			resultText.setText(" " + String.format("%.2f", iwResDouble) + " ");
		}
	}

	/**
	 * The method has the public void (View) shape that a layout android:onClick attribute needs,
	 * and nothing in this class calls it. A click that leaves a button unchecked changes nothing.
	 */
	public void onGenRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch (view.getId()) {
		case R.id.mailRadio:
			if (checked)
				isMale = true;
			break;
		case R.id.femailRadio:
			if (checked)
				isMale = false;
			break;
		}
	}

}
