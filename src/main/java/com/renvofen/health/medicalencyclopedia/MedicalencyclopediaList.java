/*
 * Receives a position and a TITLES list from the index screen, copies the titles into titleArray,
 * attaches MedicalencyclopediaListPagerAdapter, binds the tab strip and opens the pager at the
 * given position. NextPageClickListener and PreviousPageClickListener step tabs.currentPage
 * between 0 and titleArray.length - 1 and move the pager to it, so titleArray's length bounds
 * arrow navigation. The font buttons are hidden here, and the help overlay is shown automatically
 * on the first visit only.
 */
package com.renvofen.health.medicalencyclopedia;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;

import java.util.ArrayList;

/**
 * Paged list of encyclopedia letters, driven by the TITLES extra; the tab strip field currentPage tracks the
 * page for the arrow buttons.
 */
public class MedicalencyclopediaList extends FragmentActivity {
	private MedicalencyclopediaListPagerAdapter adapter;
	
	 ViewPager pager;
	PagerSlidingTabStrip tabs;
	private TextView medicalText ;
	private TextView encyText ;
	private Typeface boldTypeface;
	private Typeface regularTypeface;
	private ImageButton leftButton;
	private ImageButton rightButton;
	private int position;
	String userName;
	String userEmail;
	ProgressDialog progressDialog;
	private ImageView increaseButton;
    private ImageView decreaseButton;
	/**
	 * Both are filled once in onCreate from the TITLES extra and read by the arrow listeners for
	 * their bounds.
	 */
	public ArrayList titles;
	public String[] titleArray;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medical_ency_list);
		progressDialog = new ProgressDialog(MedicalencyclopediaList.this);
		try {
			userName = FontSettings.getPreference("name",	this.getApplicationContext());
			userEmail = FontSettings.getPreference("email", this.getApplicationContext());
				} catch (Exception e) {
			
		}
		 boldTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-BOLD.OTF");
		 regularTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-REGULAR.OTF");
		// HELP OVERLAY..
			SharedPreferences sharedPrefs = this.getSharedPreferences("PREFERENCES", 0);
			// A separate flag key from the article screen's, in the same PREFERENCES file, lets
			// each overlay appear once independently.
			if (sharedPrefs.getBoolean("firstmedicencyarticlelist",true)) {
				SharedPreferences.Editor edit = sharedPrefs.edit();
				edit.putBoolean("firstmedicencyarticlelist", false);
				edit.commit();
				showHelpOverlay();
					}
		tabs = (PagerSlidingTabStrip)findViewById(R.id.tabs);
		 medicalText =(TextView)findViewById(R.id.medical);
		 encyText = (TextView)findViewById(R.id.ency);
		 medicalText.setTypeface(boldTypeface);
		 encyText.setTypeface(regularTypeface);
		pager = (ViewPager) findViewById(R.id.pager);
		 leftButton = (ImageButton)findViewById(R.id.btn_left);
		 rightButton = (ImageButton)findViewById(R.id.btn_right);
		 increaseButton = (ImageView)findViewById(R.id.viewplus);
		 decreaseButton = (ImageView)findViewById(R.id.viewminus);
		 // GONE hides the font buttons and removes their space; no listeners are set on them here.
		 increaseButton.setVisibility(View.GONE);
		 decreaseButton.setVisibility(View.GONE);
		
		
		// TITLES is required: when it is absent, titles is null and titles.size() on the next line
		// throws.
		titles = this.getIntent().getStringArrayListExtra("TITLES");
		
		 // Sized to fit, so toArray fills and returns this same array; 5 titles give indexes 0 to
		 // 4, and 4 is the last page. A non-String element would make toArray throw
		 // ArrayStoreException.
		 titleArray    = new String[titles.size()];

		 titleArray = (String[]) titles.toArray(titleArray);


		 //FINAL TITLE ARRAY
		FragmentManager fm = getSupportFragmentManager();
		// titleArray is complete before the adapter is created and attached.
		adapter = new MedicalencyclopediaListPagerAdapter(MedicalencyclopediaList.this, fm);			
		pager.setAdapter(adapter);
		
		
		int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		
		tabs.indicatorColorHex = "#3F006F";
		tabs.tabMode = 1;
		
		pager.setPageMargin(pageMargin);
		tabs.arrowWidth = leftButton.getWidth();
		
		ImageView helpOverlay =(ImageView)findViewById(R.id.help_overlay);
		helpOverlay.setOnClickListener(new ListHelpClickListener(MedicalencyclopediaList.this));
		rightButton.setOnClickListener(new NextPageClickListener(MedicalencyclopediaList.this));
		leftButton.setOnClickListener(new PreviousPageClickListener(MedicalencyclopediaList.this));
		ImageView homeImage =(ImageView)findViewById(R.id.iv_home_btn);
		homeImage.setOnClickListener(new MedicalencyclopediaListHomeListener(MedicalencyclopediaList.this));
			// Position is applied after binding, and tabs.currentPage is seeded to match so the arrow
			// buttons start from the opened page.
			tabs.setViewPager(pager);
			// For example, D passes 3, so the pager opens on page 3 and Next then moves
			// currentPage to 4 unless 3 is the last index.
			position = this.getIntent().getIntExtra("position", 0);
			pager.setCurrentItem(position);
			tabs.currentPage = position;
			
	}
	/**
	 * Shows the help overlay 
	 */
	final void showHelpOverlay() {
		// A translucent, title-less dialog covers the screen; tapping its root layout passes the
		// dialog to MedicalencyclopediaListDismissListener.
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);					
		dialog.setContentView(R.layout.helpoverlay_medical_ency);
			
		RelativeLayout rl = (RelativeLayout) dialog.findViewById(R.id.help_overlay_one_layout);
		rl.setOnClickListener(new MedicalencyclopediaListDismissListener(MedicalencyclopediaList.this, dialog));
		
		dialog.show();
		
	}
	
}
