/*
 * Lets the user enter a baby's date of birth through three read-only day, month and year fields
 * that open a date picker. onCreate sets fonts and texts, records today's date as the default, and
 * attaches click listeners held in separate classes. onResume fills the fields from the stored
 * birth date (year-month-day with a 1-based month) or from today. onCreateDialog builds the picker
 * for DATE_DIALOG_ID. On API level 11 and up, the picker starts at the stored date and cannot go
 * past today. monthsBetween turns a 0-based month, a year and a day into months elapsed until
 * today.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;

import java.util.Calendar;

public class BabyCalander extends Activity  {
	
	/**
	 * The only id onCreateDialog answers; it returns null for any other id.
	 */
	final int DATE_DIALOG_ID = 999;
	private Calendar calendarNow;
	private Calendar minDateCalendar;
	/**
	 * Indexed by a 0-based month, the same base as Calendar.MONTH, so a stored 1-based month is
	 * shifted down by one before lookup.
	 */
	String[] monthNames = { "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };
	int pickerDay, pickerMonth, pickerYear;
	int defaultDay, defaultMonth, defaultYear;
	int currentMonth, currentYear,currentDay;
	int storedYear, storedMonth, storedDay;
	int birthYear = 0;
	Time currentTime;
	Calendar earliestCalendar, latestCalendar;
	Typeface titleTypeface,boldTypeface,bodyTypeface,subTypeface;
	TextView calendarHeadingTextView,headingTextView,subheading1TextView,subheading2TextView,detailText1View,
	detailText2View,subheading5TextView;
	
	EditText dayEdit, monthEdit, yearEdit;
	Button goButton;
	
	/**
	 * Raw stored birth date, read again from SettingsStore on each resume and each dialog
	 * creation; it is split on '-' as year, month and day.
	 */
	String savedDate ="";
	String dateText = "";
	
	String userName;
	String userEmail;
	ProgressDialog progressDialog;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_babycalander);
		
		progressDialog = new ProgressDialog(BabyCalander.this);

		// A failure reading either preference is swallowed, and any field not yet assigned stays
		// null.
		try {
			userName = FontSettings.getPreference("name", getApplicationContext());
			userEmail = FontSettings.getPreference("email", getApplicationContext());
		} catch (Exception e) {
		}
		
		
		
		titleTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIALBD.TTF");
		bodyTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		subTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-REGULAR.OTF");
		
		headingTextView = (TextView) findViewById(R.id.baby_headding);
		calendarHeadingTextView = (TextView) findViewById(R.id.calander_headding);
		subheading1TextView = (TextView) findViewById(R.id.babycalander_headingsub1);
		subheading2TextView = (TextView) findViewById(R.id.babycalander_headingsub2);
		detailText1View = (TextView) findViewById(R.id.babycalander_textdetail1);
		detailText2View = (TextView) findViewById(R.id.babycalander_textdetail2);

		subheading5TextView = (TextView) findViewById(R.id.babycalander_headingsub5);

		
		headingTextView.setTypeface(titleTypeface);
		calendarHeadingTextView.setTypeface(titleTypeface);
		subheading1TextView.setTypeface(subTypeface);
		subheading2TextView.setTypeface(subTypeface);
		subheading5TextView.setTypeface(subTypeface);
		detailText1View.setText("You will get the basic facts on your baby's growth in terms of behaviour, weight, length, diet, head circumference and immunization");
		detailText1View.setTypeface(bodyTypeface);
		detailText2View.setText("Please enter the date of birth of your baby");
		detailText2View.setTypeface(boldTypeface);
		

		

		ImageView homeButton = (ImageView) findViewById(R.id.homeimage);
		homeButton.setOnClickListener(new BabyCalanderDashboardListener(this));

		
		dayEdit = (EditText) findViewById(R.id.cal_date);
		monthEdit = (EditText) findViewById(R.id.cal_month);
		yearEdit = (EditText) findViewById(R.id.cal_year);
		goButton = (Button) findViewById(R.id.go_btn);

		currentTime = new Time();
		currentTime.setToNow();

		Calendar todayCalendar = Calendar.getInstance();
		currentYear = todayCalendar.get(Calendar.YEAR);
		currentMonth = todayCalendar.get(Calendar.MONTH);
		// The day comes from Time while the year and month come from Calendar; both read the
		// current clock.
		currentDay = currentTime.monthDay;
		storedYear = currentYear;
		storedMonth = currentMonth;
		storedDay = currentDay;
		
		
		Calendar.getInstance();
		// These defaults equal today and are shown whenever no birth date is stored.
		defaultYear = todayCalendar.get(Calendar.YEAR);
		defaultMonth = todayCalendar.get(Calendar.MONTH);
		defaultDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
		
		// With focus turned off, the fields cannot be typed into, so their text changes only
		// through code such as these listeners and onResume.
		dayEdit.setOnClickListener(new BabyCalanderDayClickListener(this));
		monthEdit.setOnClickListener(new BabyCalanderMonthClickListener(this));
		yearEdit.setOnClickListener(new BabyCalanderYearClickListener(this));
		
		dayEdit.setFocusable(false);
		monthEdit.setFocusable(false);
		yearEdit.setFocusable(false);
		
		Button button = (Button) findViewById(R.id.go_btn);
		button.setOnClickListener(new CalculateBabyAgeListener(this));
		
	}

	
	
	@Override
	public void onResume() {
		super.onResume();

		// onResume runs after onCreate and on every return, so the fields always show the latest
		// stored date.
		savedDate = SettingsStore.getBabyDob(this);
		
		if(savedDate !=null && savedDate.length() !=0)
		{
			// Example: "2014-03-09" splits into "2014", "03", "09"; the day shows "09", month
			// index 3 - 1 = 2 gives "MAR", and the year shows "2014".
			String[] strings = savedDate.split("-");
			dayEdit.setText(strings[2]);
			monthEdit.setText(monthNames[Integer.parseInt(strings[1].trim()) - 1]);
			yearEdit.setText(strings[0]);
		}
		else
		{
			dayEdit.setText(defaultDay + "");
			monthEdit.setText(monthNames[defaultMonth]);
			yearEdit.setText(defaultYear+"");
		}
	}

	
	
	
	private DatePickerDialog.OnDateSetListener dateSetListener = new BabyCalanderDateSetListener(this);

	
	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {
		case DATE_DIALOG_ID: {
			// Now; its time later becomes the picker's upper limit.
			Calendar c = Calendar.getInstance();
			pickerYear = c.get(Calendar.YEAR);
			pickerMonth = c.get(Calendar.MONTH);
			pickerDay = c.get(Calendar.DAY_OF_MONTH);
			Calendar.getInstance();
			
			savedDate = SettingsStore.getBabyDob(this);
			
			// These locals shadow the fields of the same names, so the else branch must copy the
			// fields through this.
			int defaultYear;
			int defaultMonth;
			int defaultDay;
			if(savedDate !=null && savedDate.length() !=0)
			{
				String[] strings = savedDate.split("-");
				// The stored 1-based month is made 0-based, as DatePickerDialog expects.
				defaultYear = Integer.parseInt(strings[0]);
				defaultMonth = Integer.parseInt(strings[1].trim()) - 1;
				defaultDay = Integer.parseInt(strings[2]);
			}
			else
			{
				defaultYear = this.defaultYear;
				defaultMonth = this.defaultMonth;
				defaultDay = this.defaultDay;
			}

			
			// From API level 11, DatePickerDialog exposes getDatePicker. Before that, the picker
			// uses the older listener, records now and a lower bound 200 years back, and starts
			// from the activity's default date.
			if(Build.VERSION.SDK_INT >= 11){
				DatePickerDialog.OnDateSetListener onDateSet = new BabyCalanderDateFieldsListener(this);
				DatePickerDialog dialog = new DatePickerDialog(this, onDateSet, defaultYear, defaultMonth, defaultDay);
				dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
				return dialog;
			}else{
				calendarNow = Calendar.getInstance();
				minDateCalendar = Calendar.getInstance();
				minDateCalendar.add(Calendar.YEAR, -200);
				return new BabyDatePickerDialog(this, BabyCalander.this, dateSetListener, this.defaultYear, this.defaultMonth, this.defaultDay);
			}
			
		}
		}
		return null;
	}

	
	

	/**
	 * Also keeps the last value computed by monthsBetween.
	 */
	int ageInMonths = 0;
	
	




	// Months from the given date until today, or -1 when the date is not in the past
	// or (for an earlier year) the result is not below monthThreshold.
	public final int monthsBetween(int month, int year, int monthThreshold,	int day) {
		Calendar c = Calendar.getInstance();
		int tempMonth = c.get(Calendar.MONTH);
		int tempDay = c.get(Calendar.DAY_OF_MONTH);
		int tempYear = c.get(Calendar.YEAR);

		// Each part is compared with today's on its own, so this early exit needs the year, month
		// and day all to be at least today's.
		if (year >= tempYear && month >= tempMonth && day >= tempDay) {
			return -1;
		}
		// Same year: only the month difference counts, and the day is ignored; for example, month
		// 2 with today in month 5 gives 3.
		if (year == tempYear && month < tempMonth) {
			ageInMonths = tempMonth - month;
			return ageInMonths;
		} else if (year < tempYear) {
			// Earlier year: months left in the birth year, plus 12 for each full year between,
			// plus months so far this year. For example, October (9) 2012 with today in March (2)
			// 2014 gives 3, then tempYear 2013 adds 12 to make 15, then adding 2 gives 17.
			ageInMonths = 12 - month;
			birthYear = year;
			// Decrements tempYear in the check; each whole year between the birth year and last
			// year adds 12.
			if (birthYear != --tempYear)
				ageInMonths += 12 * (tempYear - birthYear);
			ageInMonths += tempMonth;

			// Results at or above monthThreshold fall through to -1.
			if (ageInMonths < monthThreshold)
				return ageInMonths;
		}

		// Also reached for a same-year month not before the current one, and for a later year that
		// passed the first check.
		return -1;
	}
}
