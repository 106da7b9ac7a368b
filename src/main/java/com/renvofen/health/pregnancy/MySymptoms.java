/*
 * Shows the top symptoms of a chosen pregnancy week in a ViewPager fed by WeekPagerAdapter, where
 * page index is the week number minus one. onCreate sets fonts and header buttons and opens a help
 * overlay on the first visit. It then decides the starting week from the "weekposition" intent
 * extra or from WeekCalculator's current week, writes the label and moves the pager to that page.
 * The arrow click handlers and the page change listener are attached only after that first move.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.WeekCalculator;

import org.joda.time.DateTime;

public class MySymptoms extends FragmentActivity {
	
	TextView dayLabel,weeksButton,headLabel,pregnancyButton;	
	Typeface boldFont,regularFont,headFont;
	Button saveButton;	
	ImageView leftArrow,rightArrow,helpOverlayButton;
	/**
	 * The 1-based week this screen works with. After setup it can differ from the page shown; see
	 * the fromAddSymptoms step.
	 */
	int week;
	ProgressDialog progressDialog;
	String userName,userEmail;
	/**
	 * Taken from the intent; 0 means the current week is used instead.
	 */
	int weekPosition=0;
	boolean fromAddSymptoms=false;
	ViewPager pager;
	private WeekPagerAdapter pagerAdapter;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_symptoms_display);
		progressDialog= new ProgressDialog(this);
		try{
			userName=FontSettings.getPreference("name",getApplicationContext());
	        userEmail=FontSettings.getPreference("email",getApplicationContext());
		}catch(Exception e){
			
		}
		pregnancyButton=(TextView)findViewById(R.id.tv_preg_btn);
		pregnancyButton.setTextColor(getResources().getColor(R.color.green_btn_color));
		saveButton=(Button)findViewById(R.id.save);
		boldFont=Typeface.createFromAsset(getAssets(), "fonts/ARIALBD.TTF");
		regularFont=Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		headFont=Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		dayLabel=(TextView) findViewById(R.id.tv_selected_date);
		headLabel=(TextView) findViewById(R.id.head);
		dayLabel.setTypeface(boldFont);
		headLabel.setTypeface(headFont);
		pregnancyButton=(TextView)findViewById(R.id.tv_preg_btn);
		pregnancyButton.setOnClickListener(new MySymptomsDashboardClick(MySymptoms.this));
		
		boolean firstVisit=getSharedPreferences("PREFERENCES", MODE_PRIVATE).getBoolean("firstmeinweight", true);
		if(firstVisit){
			// Same first-visit pattern as elsewhere: the flag is written before the overlay opens,
			// so it shows once.
			getSharedPreferences("PREFERENCES", MODE_PRIVATE).edit().putBoolean("firstmeinweight",false).commit();
			showHelpOverlay();
		}
		helpOverlayButton=(ImageView)findViewById(R.id.help_overlay);
		helpOverlayButton.setOnClickListener(new MySymptomsHelpClick(MySymptoms.this));
		pager=	(ViewPager) findViewById(R.id.pager);
		 
		pagerAdapter = new WeekPagerAdapter(MySymptoms.this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		 
		// Converts 4 dp to whole pixels for this display, for example 8 px at a density of 2.0.
		int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		pager.setPageMargin(pageMargin);
		weekPosition=getIntent().getIntExtra("weekposition", 0);
		fromAddSymptoms=getIntent().getBooleanExtra("fromAddSymptoms", false);
		
		// When the extra is 0 or absent, the week comes from WeekCalculator's current week.
		if(weekPosition==0){
	       DateTime dt = new DateTime();
	       WeekCalculator weekCalculator=new WeekCalculator();
	       week=weekCalculator.getCurrentWeek(getApplicationContext());
		}else{
		week=weekPosition;
		}
		// In onCreate the pager is still on its first item, so val equals week; a week of 0 is
		// labelled as week 1.
		int val=pager.getCurrentItem()+week;
		if(val==0){
			val=1;
		}
		dayLabel.setText("Top Symptoms for week "+val);	

		// Pages are 0-based, so week 12 opens page 11.
		pager.setCurrentItem(week-1);
		
		weeksButton=(TextView)findViewById(R.id.tv_weeks_btn);
		weeksButton.setOnClickListener(new MySymptomsWeekClick(MySymptoms.this));
		
		ImageView homeButton=(ImageView)findViewById(R.id.iv_home_btn);
		homeButton.setOnClickListener(new MySymptomsHomeClick(MySymptoms.this));
		
		rightArrow=(ImageView)findViewById(R.id.mright);
		rightArrow.setOnClickListener(new MySymptomsNextPageClick(MySymptoms.this));
		leftArrow=(ImageView)findViewById(R.id.mleft);
		leftArrow.setOnClickListener(new MySymptomsPrevPageClick(MySymptoms.this));
		
		// This is registered after setCurrentItem, so the initial jump to the starting page does
		// not reach this listener.
		pager.setOnPageChangeListener(new MySymptomsPageChangeListener(MySymptoms.this)); 
		// When arriving from adding symptoms, week is reset to the current week after the pager
		// has been placed, so the page shown still follows weekPosition.
		if(fromAddSymptoms){
		WeekCalculator weekCalculator=new WeekCalculator();
		week=weekCalculator.getCurrentWeek(getApplicationContext());
		}
	
	}
	
	final void showHelpOverlay(){
		// A full-screen translucent overlay; a tap on its root layout passes the dialog to
		// MySymptomsDialogDismissClick.
		final Dialog dialogHelp=new Dialog(MySymptoms.this,android.R.style.Theme_Translucent_NoTitleBar);
		dialogHelp.setContentView(R.layout.helpoverlay_symptoms);
		RelativeLayout helpOverlayLayout=(RelativeLayout)dialogHelp.findViewById(R.id.help_overlay_one_layout);
		helpOverlayLayout.setOnClickListener(new MySymptomsDialogDismissClick(MySymptoms.this, dialogHelp));
		dialogHelp.show();
	}
	
}
