/*
 * Baby-name screen that pages through boy names with a tab strip over the pages. The "sex" intent
 * extra decides which of the boy and girl buttons is highlighted. It sets fonts, binds
 * BoyNamesPagerAdapter to the ViewPager and the tab strip, and wires the arrow buttons to listener
 * classes that move between pages. The girl button opens the girl names through its own listener.
 * A help overlay shows on first use, and Back returns to BabyNames.
 */
package com.renvofen.arogyam;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;

public class BabyNameDetailsBoy extends FragmentActivity {
	private BoyNamesPagerAdapter adapter;
	private Button boyButton;
	private Button girlButton;
	private ImageButton leftButton;
	private ImageButton rightButton;
	BabyNameDetailsBoy activity;
	ViewPager pager;
	/**
	 * Both start at page 0.
	 */
	int selectedPage = 0, pendingTab = 0;
	PagerSlidingTabStrip tabStrip;
	/**
	 * Defaults to "b" and is overwritten from the intent extra in onCreate.
	 */
	String sex = "b";
	
	/**
	 * The 26 capital letters in order.
	 */
	String[] alphabet = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
			"X", "Y", "Z" };
	
	Typeface bodyTypeface, headingTypeface, subTypeface,boldTypeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_babynamedetails);
		
		boldTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/ARIALBD.TTF");
		bodyTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/ARIAL.TTF");
		headingTypeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-BOLD.OTF");
		subTypeface = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-REGULAR.OTF");
		
		ImageView homeButton = (ImageView) findViewById(R.id.iv_home_btn);
		homeButton.setOnClickListener(new OpenDashboardListener(this));

		
		ImageView helpOverlay = (ImageView) findViewById(R.id.help_overlay);
		helpOverlay.setOnClickListener(new BoyNameHelpListener(this));

		TextView titleTextView = (TextView) findViewById(R.id.babynamedetailheadding1);
		titleTextView.setTypeface(headingTypeface);
		
		TextView titleTextView2 = (TextView) findViewById(R.id.babynamedetailheadding2);
		titleTextView2.setTypeface(subTypeface);

		
		boyButton = (Button) findViewById(R.id.babyname_boy);
		girlButton = (Button) findViewById(R.id.babynamegirl);
		
		
		// Needs the "sex" extra to be present; any value other than "b" selects the girl button.
		if(getIntent().getStringExtra("sex").equals("b")){
			// The chosen button gets the accent background with white text, and the other gets
			// white with black text.
			boyButton.setPressed(true);
			boyButton.setBackgroundResource(R.color.button_baground);
			boyButton.setTextColor(Color.parseColor("#FFFFFF"));
			girlButton.setBackgroundResource(R.color.white);
			girlButton.setTextColor(Color.parseColor("#000000"));
			sex = "b";
		} else {
			girlButton.setPressed(true);
			girlButton.setBackgroundResource(R.color.button_baground);
			girlButton.setTextColor(Color.parseColor("#FFFFFF"));
			boyButton.setBackgroundResource(R.color.white);
			boyButton.setTextColor(Color.parseColor("#000000"));
			sex = "g";
		}
		
		
		
		activity = this;
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		pager = (ViewPager) findViewById(R.id.pager);
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		rightButton = (ImageButton) findViewById(R.id.btn_right);

		adapter = new BoyNamesPagerAdapter(this, getSupportFragmentManager());
		
		
		// The indicator colour is set before the strip is bound to the pager below.
		tabStrip.indicatorColorHex = "#02AAAD";
		
		pager.setAdapter(adapter);

		// Converts 4dp to pixels for the current screen density.
		int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		pager.setPageMargin(pageMargin);

		// Both arrow listeners receive this activity so they can move its pager.
		rightButton.setOnClickListener(new BoyNextPageListener(this));

		leftButton.setOnClickListener(new BoyPreviousPageListener(this));

		// The boy selection is set again only when the intent extra chose it above.
		if (sex.equals("b")) {
			boyButton.setPressed(true);
			boyButton.setBackgroundResource(R.color.button_baground);
			boyButton.setTextColor(Color.parseColor("#FFFFFF"));
			girlButton.setBackgroundResource(R.color.white);
			girlButton.setTextColor(Color.parseColor("#000000"));
			sex = "b";
		}
		
		// Only the girl button gets a click listener here.
		girlButton.setOnClickListener(new OpenGirlNameListener(this));
		// Called after setAdapter, because the strip reads the pages from the pager's adapter.
		tabStrip.setViewPager(pager);
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Written false before showing, so the overlay appears only on the first resume.
		if(getSharedPreferences("PREFERENCES", 0).getBoolean("firstbabynameboy", true)){
			getSharedPreferences("PREFERENCES", 0).edit().putBoolean("firstbabynameboy", false).commit();
			showHelpOverlay();
		}
	}
	
	final void showHelpOverlay() {
		// A translucent full-screen dialog that BoyDismissListener closes when its layout is
		// tapped.
		final Dialog dialog = new Dialog(BabyNameDetailsBoy.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.helpoverlay_babyname);
		 RelativeLayout layout = (RelativeLayout)dialog.findViewById(R.id.help_overlay_one_layout);
		 layout.setOnClickListener(new BoyDismissListener(this, dialog));
		dialog.show();
	}
	
	@Override
	public void onBackPressed() {
		// super finishes this activity, then BabyNames is started with FLAG_ACTIVITY_CLEAR_TOP,
		// which reuses an existing BabyNames and clears the activities above it.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(),
				BabyNames.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
