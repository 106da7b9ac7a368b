/*
 * Shows the pregnancy dashboard: due date, days and weeks left, a rough month count, progress
 * through a 280-day term and the current week. onCreate chooses one of two layouts from the
 * changed due date in SettingsStore. When no date is stored and the user has not skipped it,
 * onCreate sends the user to DueDateSetting instead. hasDueDate records this choice and guards
 * every later use of the due-date views. onResume recomputes the countdown on each return, since
 * the date may change while the screen is hidden, and then wires the click listeners. The static
 * activeContext lets Slider start the week screen from here.
 */
package com.renvofen.health.pregnancy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.renvofen.arogyam.Dashboard;
import com.renvofen.arogyam.AppConfig;
import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.WeekCalculator;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;

@SuppressLint("NewApi") public class Preg_dashboard extends Activity {
	TextView pregButton;
	ProgressDialog progressDialog;
	String userName;
	String userEmail;
	ImageView weightButton;
	ImageView calendarButton;
	ImageView symptomsButton;
	ImageView doctorButton;
	TextView weeksButton;
	Slider progressBar;
	DateTime savedDueDate;
	ImageView calendarIcon;
	ImageView conceivedCalculatorButton;
	ImageView dueDateCalculatorButton;
	int weeksCount;
	String dueDateString;
	public final String[] monthNames = new String[] { "JAN", "FEB", "MAR","APR","MAY", "JUN", "JUL","AUG","SEP", "OCT", "NOV", "DEC" };
	int currentWeek;
	TextView currentWeekText;
	TextView dueMonthText;          
	TextView dueDateText;
	TextView daysCountText;
	TextView weeksToGoText;
	TextView daysToGoText;
	TextView numDaysText;
	ImageView daysToGoIcon;
	/**
	 * Starts at 1. onCreate sets it to 0 when no date is stored and the user skipped setting one.
	 * onResume then skips all countdown work, because the due-date views are never looked up on
	 * that path.
	 */
	int hasDueDate = 1;
	int daysToDue = 0;
	
	/**
	 * Set to the newest dashboard in onCreate and kept statically, so that Slider, which holds no
	 * reference to this activity, can start Preg_week from it.
	 */
	static Context activeContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeContext = this;
		// Read before the layout is built; a null or empty value decides which layout and branch
		// follow.
		dueDateString = SettingsStore.getChangedDueDate(this);
		
		setContentView(R.layout.activity_preg_dashboard);
		
		if (dueDateString == null || dueDateString.equals("")) {
			hasDueDate = 0;
			
			// The private pref_skip file holds the skip flag. A value of 1 means the user declined
			// to set a date, so the dashboard stays open with the no-date layout.
			SharedPreferences sp=getSharedPreferences("pref_skip", Context.MODE_PRIVATE);
			int skipped = sp.getInt("DUE_DATE_SKIPPED", 0);	
			if (skipped == 1) {
				// The layout for due date not set
			} else {
				// No date and no skip: hand over to DueDateSetting and finish. The return keeps
				// the rest of onCreate from wiring views on a closing activity.
				startActivity(new Intent(getApplicationContext(),DueDateSetting.class));
				finish();
				return;
			}
			
			
		}
		
