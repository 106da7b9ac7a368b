/*
 * Shows one month as a grid of days, each carrying markers that CalendarDataDao looks up by a
 * "year-month-day" key. onCreate reads the stored name and email, takes the optional selected
 * year, month and date from the launching intent, and opens a help overlay on the first visit.
 * onResume binds the views and picks the month to show: the intent's month, or the current month
 * when all three extras are 0. It then fills dayItems through populateDays and hands that list to
 * CalendarAdapter. Swipes step monthHelper by one month and refill the same list in place, so they
 * rely on onResume having run first.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.format.Time;
import android.util.MonthDisplayHelper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvofen.arogyam.MonthNames;
import com.renvofen.arogyam.R;
import com.renvofen.health.database.CalendarDataDao;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.CalendarAdapter;
import com.renvofen.health.utils.CalendarDay;
import com.renvofen.health.utils.ExpandableHeightGridView;
import com.renvofen.health.utils.SwipeActivity;

import java.util.ArrayList;

public class HealthCalendar extends SwipeActivity {
	
	ExpandableHeightGridView gridView;
	MonthDisplayHelper monthHelper;
	/**
	 * The adapter's data. reloadDays clears and refills this same instance rather than replacing
	 * it, so the adapter sees the new month after notifyDataSetChanged.
	 */
	ArrayList dayItems;
	TextView monthLabel,weeksButton,pregnancyButton;
	ImageView previousButton,nextButton;
	CalendarAdapter adapter=null;
	ProgressDialog progressDialog;
	String userName,userEmail;
	/**
	 * These hold the intent extras. selectedMonth is 1-based, and all three at 0 means no date was
	 * passed.
	 */
	int selectedYear=0,selectedMonth=0,selectedDate=0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_calendar);
		progressDialog= new ProgressDialog(this);
		try{
			// A failed read is swallowed, which leaves userName or userEmail null.
			userName=FontSettings.getPreference("name",getApplicationContext());
		    userEmail=FontSettings.getPreference("email",getApplicationContext());
		}catch(Exception e){
			
		}
		selectedYear=getIntent().getIntExtra("selected_year", 0);
		selectedMonth=getIntent().getIntExtra("selected_month", 0);
		selectedDate=getIntent().getIntExtra("selected_date", 0);
		boolean firstVisit=getSharedPreferences("PREFERENCES", MODE_PRIVATE).getBoolean("firsttimehealthcal", true);
		if(firstVisit){
			// The flag is stored as false before the overlay opens, so the overlay appears only
			// the first time this screen is created.
			getSharedPreferences("PREFERENCES", MODE_PRIVATE).edit().putBoolean("firsttimehealthcal",false).commit();
			showHelpOverlay();
		}
	}

	protected void onResume() {
		super.onResume();
		monthLabel=(TextView)findViewById(R.id.tv_month);
		previousButton=(ImageView)findViewById(R.id.mleft);
		nextButton=(ImageView)findViewById(R.id.mright);
		
		pregnancyButton=(TextView)findViewById(R.id.tv_preg_btn);
		pregnancyButton.setTextColor(getResources().getColor(R.color.green_btn_color));
		
		ImageView helpOverlayButton=(ImageView)findViewById(R.id.help_overlay);
		helpOverlayButton.setOnClickListener(new HealthCalendarHelpClick(HealthCalendar.this));
		
		weeksButton=(TextView)findViewById(R.id.tv_weeks_btn);
		weeksButton.setOnClickListener(new HealthCalendarWeekClick(HealthCalendar.this));
		
		pregnancyButton.setOnClickListener(new HealthCalendarDashboardClick(HealthCalendar.this));
		Time time=new Time();
		int selectedMonthIndex;
		time.setToNow();

		// This runs on every onResume, so returning to the screen resets it to the intent's month
		// or the current month and drops any month reached by swiping.
		if(selectedDate==0 && selectedMonth==0 && selectedYear==0){
	      selectedMonthIndex=time.month;
		monthLabel.setText(MonthNames.getMonthName(selectedMonthIndex)+" "+time.year);
		monthHelper=new MonthDisplayHelper(time.year, selectedMonthIndex);
		}else{
			// The extra is 1-based, while MonthDisplayHelper and MonthNames take 0-based months,
			// as time.month is; for example, 3 for March becomes index 2.
			selectedMonthIndex=selectedMonth-1;
			monthLabel.setText(MonthNames.getMonthName(selectedMonthIndex)+" "+selectedYear);
			monthHelper=new MonthDisplayHelper(selectedYear, selectedMonthIndex);
		}
		gridView=(ExpandableHeightGridView) findViewById(R.id.gridView1);
		gridView.expand();
		dayItems=new ArrayList();
		populateDays();
		
	    // The adapter receives today's day of the month and the dayItems list that populateDays
	    // has just filled.
	    adapter=new CalendarAdapter(HealthCalendar.this, time.monthDay, dayItems);
		gridView.setAdapter(adapter);
		
		previousButton.setOnClickListener(new HealthCalendarPreviousMonthClick(HealthCalendar.this));
		nextButton.setOnClickListener(new HealthCalendarNextMonthClick(HealthCalendar.this));
		
		
		ImageView homeButton=(ImageView)findViewById(R.id.iv_home_btn);
		homeButton.setOnClickListener(new HealthCalendarHomeClick(HealthCalendar.this));
	}
	
	
	@Override
	protected final void onSwipeRight() {
		// previousMonth moves the helper back one month and crosses from January into December of
		// the previous year, so getMonth and getYear reflect the new month before reloadDays runs.
		monthHelper.previousMonth();
		monthLabel.setText(MonthNames.getMonthName(monthHelper.getMonth())+" "+monthHelper.getYear());
		reloadDays();
		
	}
	@Override
	protected final void onSwipeLeft() {
		monthHelper.nextMonth();
		monthLabel.setText(MonthNames.getMonthName(monthHelper.getMonth())+"  "+monthHelper.getYear());
		reloadDays();
	}

	/**
	 * This needs monthHelper and adapter from onResume. The list is refilled in place, so the
	 * adapter's reference stays valid.
	 */
	private void reloadDays(){
		dayItems.clear();
		populateDays();
		adapter.notifyDataSetChanged();
		
	}
	// The first and last rows may hold days of the neighbouring months, which are shown in gray.
	private void populateDays(){
		
		int[] digitsForDay;
		// Each cell makes one DAO query, so a month costs up to 42 lookups (6 rows of 7).
		CalendarDataDao cdao2=new CalendarDataDao();
		ArrayList markers=new ArrayList();
		// Row 0 holds day 1, and rows 1 to 3 can only hold days 2 to 28, so those rows always lie
		// inside the month; only row 0 and rows 4 and 5 can spill into a neighbouring month.
		for (int i = 0; i <= 5; i++) {
			digitsForDay=monthHelper.getDigitsForRow(i);
			if(i==0){
				for (int j = 0; j < digitsForDay.length; j++) {
					// Day 1 always falls in row 0, so a digit above 7 there can only be a trailing
					// day of the previous month.
					if(digitsForDay[j]>7){
						// Here getMonth() without +1 is the previous month in 1-based form; before
						// January it is December of the previous year.
						markers=cdao2.getCalendarMarkers((monthHelper.getMonth()==0?(monthHelper.getYear()-1)+"-12":monthHelper.getYear()+"-"+monthHelper.getMonth())+"-"+digitsForDay[j], HealthCalendar.this);
						CalendarDay calendarDay=new CalendarDay(digitsForDay[j], monthHelper.getMonth()-1, monthHelper.getYear(), "GRAY", markers);
						dayItems.add(calendarDay);
					}else{
						// Keys use 1-based months without zero padding, so 15 March 2024 is looked
						// up as "2024-3-15".
						markers=cdao2.getCalendarMarkers(monthHelper.getYear()+"-"+(monthHelper.getMonth()+1)+"-"+digitsForDay[j], HealthCalendar.this);
						CalendarDay calendarDay=new CalendarDay(digitsForDay[j], monthHelper.getMonth(), monthHelper.getYear(), "BLACK", markers);
						dayItems.add(calendarDay);
					}
				}
			}else if(i>=4){
				// If a row from 4 on starts with a day below 8, the month ended in an earlier row,
				// so this row and every later one are skipped. For example, a 28-day February that
				// starts on the first weekday fills rows 0 to 3 exactly, and row 4 begins with 1.
				if(i>=3 && digitsForDay[0]<8){
					break;
				}
				for (int j = 0; j < digitsForDay.length; j++) {
					// In these rows a day below 8 has to be in the next month; +2 gives its
					// 1-based month number; after December it is January of the next year.
					if(digitsForDay[j]<8){
						markers=cdao2.getCalendarMarkers((monthHelper.getMonth()==11?(monthHelper.getYear()+1)+"-1":monthHelper.getYear()+"-"+(monthHelper.getMonth()+2))+"-"+digitsForDay[j], HealthCalendar.this);
						CalendarDay calendarDay=new CalendarDay(digitsForDay[j], monthHelper.getMonth()+1, monthHelper.getYear(), "GRAY", markers);
						dayItems.add(calendarDay);
					}else{
						markers=cdao2.getCalendarMarkers(monthHelper.getYear()+"-"+(monthHelper.getMonth()+1)+"-"+digitsForDay[j], HealthCalendar.this);
						CalendarDay calendarDay=new CalendarDay(digitsForDay[j], monthHelper.getMonth(), monthHelper.getYear(), "BLACK", markers);
						dayItems.add(calendarDay);
					}
				}
			}else{
				for (int j = 0; j < digitsForDay.length; j++) {
					markers=cdao2.getCalendarMarkers(monthHelper.getYear()+"-"+(monthHelper.getMonth()+1)+"-"+digitsForDay[j], HealthCalendar.this);
					CalendarDay calendarDay=new CalendarDay(digitsForDay[j], monthHelper.getMonth(), monthHelper.getYear(), "BLACK", markers);
					dayItems.add(calendarDay);
				}
			}
		}
	}
	final void showHelpOverlay(){
		// A full-screen translucent dialog; a tap on its root layout hands the dialog to
		// HealthCalendarDialogDismissClick.
		final Dialog dialogHelp=new Dialog(HealthCalendar.this,android.R.style.Theme_Translucent_NoTitleBar);
		dialogHelp.setContentView(R.layout.helpoverlay_preg_calander);
		RelativeLayout helpOverlayLayout=(RelativeLayout)dialogHelp.findViewById(R.id.help_overlay_one_layout);
		helpOverlayLayout.setOnClickListener(new HealthCalendarDialogDismissClick(HealthCalendar.this, dialogHelp));
		dialogHelp.show();
	}

}
