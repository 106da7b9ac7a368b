/*
 * Edits height and pre-pregnancy weight, each with a unit spinner. onCreate loads the profile from
 * SettingsStore, converts its cm and kg values into the saved display units and preselects those
 * units. The save and cancel listeners are attached in onResume and receive this activity.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.model.ScheduleItem;

import java.util.ArrayList;
import java.util.List;

public class WeightHeightDialog extends Activity {
	Spinner weightUnitsSpinner;
	Spinner heightUnitsSpinner;
	EditText heightEdit;
	EditText weightEdit;
	ScheduleItem healthProfile;
	
	private Button saveButton;
	private Button cancelButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_weight_height);		

		// Set after setContentView so the dialog spans the screen width and its height fits the
		// content.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		healthProfile = SettingsStore.getSettings(this);
		
		weightUnitsSpinner = (Spinner) findViewById(R.id.spnr_wgtUnits);
		heightUnitsSpinner = (Spinner) findViewById(R.id.spnr_hgtUnits);

		heightEdit = (EditText) findViewById(R.id.et_height);
		weightEdit = (EditText) findViewById(R.id.et_weight);

		// fill data in spinner

		saveButton = (Button) findViewById(R.id.save);
		cancelButton = (Button) findViewById(R.id.cancel);

		List<String> ht = new ArrayList<String>();
		List<String> wt = new ArrayList<String>();

		// Insertion order fixes the spinner positions: 0 is kg or cm, the default, and 1 is lbs or
		// inches, matching the setSelection calls below.
		wt.add("kg");
		wt.add("lbs");

		ht.add("cm");
		ht.add("inches");
		ArrayAdapter<String> dataAdapterht = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ht);
		
		ArrayAdapter<String> dataAdapterwt = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, wt);

		dataAdapterht.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dataAdapterwt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		weightUnitsSpinner.setAdapter(dataAdapterwt);
		heightUnitsSpinner.setAdapter(dataAdapterht);
		double height = healthProfile.getHeight();
		double weight = healthProfile.getPrePregWeight();
		
		String weightUnits = healthProfile.getWeightUnits();
		String heightUnits = healthProfile.getHeightUnits();
		// Stored as cm and kg: shown in the saved units, as the save converts them back.
		if ("inches".equals(heightUnits)) height = height*0.3937;
		if ("lbs".equals(weightUnits)) weight = weight*2.2046;
		// A zero value leaves the field empty rather than showing 0.0.
		if (height != 0.0) {
			heightEdit.setText(height+"");
		}
		if (weight != 0.0) {
			weightEdit.setText(weight+"");
		}
		
		// Null, empty or any unit other than lbs keeps position 0.
		if (weightUnits == null || weightUnits.equals("")) {
			// Default is kg
		} else if (weightUnits.equals("lbs")) {
			weightUnitsSpinner.setSelection(1);
		}
		
		if (heightUnits == null || heightUnits.equals("")) {
			// Default is cm
		} else if (heightUnits.equals("inches")) {
			heightUnitsSpinner.setSelection(1);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Set on every resume; each call replaces the earlier listener.
		saveButton.setOnClickListener(new WeightHeightSaveListener(this));
		
		cancelButton.setOnClickListener(new WeightHeightCancelListener(this));
	}
}