		if(hasDueDate == 0) {
			// Remove pregday dashboard due date loaded and add due date not set layout
			RelativeLayout topRelativeLayout = (RelativeLayout) findViewById(R.id.rel_top_wrapper);
			// The due-date content is cleared and the no-date layout goes into the same container,
			// so the ids looked up in the else branch are absent on this path.
			topRelativeLayout.removeAllViews();
			View noDueDateView = getLayoutInflater().inflate(R.layout.activity_pregdash_with_noduedate, null);
			
			SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCES", MODE_PRIVATE);
			
			// The flag in the shared PREFERENCES file defaults to true, so the help overlay
			// appears on the first visit only. commit stores false before the dialog opens.
			if (sharedPreferences.getBoolean("firstpregdashnodue", true)) {
				sharedPreferences.edit().putBoolean("firstpregdashnodue", false).commit();
				showNoDueDateHelp();
			}
			
			
			topRelativeLayout.addView(noDueDateView);
			Button proceedButton = (Button) noDueDateView.findViewById(R.id.bt_proceed);
			// Looked up on the activity after the no-date view is added, so the id can come from
			// either layout.
			ImageView helpreload = (ImageView) findViewById(R.id.help_overlay); 			
			helpreload.setOnClickListener(new DashboardNoDueDateHelpListener(this));
			
			proceedButton.setOnClickListener(new DashboardDueDateSettingListener(this));
		} else {
			SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCES", MODE_PRIVATE);
			
			if (sharedPreferences.getBoolean("firstpregdash1", true)) {
				sharedPreferences.edit().putBoolean("firstpregdash1", false).commit();
				showDueDateHelp();
			}
			
			ImageView helpreload = (ImageView) findViewById(R.id.help_overlay); 			
			
			helpreload.setOnClickListener(new DashboardDueDateHelpListener(this));
			
			dueMonthText = (TextView) findViewById(R.id.tv_due_month);          
			dueDateText = (TextView) findViewById(R.id.tv_due_date);
			daysCountText = (TextView) findViewById(R.id.tv_days_count);
			weeksToGoText = (TextView) findViewById(R.id.tv_weeks_to_go);
			daysToGoText = (TextView) findViewById(R.id.tv_days_to_go);
			numDaysText = (TextView) findViewById(R.id.tv_num_days);
			// Custom Slider: a tap on its thumb opens the week screen through activeContext.
			progressBar=(Slider)findViewById(R.id.progress_bar);
			calendarIcon = (ImageView) findViewById(R.id.iv_cal);
			currentWeekText = (TextView) findViewById(R.id.tv_curent_week);
			daysToGoIcon=(ImageView)findViewById(R.id.iv_daystogo);
		}
		
		progressDialog=new ProgressDialog(this);
		// Any failure reading name or email is ignored and leaves those fields null.
		try {
			userName = FontSettings.getPreference("name", this.getApplicationContext());
			userEmail = FontSettings.getPreference("email", this.getApplicationContext());
		} catch (Exception e) {

		}
		//finding views
		weeksButton=(TextView)findViewById(R.id.tv_weeks_btn);		
		pregButton=(TextView)findViewById(R.id.tv_preg_btn);
		pregButton.setTextColor(getResources().getColor(R.color.green_btn_color));
		weightButton=(ImageView)findViewById(R.id.iv_weight);
		symptomsButton=(ImageView)findViewById(R.id.iv_symptoms);
		doctorButton=(ImageView)findViewById(R.id.iv_doctor);
		calendarButton=(ImageView)findViewById(R.id.iv_calander);
		
		conceivedCalculatorButton = (ImageView) findViewById(R.id.iv_conceived_calculator);
		dueDateCalculatorButton = (ImageView) findViewById(R.id.iv_due_date_calculator);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// The Flurry session opened here is closed in onStop.
		FlurryAgent.onStartSession(this, AppConfig.FLURRY_API_KEY);
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onExitForeground in onPause.
		com.comscore.analytics.comScore.onEnterForeground();
		if(hasDueDate != 0) {
			// Read again, as the due date may have been changed while this screen was away.
			String changedDueDate = SettingsStore.getChangedDueDate(this);
			if (changedDueDate != null && !changedDueDate.equals("")) dueDateString = changedDueDate;
			// Expects three hyphen-separated numbers in year, month, day order. Any other shape
			// throws from parseInt or from the array index.
			String[] parts = dueDateString.split("-");
			// The due moment is fixed at 23:00 on the due day.
			DateTime dueDate = new DateTime(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()), 23, 0);
			DateTime today = new DateTime();
			int dueDateInt = dueDate.getDayOfMonth();
			String dueMonthStr = dueDate.toString("MMMMM");
			dueMonthText.setText(dueMonthStr);
			dueDateText.setText(""+dueDateInt);

