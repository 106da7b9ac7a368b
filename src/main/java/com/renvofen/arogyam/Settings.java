/*
 * Lets the user view and edit pregnancy settings: due date, height and pre-pregnancy weight, each
 * shown in a chosen unit. onCreate loads a ScheduleItem from SettingsStore, shows the due date,
 * and calls populateFields, which converts the stored height and weight into the selected units.
 * The unit spinners and the buttons hand their events to separate listener classes. showMenu opens
 * a small popup with about, privacy and disclaimer entries, anchored near a given rectangle.
 */
package com.renvofen.arogyam;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.model.ScheduleItem;
import com.renvofen.health.utils.EmptyUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Settings extends FragmentActivity {

	Spinner heightUnitsSpinner, weightUnitsSpinner;

	TextView dueDateText;

	EditText heightInput, preWeightInput;

	Button setButton, goButton, resetButton, saveUnitsButton;

	ImageView homeButton;
	LinearLayout menuLayout;
	ImageView helpOverlay;

	ArrayAdapter heightAdapter, weightAdapter;

	DecimalFormat decimalFormat;

	EmptyUtils helper;

	TextView heightUnitText;

	TextView weightUnitText;

	/**
	 * Unit names as stored, "kg" or "lbs" and "cm" or "inches"; populateFields converts only for
	 * these exact strings.
	 */
	String weightUnit = null, heightUnit = null;

	/**
	 * Height is kept in centimetres and weight in kilograms; populateFields converts them for
	 * display.
	 */
	double height = 0;

	double weight = 0;

	AlertDialog dialog = null;

	String savedValue = null;


	Rect bounds = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		menuLayout = ((LinearLayout) findViewById(R.id.menuLayout));
		menuLayout.setVisibility(View.VISIBLE);

		homeButton = ((ImageView) findViewById(R.id.iv_home_btn));

		goButton = (Button) findViewById(R.id.btnGo);

		saveUnitsButton = (Button) findViewById(R.id.saveUnits);

		resetButton = (Button) findViewById(R.id.resetbutton);

		setButton = (Button) findViewById(R.id.btnset);

		homeButton.setOnClickListener(new SettingsHomeClickListener(this));
		// Fills bounds with the menu row's visible rectangle in screen coordinates, the kind of
		// rectangle showMenu positions its popup from.
		bounds = new Rect();
		menuLayout
				.getGlobalVisibleRect(bounds);
		menuLayout.setOnClickListener(new SettingsActionClickListener(this));

		helpOverlay = (ImageView) findViewById(R.id.help_overlay);

		helpOverlay.setVisibility(View.GONE);

		dueDateText = (TextView) findViewById(R.id.et_due_date);

		heightInput = (EditText) findViewById(R.id.et_height);

		preWeightInput = (EditText) findViewById(R.id.et_pre_pregnancy_weight);

		weightUnitsSpinner = (Spinner) findViewById(R.id.spnr_weight_units);

		heightUnitsSpinner = (Spinner) findViewById(R.id.spnr_height_units);

		heightUnitText = (TextView) findViewById(R.id.hUnit_tv);

		weightUnitText = (TextView) findViewById(R.id.wUnit_tv);

		// Order matters: index 0 is "cm" or "kg" and index 1 is "inches" or "lbs", matching the
		// setSelection(1) calls below.
		final List<String> heightUnits = new ArrayList<String>();
		final List<String> weightUnits = new ArrayList<String>();

		weightUnits.add("kg");
		weightUnits.add("lbs");

		heightUnits.add("cm");
		heightUnits.add("inches");

		heightAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, heightUnits);

		weightAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, weightUnits);

		heightAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		weightAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		weightUnitsSpinner.setAdapter(weightAdapter);

		heightUnitsSpinner.setAdapter(heightAdapter);

		// populateFields reads the store again and overwrites height, weight and both units; the
		// due date comes only from this read.
		ScheduleItem item = SettingsStore.getSettings(this);
		System.out.println("settings_dao : "+item);
		System.out.println("Due date : "+item.getChangedDueDate());
		String duedate = item.getChangedDueDate();
		String babyDob = item.getBabyDob();
		String conceivedDate = item.getConceivedDate();
		height = item.getHeight();
		weight = item.getPrePregWeight();
		weightUnit = item.getWeightUnits();
		heightUnit = item.getHeightUnits();
		helper = new EmptyUtils();
		// Must exist before populateFields runs below; it shows at most two fraction digits.
		decimalFormat = new DecimalFormat();
		decimalFormat.setMaximumFractionDigits(2);
		// A null or empty due date shows the set_due_date prompt instead.
		if (duedate != null && !duedate.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd");
			SimpleDateFormat output = new SimpleDateFormat("dd-mm-yyyy");
			Date date = null;
			try {
				date = sdf.parse(duedate);
				System.out.println("Old Format :   " + sdf.format(date));
				System.out.println("New Format :   " + output.format(date));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			dueDateText.setText(output.format(date));

		} else {
			dueDateText.setText(R.string.set_due_date);
		}

		populateFields();

		// Only "lbs" moves the spinner to index 1; any other stored unit keeps index 0, while the
		// label still shows the stored text.
		if (weightUnit != null && !weightUnit.equals("")) {
			weightUnitText.setText(weightUnit);
			if (weightUnit
					.equals("lbs"))
				weightUnitsSpinner.setSelection(1);
		}

		if (heightUnit != null && !heightUnit.equals("")) {
			heightUnitText.setText(heightUnit);
			if (heightUnit.equals("inches"))
				heightUnitsSpinner.setSelection(1);
		}

		// The listeners are attached after the initial selections above have been set.
		heightUnitsSpinner
				.setOnItemSelectedListener(new SettingsHeightUnitListener(
						this));

		weightUnitsSpinner
				.setOnItemSelectedListener(new SettingsWeightUnitListener(
						this));

		setButton.setOnClickListener(new SettingsDueDateClickListener(this));

		resetButton.setOnClickListener(new SettingsResetClickListener(this));

		goButton.setOnClickListener(new SaveMeasuresListener(this));

		saveUnitsButton.setOnClickListener(new UnitsSaveListener(this));

	}
	

	final void showMenu(Rect bounds) {
		
		final Dialog dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.custom_dialog);
		TextView aboutus = (TextView) dialog.findViewById(R.id.txt_aboutus);
		TextView privacy = (TextView) dialog.findViewById(R.id.txt_privacy);
		TextView disclaimer = (TextView) dialog
				.findViewById(R.id.txt_disclaimer);
	
		aboutus.setOnClickListener(new SettingsAboutClickListener(this));

		privacy.setOnClickListener(new SettingsPrivacyClickListener(this));

		disclaimer.setOnClickListener(new SettingsDisclaimerClickListener(this));

		WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
		wmlp.dimAmount = 0.0f;
		// With RIGHT|TOP gravity, x is an offset from the screen's right edge, and y places the
		// popup 35 px below the bottom of bounds.
		wmlp.gravity = Gravity.RIGHT | Gravity.TOP;
		wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wmlp.x = 0 + (bounds.left);
		wmlp.y = 35 + (bounds.bottom);

		dialog.getWindow().setAttributes(wmlp);
		dialog.setCancelable(true);
		if (!dialog.isShowing()) {
			// Dimming is turned off both by dimAmount 0 and by clearing FLAG_DIM_BEHIND, so the
			// screen behind stays unchanged.
			dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			dialog.show();
		}
	}

	/**
	 * Reloads the settings and writes height and weight into the inputs in the chosen units; a
	 * zero value or an unrecognised unit leaves that field empty.
	 */
	public final void populateFields() {
		ScheduleItem item = SettingsStore.getSettings(this);
	
		height = item.getHeight();
		weight = item.getPrePregWeight();
		weightUnit = item.getWeightUnits();
		heightUnit = item.getHeightUnits();

		String heightStr = "", weightStr = "";

		if (height != 0) {
			if (heightUnit.equals("cm")) {
				heightStr = decimalFormat.format(height);
			} else if (heightUnit.equals("inches")) {
				// Converts cm to inches, e.g. 160 cm × 0.3937 = 62.992, shown as 62.99.
				heightStr = decimalFormat.format(height
						* 0.3937);
			}
		}
		if (weight != 0) {
			if (weightUnit
					.equals("kg")) {
				weightStr = decimalFormat.format(weight);
			} else if (weightUnit
					.equals("lbs")) {
				// Converts kg to pounds, e.g. 60 kg × 2.2046 = 132.276, shown as 132.28.
				weightStr = decimalFormat.format(weight
						* 2.2046);
			}
		}

		heightInput.setText(heightStr);
		preWeightInput.setText(weightStr);
	}


	@Override
	protected void onResume() {
		super.onResume();
	}
}
