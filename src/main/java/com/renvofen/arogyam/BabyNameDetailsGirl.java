/*
 * Shows girl baby names on pages of a ViewPager titled by a PagerSlidingTabStrip, with the left
 * and right image buttons handed to NextPageListener and PreviousPageListener. onCreate loads the
 * fonts, highlights the boy or girl toggle from the "sex" intent extra, builds
 * GirlNamesPagerAdapter, and only then binds the tab strip to the pager. onResume shows a help
 * overlay dialog once, gated by a boolean in the "PREFERENCES" shared preferences, and Back
 * returns to BabyNames.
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

public class BabyNameDetailsGirl extends FragmentActivity {

	ViewPager pager;
	private ImageButton leftButton, rightButton;
	private Button boyButton;
	private Button girlButton;
	BabyNameDetailsGirl activity;

	Typeface arialBold, arialRegular, myriadBold, myriadRegular;
	int pageIndex = 0;
	int selectedIndex = 0;
	/**
	 * Holds "g" or "b"; onCreate sets it from the intent, and the second toggle block reads it.
	 */
	String sex = "g";
	String alphabet[] = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
			"X", "Y", "Z" };
	private GirlNamesPagerAdapter pagerAdapter;
	PagerSlidingTabStrip tabStrip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_babynamedetails);

		arialBold = Typeface.createFromAsset(getAssets(), "fonts/ARIALBD.TTF");
		arialRegular = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		myriadBold = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-BOLD.OTF");
		myriadRegular = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-REGULAR.OTF");

		((ImageView) findViewById(R.id.iv_home_btn))
				.setOnClickListener(new GirlDashboardListener(this));

		((ImageView) findViewById(R.id.help_overlay)).setOnClickListener(
				new GirlNameHelpListener(this));

		((TextView) findViewById(R.id.babynamedetailheadding1))
				.setTypeface(myriadBold);
		((TextView) findViewById(R.id.babynamedetailheadding2))
				.setTypeface(myriadRegular);
		boyButton = (Button) findViewById(R.id.babyname_boy);
		girlButton = (Button) findViewById(R.id.babynamegirl);

		// Only the exact value "b" selects the boy toggle; any other value falls through to the
		// girl branch.
		boolean isBoy = getIntent().getStringExtra("sex").equals("b");

		// The girl state is set again further down only when this branch chose it.
		if (isBoy) {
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

		tabStrip = ((PagerSlidingTabStrip) findViewById(R.id.tabs));
		pager = ((ViewPager) findViewById(R.id.pager));
		leftButton = ((ImageButton) findViewById(R.id.btn_left));
		rightButton = ((ImageButton) findViewById(R.id.btn_right));

		// Built with this activity and the support fragment manager; the pager and the tab strip
		// both read their pages from this adapter.
		pagerAdapter = new GirlNamesPagerAdapter(this, getSupportFragmentManager());

		tabStrip.indicatorColorHex = "#02AAAD";

		pager.setAdapter(pagerAdapter);

		// Converts 4 dp to pixels for the current screen density, e.g. 8 px at density 2.0, and
		// uses that as the gap between pages.
		final int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		pager.setPageMargin(pageMargin);

		rightButton.setOnClickListener(new NextPageListener(this));

		leftButton.setOnClickListener(new PreviousPageListener(this));

		// Runs after the intent check and keeps the girl selection when the "sex" extra chose it.
		if (sex.equals("g")) {
			girlButton.setPressed(true);
			girlButton.setBackgroundResource(R.color.button_baground);
			girlButton.setTextColor(Color.parseColor("#FFFFFF"));
			boyButton.setBackgroundResource(R.color.white);
			boyButton.setTextColor(Color.parseColor("#000000"));
			sex = "g";
		}

		// Only the boy toggle gets a click handler here; the girl toggle gets none.
		boyButton.setOnClickListener(new OpenBoyNamesListener(this));

		// Bound last because PagerSlidingTabStrip reads its tabs from the pager's adapter and
		// rejects a pager that has none, so this call must follow setAdapter.
		tabStrip.setViewPager(pager);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Defaults to true, so the first resume after install finds no key and shows the overlay.
		boolean isFirstTime = getSharedPreferences("PREFERENCES", 0)
				.getBoolean("firstbabynamegirl", true);

		if (isFirstTime) {
			// The flag is cleared and committed synchronously before the dialog opens, so the
			// overlay appears only once even if the screen is left without dismissing it; mode 0
			// is MODE_PRIVATE.
			getSharedPreferences("PREFERENCES", 0)
					.edit().putBoolean("firstbabynamegirl", false).commit();
			showHelpOverlay();
		}
	}

	final void showHelpOverlay() {

		// A translucent, title-less theme lets the overlay cover the screen while the names stay
		// visible behind it.
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.helpoverlay_babyname);
		RelativeLayout layout = (RelativeLayout) dialog
				.findViewById(R.id.help_overlay_one_layout);

		layout.setOnClickListener(
				new DismissDialogListener(this, dialog));
		dialog.show();
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

		// After the default back handling, FLAG_ACTIVITY_CLEAR_TOP clears the activities above an
		// existing BabyNames in the task rather than stacking a second one on top.
		Intent intent = new Intent(getApplicationContext(), BabyNames.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

}
