/*
 * Estimates a conceived date from the start of the last cycle and the cycle length. onCreate
 * defaults the last cycle date to today and fills the cycle-length spinner. It also wires the date
 * label, the spinner and the calculate button to listeners that receive this activity. The date
 * label opens dialog 999, a DatePickerDialog that starts from lastCycleYear, lastCycleMonth and
 * lastCycleDate. calculateConceivedDate then adds about half the cycle length and writes the
 * formatted result into resultText.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ConceivedDate_Calculation extends Activity {
	/**
	 * The array is indexed by a 0-based month, so Joda's 1-based getMonthOfYear() is reduced by 1
	 * before lookup.
	 */
	public final String[] monthNames ={"JAN","FEB","MAR","APR","MAY","JUN","JUL","AUG","SEP","OCT","NOV","DEC"};
	/**
	 * The starting cycle length, which is also the lowest value in the spinner.
	 */
	int cycleLength=22;
	/**
	 * The month is kept 0-based, as Time and DatePickerDialog use it; it becomes 1-based only when
	 * the Joda DateTime is built.
	 */
	int lastCycleDate=0,lastCycleMonth=0,lastCycleYear=0;
	Spinner cycleLengthSpinner;
	TextView lastCycleText,resultText,pregnancyButton,weeksButtonText;
	String calcText="",resultString="";
	Button calculateButton;
	int datePicked=0;
	Time mToday;
	DateTime conceivedDate;
	ImageView helpOverlay;
	ProgressDialog pd;
	String name, email;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conceived_date_calculation);
		pd = new ProgressDialog(this);
		try{
			name = FontSettings.getPreference("name",
					this.getApplicationContext());
			email = FontSettings.getPreference("email",
					this.getApplicationContext()); 
		}catch(Exception e){

		}
		cycleLengthSpinner=(Spinner)findViewById(R.id.sp_cyc_len);
		lastCycleText=(TextView)findViewById(R.id.tv_lastcyc);
		resultText=(TextView)findViewById(R.id.tv_result);
		calculateButton=(Button)findViewById(R.id.calData);
		helpOverlay = (ImageView) findViewById(R.id.help_overlay);
		helpOverlay.setVisibility(View.GONE);		

		pregnancyButton=(TextView)findViewById(R.id.tv_preg_btn);
		pregnancyButton.setTextColor(getResources().getColor(R.color.green_btn_color));
		weeksButtonText=(TextView)findViewById(R.id.tv_weeks_btn);

		weeksButtonText.setOnClickListener(new ConceivedPregWeekListener(this));

		ImageView homeButton=(ImageView)findViewById(R.id.iv_home_btn);
		homeButton.setOnClickListener(new ConceivedDashboardListener(this));

		((TextView)findViewById(R.id.tv_preg_btn)).setOnClickListener(new ConceivedPregDashboardListener(this));

		((TextView)findViewById(R.id.tv_weeks_btn)).setOnClickListener(new ConceivedPregWeekLinkListener(this));
		// The last cycle date starts as today, so the picker opens on the current date until the
		// user picks another.
		mToday = new Time();
		mToday.setToNow();
		lastCycleYear=	mToday.year;
		lastCycleMonth = mToday.month;
		lastCycleDate = mToday.monthDay;
		resultText.setText(" ");
		lastCycleText.setText("Select Date");
		List<String> list = new ArrayList<String>();
		// This produces entries from "22 days" through "44 days", 23 in all, because the loop
		// stops before 45.
		for(int i=cycleLength;i<45;i++)
			list.add(i+" days");	
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, list);

		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		cycleLengthSpinner.setAdapter(dataAdapter);
		cycleLengthSpinner.setOnItemSelectedListener(new ConceivedCycleSelectListener(this));
		lastCycleText.setOnClickListener(new ConceivedDatePickListener(this));
		calculateButton.setOnClickListener(new ConceivedSubmitListener(this));

	}
	protected void onResume() {
		super.onResume();
	}
	private DatePickerDialog.OnDateSetListener dateSetListener = new ConceivedDateSetListener(this); 
	protected Dialog onCreateDialog(int id) {
		switch (id) {

		case 999:
			// The picker receives the stored 0-based month directly, with no adjustment needed.
			return new DatePickerDialog(this,dateSetListener, lastCycleYear,lastCycleMonth, lastCycleDate);						

		}
		return null;
	}

	// conceived date: half the cycle length (rounded up) after the last cycle date
	public final void calculateConceivedDate(){
		calcText=(lastCycleDate+" : "+cycleLength);
		// Joda months are 1-based, hence the +1; the time is set to noon on that day.
		DateTime fDate=new DateTime(lastCycleYear,lastCycleMonth+1,lastCycleDate,12, 0);
		int cLen=cycleLength;
		// Quotient plus one when there is a remainder: a 28-day cycle gives q 14, r 0, so 14 days
		// are added, and a 29-day cycle gives q 14, r 1, so 15 days are added.
		int r=cLen%2;
		int q=cLen/2;
		if(r==0){
			conceivedDate = fDate.plusDays(q);
		}
		else{
			conceivedDate = fDate.plusDays(q+1);
		}
		// The result is built as day, short month name and year, so day 5 of month 3 reads "5 MAR
		// , " followed by the year.
		resultString = new StringBuilder().append(conceivedDate.getDayOfMonth())
				.append(" ")
				.append(monthNames[(conceivedDate.getMonthOfYear())-1])
				.append(" , ").append(conceivedDate.getYear()).toString();
		resultText.setText("The calculated conceived date is "+resultString);
	}
}