	        // Compared as LocalDate values, so this counts calendar days whatever the current
	        // hour; a due date 17 days ahead gives 17.
	        int daysToDueInt = Days.daysBetween(today.toLocalDate(), dueDate.toLocalDate()).getDays();
	        
	        if (daysToDueInt < 0) {
	        	// The due date is passed... Show zeroes
	        	daysCountText.setText("0");
	        } else {
	        	daysCountText.setText(""+daysToDueInt);
	        }       
			
			// Splits into whole weeks and leftover days: 17 days gives 2 WEEKS and 3 DAYS, 7 gives
			// 1 WEEK with the day text hidden. Anything under 7, including a negative overdue
			// count, hides both.
			int remainderDays = daysToDueInt % 7; 
			int dayNumber = today.getDayOfYear();
			int dueDayNumber = dueDate.getDayOfYear();
			int weeksToDue = daysToDueInt/7;
			int monthNumber = today.getDayOfWeek();
			if (weeksToDue > 0 ) {	
				if (weeksToDue == 1) {
					weeksToGoText.setText(weeksToDue+" WEEK");
				} else {
					weeksToGoText.setText(weeksToDue+" WEEKS");
				}
				if (remainderDays > 0) {
					if (remainderDays == 1) {
						daysToGoText.setText(remainderDays+" DAY");
					} else {
						daysToGoText.setText(remainderDays+" DAYS");
					}
				} else
					daysToGoText.setVisibility(View.INVISIBLE);
			} else
			{	
				weeksToGoText.setVisibility(View.INVISIBLE);
				daysToGoText.setVisibility(View.INVISIBLE);	        	
			}
			

			// Whole calendar months from now to the due moment, stored in weeksCount.
			weeksCount=Months.monthsBetween(today, dueDate).getMonths();
			// Unlike daysToDueInt, this counts full 24-hour periods up to 23:00 on the due day, so
			// it is one lower after 23:00. The month message below uses this value.
			daysToDue = Days.daysBetween(today, dueDate).getDays();

			// Thirty-day blocks stand in for months. 45 days gives 1 and 15, "More than 1 month to
			// go"; 60 gives "2 months to go"; 10 gives "Less than 1 month to go".
			int months = daysToDue/30; 
			int days = daysToDue%30; 

			// Java division truncates toward zero, so being 1 to 29 days overdue still lands here.
			// Being 30 or more days overdue gives a negative month count, which matches no branch,
			// so the text stays as it was.
			if (months == 0) 
			{
				if (days == 0) 
				{
					if (daysToDue == 0)
					{
						numDaysText.setText("Less than 1 month to go");	
					}
					else
					{	
						numDaysText.setText("1 month to go");
					}					
				}
				else
				{
					numDaysText.setText("Less than 1 month to go");	
				}
			} 
			else if (months == 1) 
			{
				if (days == 0)
				{
					numDaysText.setText("$$ month to go".replace("$$", months+""));
				}
				else
				{
					numDaysText.setText("More than $ month to go".replace("$", months+""));
				}				
			}
			else if (months > 1) 	
			{
				if (days == 0) 
				{
					numDaysText.setText("$$ months to go".replace("$$", months+""));
				}
				else
				{
					numDaysText.setText("More than $ months to go".replace("$", months+""));
				}		
			}

			
			Time time = new Time();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			
			// The progress bar uses the stored date from getDueDate together with the changed date
			// above. With no stored date the bar is left untouched.
			String settingsDueDate = SettingsStore.getDueDate(this);
			if (settingsDueDate != null && !settingsDueDate.equals("")) {
				String due[] = settingsDueDate.split("-"); 
				savedDueDate = new DateTime(Integer.parseInt(due[0].trim()), Integer.parseInt(due[1].trim()), Integer.parseInt(due[2].trim()), 23, 0);
				// Conception is taken as 280 days before the stored due date.
				DateTime conceiveDateTime = savedDueDate.minusDays(280);
				// Progress counts the days since 280 days before the current due date. The maximum
				// runs from the stored date's start to the current due date, which is 280 when
				// both dates agree. For example, 100 days in gives 100 of 280.
				int days_total = Days.daysBetween(dueDate.minusDays(280).toLocalDate(),today.toLocalDate()).getDays();
				int days_overall = Days.daysBetween(conceiveDateTime.toLocalDate(),dueDate.toLocalDate()).getDays();
				progressBar.setEnabled(true);
				progressBar.setMax(days_overall);
				progressBar.setProgress(days_total);
			}

