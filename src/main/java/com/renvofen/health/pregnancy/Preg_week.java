/*
 * Shows pregnancy content one week per page in a ViewPager, opening on the current week from
 * WeekCalculator capped at 40. onCreate first applies the saved font size and sets the matching
 * font-button images. It then builds the pager and wires the arrows, page changes, navigation and
 * font buttons to listeners that each receive this activity. The font buttons and instance are
 * static, so code outside the activity can reach the live screen. With no stored due date it opens
 * WeekDueSetDialog and finishes.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.renvofen.arogyam.AppConfig;
import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.utils.WeekCalculator;

import org.joda.time.DateTime;

public class Preg_week extends FragmentActivity {
	/**
	 * Static so that other classes can change their images; they are reassigned on each onCreate.
	 */
	public static ImageView increaseFontButton;
	public static ImageView decreaseFontButton;
	String userName;
	String userEmail;
	int currentWeek;
	static Preg_week instance;
	ViewPager weekPager;
	PregWeekPagerAdapter weekPagerAdapter;
	private ImageView rightArrowButton;
	private ImageView leftArrowButton;
	int pagerPosition;
	ProgressDialog progressDialog;
	String fontType;
	
	private TextView weeksButton;
	private Typeface arialBoldTypeface;
	private Typeface regularTypeface;
	private Typeface semiBoldTypeface;
	private Typeface arialTypeface;
	TextView selectedDateText;
	boolean helpShown = false;
	boolean fontChanged;
	String pendingDate = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pregnacyweek);
		increaseFontButton = (ImageView) findViewById(R.id.viewplus);
		decreaseFontButton = (ImageView) findViewById(R.id.viewminus);
		progressDialog=new ProgressDialog(this);		
		// An exception anywhere in this block is swallowed, so font setup can stop partway and the
		// buttons keep their layout images.
		try {
			userName = FontSettings.getPreference("name", this.getApplicationContext());
			userEmail = FontSettings.getPreference("email", this.getApplicationContext());
			
			fontType = FontSettings.getPreference("font_type", getApplicationContext());
			
			// A faded image marks the limit: at large the increase button fades, at small the
			// decrease button fades. Any other value falls back to medium with both buttons
			// active.
			if(fontType.equals("large")){
				FontSettings.applyFontSize(getApplicationContext(), "large");
				increaseFontButton.setImageResource(R.drawable.bg_font_size_increase_faded);
				decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
			}else if(fontType.equals("small")){
				FontSettings.applyFontSize(getApplicationContext(), "small");
				decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease_faded);
				increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
			}else {
				FontSettings.applyFontSize(getApplicationContext(), "medium");
				increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
				decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
			}
			
		} catch (Exception e) {
			
		}

		weeksButton=(TextView)findViewById(R.id.tv_weeks_btn);
		weeksButton.setTextColor(getResources().getColor(R.color.green_btn_color));
		// Published statically once the font buttons and week tab are found.
		instance = this;
		semiBoldTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		arialBoldTypeface = Typeface.createFromAsset(getAssets(),"fonts/ARIALBD.TTF");
		arialTypeface = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		regularTypeface = Typeface.createFromAsset(getAssets(),"myriad-pro/MYRIADPRO-REGULAR.OTF");
		
		SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCES", MODE_PRIVATE);
		
		// The flag defaults to true, so the help overlay appears only on the first visit; commit
		// stores false before the overlay shows.
		if (sharedPreferences.getBoolean("firsthelpweek", true)) {
			sharedPreferences.edit().putBoolean("firsthelpweek", false).commit();
			this.showHelpOverlay();
		}
		
		weekPager = (ViewPager) findViewById(R.id.pager);		
		weekPagerAdapter = new PregWeekPagerAdapter(this, getSupportFragmentManager());		
		weekPager.setAdapter(weekPagerAdapter);        
		// Converts 4 dp to pixels for this screen's density, for example 8 px at density 2.
		int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		weekPager.setPageMargin(pageMargin);
	
		final WeekCalculator weekCalculator = new WeekCalculator();	
		
		DateTime today = new DateTime();
		String dueDateString = SettingsStore.getDueDate(this);
		if (dueDateString != null && !dueDateString.equals("")) {
			WeekCalculator weekCalculator2 = new WeekCalculator();
			currentWeek = weekCalculator2.getCurrentWeek(getApplicationContext());
			
			if (currentWeek > 40) {
				currentWeek = 40;
			}
		} else {
			// finish only schedules the close. onCreate carries on, so the pager is still set up
			// with currentWeek at 0.
			startActivity(new Intent(this, WeekDueSetDialog.class));
			finish();
		}
	    

	    selectedDateText = (TextView) findViewById(R.id.tv_selected_date);
	    // Read before setCurrentItem, while the pager is still on item 0, so this shows the
	    // current week, for example " Week  12".
	    selectedDateText.setText(" Week  "+(weekPager.getCurrentItem() + currentWeek));

	    // Pages are zero-based, so week 12 is page 11; the resulting position is kept in
	    // pagerPosition.
	    weekPager.setCurrentItem(currentWeek-1);
	    pagerPosition = weekPager.getCurrentItem();

		rightArrowButton = (ImageView) findViewById(R.id.mright);
		rightArrowButton.setOnClickListener(new WeekNextPageListener(this));		
		leftArrowButton = (ImageView) findViewById(R.id.mleft);		
		leftArrowButton.setOnClickListener(new WeekPreviousPageListener(this));
        weekPager.setOnPageChangeListener(new WeekPageChangeListener(this));

		ImageView home_btn = (ImageView) findViewById(R.id.iv_home_btn);
		home_btn.setOnClickListener(new PregWeekHomeListener(this));
		TextView preg_btn = (TextView) findViewById(R.id.tv_preg_btn);
		preg_btn.setOnClickListener(new PregWeekPregDashboardListener(this));

		ImageView helpreload = (ImageView) findViewById(R.id.help_overlay); 			
		helpreload.setOnClickListener(new PregWeekHelpListener(this));
		
		increaseFontButton.setOnClickListener(new FontSizeUpListener(this));
		decreaseFontButton.setOnClickListener(new FontSizeDownListener(this));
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
		com.comscore.analytics.comScore.onEnterForeground();
	}


	@Override
	protected void onPause() {
		super.onPause();
		com.comscore.analytics.comScore.onExitForeground();
	}
	final void showHelpOverlay() {
		Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.helpoverlay_week);
        
		RelativeLayout helpLayout =	(RelativeLayout)dialog.findViewById(R.id.help_overlay_one_layout);
        helpLayout.setOnClickListener(new PregWeekDialogDismissListener(this, dialog));
        dialog.show();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	
}
