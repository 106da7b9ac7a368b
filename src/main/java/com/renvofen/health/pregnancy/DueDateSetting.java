/*
 * Lets the user view and pick a due date through separate day, month and year views. It starts
 * from a stored changed due date or, when none is stored, from today with a skip option shown. The
 * chosen date lives in the year, month and day fields, with month 0-based as in Time and
 * DatePickerDialog. For id 999, onCreateDialog opens a DueDatePickerDialog on those fields with
 * dateSetListener attached. Saving, skipping, calculating and navigation are done by listener
 * objects that each receive this activity.
 */
package com.renvofen.health.pregnancy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;

import java.util.Calendar;

@SuppressLint("NewApi")
public class DueDateSetting extends Activity {
	TextView dayView, monthView, yearView, skipView;
	Button saveButton, calculateButton;
	Context context;
	Time currentTime;
	String dateText = "";
	int year, month, day;
	private Calendar minCalendar, maxCalendar;
	public final String[] MONTH_NAMES = { "JAN", "FEB", "MAR", "APR", "MAY",
			"JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };
	RadioGroup radioGroup;
	RadioButton clearAllRadio, clearSelectedRadio;
	ProgressDialog progressDialog;
	String userName, userEmail;
	int selectedIndex = 0;
	String selectedText = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		progressDialog = new ProgressDialog(this);
		try {
			userName = FontSettings.getPreference("name",
					getApplicationContext());
			userEmail = FontSettings.getPreference("email",
					getApplicationContext());
		} catch (Exception e) {
		}
		setContentView(R.layout.activity_due_date_setting);
		context = this;
		dayView = (TextView) findViewById(R.id.tv_due_date);
		monthView = (TextView) findViewById(R.id.tv_due_month);
		yearView = (TextView) findViewById(R.id.tv_due_year);
		skipView = (TextView) findViewById(R.id.tv_skip);
		saveButton = (Button) findViewById(R.id.save_btn);
		calculateButton = (Button) findViewById(R.id.calculate_btn);
		currentTime = new Time();
		currentTime.setToNow();
		year = currentTime.year;
		month = currentTime.month;
		day = currentTime.monthDay;
		String dueDate = SettingsStore.getChangedDueDate(this);

		if (dueDate == null || dueDate.equals("")){
			skipView.setVisibility(View.VISIBLE);
		dayView.setText(day + "");
		monthView.setText(MONTH_NAMES[month]);
		yearView.setText(year + "");
		}else{
			skipView.setVisibility(View.GONE);
			// The stored form is year-month-day with a 1-based month, so a month part of 3 gives
			// MONTH_NAMES[2], MAR, and month 2. The day and year parts are shown as stored text,
			// and input without three dash-separated numeric parts throws here.
			String[] dueDateArray = dueDate.split("-");
			dayView.setText(dueDateArray[2]);
			monthView.setText(MONTH_NAMES[Integer.parseInt(dueDateArray[1]
					.trim()) - 1]);
			yearView.setText(dueDateArray[0]);
			year = Integer.parseInt(dueDateArray[0]);
			month = Integer.parseInt(dueDateArray[1]) - 1;
			day = Integer.parseInt(dueDateArray[2]);
		}
		
		dayView.setOnClickListener(new DueDateDayClick(this));
		monthView.setOnClickListener(new DueDateMonthClick(this));
		yearView.setOnClickListener(new DueDateYearClick(this));
		// With focus off, a single tap reaches the click listener instead of first moving focus to
		// the view.
		dayView.setFocusable(false);
		monthView.setFocusable(false);
		yearView.setFocusable(false);
		saveButton.setOnClickListener(new SaveDueDateClick(this));
		calculateButton.setOnClickListener(new OpenDueDateCalculationClick(this));
		
		((ImageView) findViewById(R.id.homeimage))
				.setOnClickListener(new OpenDashboardClick(this));
		skipView.setOnClickListener(new SkipDueDateClick(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 999:
			// Build.VERSION.SDK is a string, hence the parse; only this branch sets maxCalendar,
			// to 40 weeks after now, and both branches build the same dialog.
			if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 11) {
				maxCalendar = Calendar.getInstance();
				maxCalendar.add(Calendar.WEEK_OF_YEAR, 40);
				Calendar calendar = Calendar.getInstance();
				// Activity keeps a created dialog per id, so these year, month and day values seed
				// only the first creation for this activity instance.
				return new DueDatePickerDialog(this, this,
						dateSetListener, year, month, day);

			} else {
				return new DueDatePickerDialog(this, this,
						dateSetListener, year, month, day);

			}
		}
		return null;
	}

	/**
	 * Built during construction, before onCreate runs, with a reference to this activity.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new DueDateSetListener(this);

}