			WeekCalculator weekCalculator = new WeekCalculator();
			currentWeek = weekCalculator.getCurrentWeek(getApplicationContext());

			// Only the display is capped at 40; currentWeek keeps the raw value.
			if (currentWeek > 40) {
				currentWeekText.setText("Current week : 40");
			} else {
				currentWeekText.setText("Current week : "+currentWeek);
			}

			// These two icons exist only in the due-date layout, which is why they are wired
			// inside the hasDueDate guard.
			calendarIcon.setOnClickListener(new DashboardDueDateEditListener(this));
			daysToGoIcon.setOnClickListener(new DashboardWeekTrackerListener(this));
		}

		// Set on every resume; setOnClickListener replaces the previous listener, so listeners do
		// not pile up.
		weightButton.setOnClickListener(new DashboardWeightListener(this));
		calendarButton.setOnClickListener(new DashboardCalendarListener(this));
		ImageView home_btn = (ImageView) findViewById(R.id.iv_home_btn);
		
		home_btn.setOnClickListener(new DashboardHomeListener(this));
		
		doctorButton.setOnClickListener(new DashboardDoctorListener(this));
		weeksButton.setOnClickListener(new DashboardWeekListener(this));
		symptomsButton.setOnClickListener(new DashboardSymptomsListener(this));
		conceivedCalculatorButton.setOnClickListener(new DashboardConceivedDateListener(this));		
		dueDateCalculatorButton.setOnClickListener(new DashboardDueDateListener(this));
		
		try {
			 
	        // Reflection sets ViewConfiguration's private sHasPermanentMenuKey to false, so the
	        // framework acts as if the device had no hardware menu key. getDeclaredField throws
	        // rather than returning null when the field is absent, and any failure is caught and
	        // only logged.
	        ViewConfiguration config = ViewConfiguration.get(this);
	        Field menuKeyField = ViewConfiguration.class .getDeclaredField("sHasPermanentMenuKey");
	        if(menuKeyField != null) {
	            menuKeyField.setAccessible(true);
	            menuKeyField.setBoolean(config, false);
	        }
	    }  catch (Exception e) {
	        e.printStackTrace();
	    }
		
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		com.comscore.analytics.comScore.onExitForeground();
	}

	final void showDueDateHelp() {
		// Full-screen translucent dialog with no title bar. The overlay layout's listener receives
		// the dialog so that a tap can act on it.
		Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.helpoverlay_withduedate_dashbord);
        
		RelativeLayout helpLayout =	(RelativeLayout)dialog.findViewById(R.id.help_overlay_one_layout);
        helpLayout.setOnClickListener(new DashboardCloseDialogListener(this, dialog));
        dialog.show();
	}
	
	final void showNoDueDateHelp() {
		// Same pattern as showDueDateHelp, with the no-date overlay and its own listener.
		Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.helpoverlay_no_duedate);
        
		RelativeLayout helpLayout =	(RelativeLayout)dialog.findViewById(R.id.help_overlay_one_layout);
        helpLayout.setOnClickListener(new DashboardDialogDismissListener(this, dialog));
        dialog.show();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	@Override
	public void onBackPressed() {
		// Dashboard is started before super finishes this activity, so Back opens Dashboard rather
		// than whatever lay underneath.
		Intent intent = new Intent(getApplicationContext(), Dashboard.class);
		startActivity(intent);
		super.onBackPressed();
	}
	
}
