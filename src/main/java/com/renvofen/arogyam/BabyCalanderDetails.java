/*
 * Shows baby calendar pages in a ViewPager, opening at the page for the baby's age in months. With
 * no stored birth date, it starts BabyCalander and finishes instead. Otherwise it applies the
 * stored font size with matching button images and counts whole months from the birth date to now
 * with Joda-Time. It clamps that count against the latest month from BabyCalendarDao and exposes
 * the results as static fields. Lifecycle callbacks open and close analytics sessions, show a help
 * overlay on first use, and send Back to the dashboard.
 */
package com.renvofen.arogyam;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.renvofen.health.database.BabyCalendarDao;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.session.FontSettings;

import org.joda.time.DateTime;
import org.joda.time.Months;

public class BabyCalanderDetails extends FragmentActivity  {
	CalanderPagerAdapter pagerAdapter;
	ViewPager pager;
	int pageCount ;
	/**
	 * Set only on the branch with a stored birth date; it holds the most recently created
	 * instance.
	 */
	static BabyCalanderDetails instance;
	int startPage = 0;
	public static ImageView increaseFontButton, decreaseFontButton;
	/**
	 * These static flags outlive the activity and are assigned only on the birth-date branch, so
	 * they keep older values otherwise.
	 */
	public static boolean isPositionValid = false,hasDetails=false,isReady=false;
	/**
	 * currentWeek holds a page index derived from the months since birth.
	 */
	public static int maxPage=0,currentWeek = 0,selectedPage =0;
	int currentPageIndex, scrollPosition=0;
	boolean helpShown=false;
	private Typeface titleTypeface,boldTypeface,bodyTypeface,subTypeface;
	String fontType, birthDate;
	ProgressDialog progressDialog;
	
	String userName;
	String userEmail;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		progressDialog = new ProgressDialog(BabyCalanderDetails.this);

		try {
			userName = FontSettings.getPreference("name", getApplicationContext());
			userEmail = FontSettings.getPreference("email", getApplicationContext());
		} catch (Exception e) {
		}
		
		
		birthDate = SettingsStore.getBabyDob(this);
		// A null or empty value means no birth date has been saved; the else branch at the end of
		// the method handles that.
		if (birthDate !=null && !birthDate.equals("")) {
			
			
		
		setContentView(R.layout.activity_babycalanderdetails);

		increaseFontButton = (ImageView) findViewById(R.id.viewplus);
		decreaseFontButton = (ImageView) findViewById(R.id.viewminus);
		
		// Any value other than "large" or "small" falls back to medium; a faded image marks the
		// direction that cannot change any further.
		fontType = FontSettings.getPreference("font_type", getApplicationContext());

		if (fontType.equals("large")) {
			FontSettings.applyFontSize(getApplicationContext(), "large");

			increaseFontButton.setImageResource(R.drawable.bg_font_size_increase_faded);

			decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
			
		} else if (fontType.equals("small")) {
			FontSettings.applyFontSize(getApplicationContext(), "small");

			decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease_faded);

			increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
		
		} else {
			FontSettings.applyFontSize(getApplicationContext(), "medium");

			increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);

			decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
			
		}
		
		
		titleTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIALBD.TTF");
		bodyTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		subTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-REGULAR.OTF");
		
		instance = this;
		
		
		pager = (ViewPager)findViewById(R.id.pager);
		pagerAdapter = new CalanderPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		
		// Converts 4dp to pixels for the current screen density.
		int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		pager.setPageMargin(pageMargin);

		  // A parse or date error is printed and skips the rest of this block, leaving the pager
		  // on its default item and the flags as they were.
		  try {
		
			  
			  String[] strings = birthDate.split("-");
			  // The stored month is 1-based, as the Joda DateTime constructor expects; the two
			  // zeros are hour and minute.
			  DateTime birthDateDT = new DateTime(Integer.parseInt(strings[0].trim()), Integer.parseInt(strings[1].trim()), Integer.parseInt(strings[2].trim()),0, 0);
			  
					DateTime todayDateDT = new DateTime();
		
					maxPage = BabyCalendarDao.loadLatestMonth(this);


					// Negative when the birth date lies in the future.
					currentWeek = Months.monthsBetween(birthDateDT,todayDateDT).getMonths();
					
					if (currentWeek > 26){
						Toast.makeText(this, R.string.baby_cal_info, Toast.LENGTH_SHORT).show();
					}
					
					// Mapping: 0 stays 0, a negative count becomes 0, a count above maxPage drops
					// by one, and otherwise a positive count drops by one. Example: 5 months with
					// maxPage 12 gives page 4 and hasDetails false, while 20 months gives 19,
					// which the next check clamps to 12.
					if(currentWeek == 0 ){
						hasDetails = true;
					}else if (currentWeek < 0){
						hasDetails = true;
						currentWeek = 0;
					} else if(currentWeek > maxPage ){
						hasDetails = true;
						currentWeek = currentWeek - 1;
					} else if (currentWeek <= maxPage){
						if(birthDateDT.isAfterNow())
							hasDetails = true;
						else
							hasDetails = false;
						
						if(currentWeek > 0)
						currentWeek = currentWeek - 1;
					
					}
				
				
				// A result outside 0..maxPage is replaced by maxPage, and isPositionValid records
				// whether that happened.
				if(currentWeek <= maxPage && currentWeek >= 0)
					 isPositionValid = true;
				  else {
					  currentWeek = maxPage;
					  isPositionValid = false;
				  }
				  
					selectedPage=currentWeek;
					pager.setCurrentItem(currentWeek);
					
					 
					// Reads back the item the pager actually selected.
					currentPageIndex  = pager.getCurrentItem();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		ImageView helpOverlay = (ImageView) findViewById(R.id.help_overlay);
		helpOverlay.setOnClickListener(new BabyCalanderDetailsHelpListener(this));

		
		ImageView homeButton = (ImageView) findViewById(R.id.iv_home_btn);
		homeButton.setOnClickListener(new BabyCalanderDetailsDashboardListener(this));
		
		increaseFontButton.setOnClickListener(new FontSizeIncreaseListener(this));

		decreaseFontButton.setOnClickListener(new FontSizeDecreaseListener(this));
		
		pager.setOnPageChangeListener(new PageChangeListener(this));
		
		} else {
			Intent intent = new Intent(this,BabyCalander.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onStart() {
		// Each analytics session is opened here and ended in onStop, so it spans each period the
		// screen is visible.
		super.onStart();
	    FlurryAgent.onStartSession(this, AppConfig.FLURRY_API_KEY);
	}
	
	
	
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
	       // Foreground and background reports are paired across onResumeFragments and onPause.
	       com.comscore.analytics.comScore.onEnterForeground();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	    com.comscore.analytics.comScore.onExitForeground();
	}
	
	
	@Override
	protected void onResume() {

		super.onResume();
		// The flag defaults to true and is written false before the overlay shows, so the overlay
		// appears only on the first resume.
		if(getSharedPreferences("PREFERENCES", 0).getBoolean("firstcalender",
				true)){
			getSharedPreferences("PREFERENCES", 0).edit().putBoolean("firstcalender", false).commit();
			showHelpOverlay();
		}
		
		ImageView birthIcon = (ImageView)findViewById(R.id.icon_birth);
		// The listener is attached again on every resume.
		birthIcon.setOnClickListener(new OpenCalanderListener(this));
	}
	
	
	
	
	final void showHelpOverlay() {
		// A translucent full-screen dialog; tapping its layout runs CalanderDismissListener, which
		// is given the dialog.
		final Dialog dialog = new Dialog(BabyCalanderDetails.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.helpoverlay_calendar);
		 RelativeLayout layout = (RelativeLayout)dialog.findViewById(R.id.help_overlay_one_layout);
		 layout.setOnClickListener(new CalanderDismissListener(this, dialog));
		dialog.show();
	}
	
	
	
	@Override
	public void onBackPressed() {
		// super is not called, so Back itself does not finish this activity;
		// FLAG_ACTIVITY_CLEAR_TOP returns to an existing Dashboard and clears the activities above
		// it.
		Intent intent = new Intent(this, Dashboard.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
	    FlurryAgent.onEndSession(this);

	}
}
