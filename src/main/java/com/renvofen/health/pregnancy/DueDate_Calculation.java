/*
 * Estimates a due date from a chosen cycle start date and a cycle length, then saves it. onCreate
 * seeds the date fields with today, a default dueDateValue 280 days later, and a spinner of cycle
 * lengths; id 999 opens a plain DatePickerDialog on yearField, monthField and dayField.
 * calculateDueDate turns those fields and cycleDays into dueDateValue and a result message, then
 * reveals the save button. saveDueDate range-checks the chosen date and then either stores
 * dueDateValue directly or, when a due date is already stored, opens a dialog of clear options.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class DueDate_Calculation extends Activity {
	ProgressDialog progressDialog;
	String userName, userEmail;
	Spinner cycleSpinner;
	TextView lastCycleView, resultView, dueDateText;
	Button  saveButton, calcButton;
	RadioButton clearAllRadio, clearSelectedRadio;
	RadioGroup clearRadioGroup;
	/**
	 * Also the base of the spinner list built in onCreate: index 0 is 22 days, so index i stands
	 * for 22 + i days.
	 */
	int cycleDays = 22;
	ImageView homeImage;
	public final String[] MONTH_NAMES = { "JAN", "FEB", "MAR", "APR", "MAY",
		"JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };
	/**
	 * monthField is 0-based, as in Time and DatePickerDialog, so every Joda DateTime built from it
	 * adds 1.
	 */
	int dayField = 0, monthField = 0, yearField = 0;
    String dueDateString = "", dueDateValue = "";
    int datePicked = 0, clearOption = 0;
	private Calendar minCalendar, maxCalendar;
    Time time;
    Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_due_date_calculation);
		progressDialog = new ProgressDialog(this);
		context = this;
		try {
			userName = FontSettings.getPreference("name",
					getApplicationContext());
			userEmail = FontSettings.getPreference("email",
					getApplicationContext());
		} catch (Exception e) {
		}
		
		cycleSpinner = (Spinner) findViewById(R.id.sp_cyc_len);
		lastCycleView = (TextView) findViewById(R.id.tv_lastcyc);
		resultView = (TextView) findViewById(R.id.tv_result);
		saveButton = (Button) findViewById(R.id.btn_save);
		saveButton.setVisibility(View.GONE);
		calcButton = (Button) findViewById(R.id.calData);
		
		dueDateText = (TextView) findViewById(R.id.tv_preg_btn);
		dueDateText.setTextColor(getResources().getColor(
				R.color.green_btn_color));
		homeImage = (ImageView)findViewById(R.id.help_overlay);
		homeImage.setVisibility(View.GONE);
		
		time = new Time();
		time.setToNow();
		yearField = time.year;
		monthField = time.month;
		dayField = time.monthDay;  
		resultView.setText("");
		lastCycleView.setText("Select Date");

		// Noon today plus 280 days; this default stays in dueDateValue until calculateDueDate
		// replaces it.
		DateTime dpc = new DateTime(yearField,(monthField + 1),dayField,12, 0)
				.plusDays(280);
		dueDateValue = dpc.getYear() + "-"
				+ dpc.getMonthOfYear() + "-"
				+ dpc.getDayOfMonth();
		List<String> cycleLengthList = new ArrayList<String>();
	

		// The list holds 23 entries, from 22 days through 44 days.
		for (int i = cycleDays; i < 45; i++) {
			cycleLengthList.add(i + " days");
		}
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, cycleLengthList);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cycleSpinner.setAdapter(dataAdapter);
		// Starts at 28 days, the cycle that the 280 days assume.
		cycleSpinner.setSelection(28 - cycleDays);
		cycleSpinner.setOnItemSelectedListener(new DueDateCalcItemSelectedListener(this));
		lastCycleView.setOnClickListener(new DueDateCalcResetClick(this));
		calcButton.setOnClickListener(new DueDateCalcNextClick(this));
		saveButton.setOnClickListener(new DueDateCalcSaveDueDateClick(this));
		((ImageView) findViewById(R.id.iv_home_btn))
				.setOnClickListener(new DueDateCalcDashboardClick(this));
		((TextView) findViewById(R.id.tv_preg_btn))
				.setOnClickListener(new DueDateCalcPregDashboardClick(this));
		((TextView) findViewById(R.id.tv_weeks_btn))
				.setOnClickListener(new DueDateCalcWeekClick(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 999:
			// No minimum or maximum is set on this picker, so the date range is checked only in
			// saveDueDate.
			return new DatePickerDialog(this, dateSetListener, yearField,
					monthField, dayField);
		}
		return null;
	}

	private DatePickerDialog.OnDateSetListener dateSetListener = new DueDateCalcDateSetListener(this);

	public final void calculateDueDate() {
		// The due date is 280 days after the chosen date for a 28-day cycle, moved by as many days
		// as the selected cycle is longer or shorter.
		dueDateString = dayField + " : " + cycleDays;
		// Example: a 30-day cycle adds 282 days and a 22-day cycle adds 274. The 23:00 time
		// matches the one saveDueDate uses for the same chosen date.
		DateTime dpc = new DateTime(yearField,(monthField + 1),dayField,23, 0)
				.plusDays(280 + cycleDays - 28);
		 dueDateValue = dpc.getYear() + "-"
				+ dpc.getMonthOfYear() + "-"
				+ dpc.getDayOfMonth();
		// Joda months run from 1 to 12, so the name lookup subtracts 1.
		resultView.setText("The calculated due date is " + dpc.getDayOfMonth()
				+ " " + MONTH_NAMES[dpc.getMonthOfYear() - 1] + " , " + dpc.getYear());
		// onCreate hides the save button, so it appears only after a due date has been calculated
		// at least once.
		saveButton.setVisibility(View.VISIBLE);
	}
	



	public final void saveDueDate() {
		// Joda DateTime is immutable and plusDays returns a new object, so the range check below
		// compares the chosen date itself, while the value saved is dueDateValue from the latest
		// calculation.
		DateTime dpc = new DateTime(yearField,(monthField + 1),dayField,23, 0);
		dpc.plusDays(280);
		minCalendar = Calendar.getInstance();
		maxCalendar = Calendar.getInstance();
		// minCalendar is one day after now and maxCalendar is 280 days before now, both at the
		// current time of day.
		minCalendar.add(Calendar.DAY_OF_YEAR, 1);
		maxCalendar.add(Calendar.DAY_OF_YEAR, -280);

		// the selected date must lie within the last 280 days, up to today
		Calendar calendar = dpc.toGregorianCalendar();
		String dueDate = SettingsStore.getDueDate(this);
		if (dueDate == null || dueDate.equals("")) {
			// The date passes only when maxCalendar <= date < minCalendar. For example, today at
			// 23:00 is before tomorrow at the current time, so today passes.
			if (!(calendar.after(maxCalendar) || calendar.equals(maxCalendar))
					|| !calendar.before(minCalendar)) {
				resultView.setText(" ");
				Toast.makeText(getApplicationContext(), R.string.due_date_range, Toast.LENGTH_LONG)
				.show();
			} else {
				// With no stored due date, the new value is written at once and Preg_dashboard is
				// started on top of this activity, which is not finished.
				SettingsStore.setDueDate(this, dueDateValue);
				Toast.makeText(this, R.string.due_date_save, Toast.LENGTH_SHORT).show();

				startActivity(new Intent(this,
						Preg_dashboard.class));
			}


		} else {
			if (!(calendar.after(maxCalendar) || calendar.equals(maxCalendar))
					|| !calendar.before(minCalendar)) {
				resultView.setText(" ");
				Toast.makeText(getApplicationContext(),
						R.string.due_date_range, Toast.LENGTH_LONG).show();
			} else {
				
				// An existing due date is not overwritten in this method; the dialog's option,
				// save and cancel listeners get this activity, and the cancel listener also gets
				// the dialog.
				final Dialog dialog = new Dialog(context);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.activity_clear_data_dialog);
				dialog.show();
				Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
				Button saveYourDueDate = (Button) dialog.findViewById(R.id.save);
				// The radio views are kept in fields, so each time this branch runs they are
				// repointed at the newest dialog's views.
				clearRadioGroup = (RadioGroup)dialog.findViewById(R.id.radioclearr);
				clearAllRadio = (RadioButton)dialog.findViewById(R.id.cb_clearalldata);
				clearSelectedRadio = (RadioButton)dialog.findViewById(R.id.cb_clearonlyselecteddata);
				clearRadioGroup.setOnCheckedChangeListener(new DueDateCalcOptionChangeListener(this));
				saveYourDueDate.setOnClickListener(new DueDateCalcSaveClick(this));
				cancelButton.setOnClickListener(new DueDateCalcCancelClick(this, dialog));
			}
			
		}
	}





}
