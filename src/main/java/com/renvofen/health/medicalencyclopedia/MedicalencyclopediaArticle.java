/*
 * Shows encyclopedia article pages in a ViewPager with a tab strip, opened from an intent that
 * carries position, length, page, title and alphabets extras. onCreate applies the saved font
 * size, loads typefaces and builds MedicalencyclopediaArticlePagerAdapter over this activity, then
 * reads the extras, attaches the adapter and jumps to the requested position before binding the
 * tab strip. The help overlay is shown automatically on the first visit only and can be reopened
 * from the help image. Page arrows, home and font buttons each get a listener that holds this
 * activity.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;

import java.util.ArrayList;

public class MedicalencyclopediaArticle extends FragmentActivity {
	MedicalencyclopediaArticlePagerAdapter adapter;
	ViewPager viewPager;
	PagerSlidingTabStrip tabs;
	private TextView medicalText ;
	private TextView encyText ;
	private Typeface boldTypeface;
	private Typeface regularTypeface;
	private ImageButton leftButton;
	private ImageButton rightButton;
	/**
	 * page, position and length come from the same-named intent extras and are 0 when an extra is
	 * absent; position picks the pager's first visible item.
	 */
	int page;
	int position;
	int length;
	String[] alphabets;
	String userName;
	String userEmail;
	ProgressDialog progressDialog;
	 ImageView increaseFontButton;
	    ImageView decreaseFontButton;
	    String fontType;
	
	/**
	 * Replaced in onCreate by the "title" extra, which is null rather than this empty list when
	 * the intent lacks it.
	 */
	ArrayList titles = new ArrayList();
	boolean helpShown = false;
	String text = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_article);	
		 increaseFontButton=(ImageView)findViewById(R.id.viewplus);
	        decreaseFontButton=(ImageView)findViewById(R.id.viewminus);
		progressDialog = new ProgressDialog(MedicalencyclopediaArticle.this);
		// If any call in this block throws, the remaining steps are skipped silently and both font
		// buttons keep their layout images.
		try {
			userName = FontSettings.getPreference("name",	this.getApplicationContext());
			userEmail = FontSettings.getPreference("email", this.getApplicationContext());
			 fontType=FontSettings.getPreference("font_type",getApplicationContext());
		        // Only "large" and "small" are matched exactly; any other value applies medium.
		        // The faded image marks the button at its limit, so large fades the increase
		        // button.
		        if(fontType.equals("large")) {
		        	FontSettings.applyFontSize(getApplicationContext(),"large");
		        	increaseFontButton.setImageResource(R.drawable.bg_font_size_increase_faded);
		        	decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
		        }
		        else if(fontType.equals("small")) {
		        	FontSettings.applyFontSize(getApplicationContext(),"small");
		        	
		        	decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease_faded);
		        	increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
		        }
		        else {
		        	FontSettings.applyFontSize(getApplicationContext(),"medium");
		        	increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
		        	decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
		        }
		} catch (Exception e) {
			
		}
		 boldTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-BOLD.OTF");
		 regularTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-REGULAR.OTF");
		 tabs = (PagerSlidingTabStrip)findViewById(R.id.tabs);
		 tabs.indicatorColorHex = "#3F006F"; 
		 medicalText =(TextView)findViewById(R.id.medical);
		 encyText = (TextView)findViewById(R.id.ency);
		 medicalText.setTypeface(boldTypeface);
		 encyText.setTypeface(regularTypeface);
		 
		 
		 viewPager = (ViewPager)findViewById(R.id.pager);
		 leftButton = (ImageButton)findViewById(R.id.btn_left);
		 rightButton = (ImageButton)findViewById(R.id.btn_right);

		// Getting fragment manager:
		FragmentManager fm = getSupportFragmentManager();
		

		// Instantiating PagerAdapter:
		
		adapter = new  MedicalencyclopediaArticlePagerAdapter (MedicalencyclopediaArticle.this, fm);
		
		// Converts 4dp to whole pixels: at density 1.5 that is 6.0, cast to 6, and at density 2.0
		// it is 8.
		int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());		
		viewPager.setPageMargin(pageMargin);
		position = this.getIntent().getIntExtra("position", 0);
		length = this.getIntent().getIntExtra("length", 0);
		page = this.getIntent().getIntExtra("page", 0);
		titles = this.getIntent().getStringArrayListExtra("title");
		alphabets = this.getIntent().getStringArrayExtra("alphabets");
		// The adapter must be attached before setCurrentItem, because ViewPager ignores a current
		// item while it has no adapter.
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(position);
			tabs.tabMode = 0;
			
			// HELP OVERLAY..
			SharedPreferences sharedPrefs = this.getSharedPreferences("PREFERENCES", 0);
			// The flag defaults to true, so the overlay appears on the first visit; writing false
			// before showing it keeps it from appearing again.
			if (sharedPrefs.getBoolean("firstmedicencyarticle",true)) {
				SharedPreferences.Editor edit = sharedPrefs.edit();
				edit.putBoolean("firstmedicencyarticle", false);
				edit.commit();
				showHelpOverlay();
					}
			ImageView helpOverlay =(ImageView)findViewById(R.id.help_overlay);
			helpOverlay.setOnClickListener(new  ArticleHelpClickListener (MedicalencyclopediaArticle.this));
			rightButton.setOnClickListener(new  ArticleNextPageListener (MedicalencyclopediaArticle.this));
			leftButton.setOnClickListener(new  ArticlePreviousPageListener (MedicalencyclopediaArticle.this));
			ImageView homeImage =(ImageView)findViewById(R.id.iv_home_btn);
			
			homeImage.setOnClickListener(new  ArticleHomeListener (MedicalencyclopediaArticle.this));
			increaseFontButton.setOnClickListener(new ArticleFontIncreaseListener(MedicalencyclopediaArticle.this));
			decreaseFontButton.setOnClickListener(new ArticleFontDecreaseListener(MedicalencyclopediaArticle.this));
			 // The tab strip is bound last, after the adapter and current item are set.
			 tabs.setViewPager(viewPager);
	}	
	/**
	 * Shows the help overlay 
	 */
	final void showHelpOverlay() {
		// A full-screen translucent dialog holds the overlay; tapping its root layout hands the
		// dialog to ArticleDismissListener.
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);					
		dialog.setContentView(R.layout.helpoverlay_med_ency_detail);
			
		RelativeLayout rl = (RelativeLayout) dialog.findViewById(R.id.help_overlay_one_layout);
		rl.setOnClickListener(new  ArticleDismissListener (MedicalencyclopediaArticle.this, dialog));
		
		dialog.show();
		
	}
	
	


}
