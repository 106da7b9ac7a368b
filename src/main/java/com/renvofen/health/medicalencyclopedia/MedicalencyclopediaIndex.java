/*
 * Shows the A-to-Z letter grid of the medical encyclopedia. onCreate loads the user's name and
 * email and the medicine initials from MedicineDao into availableTitles, styles the header texts,
 * then gives each of the 26 letter buttons its own listener constructed with this activity. The
 * B-H and X-Z listeners read availableTitles at tap time to decide whether to open
 * MedicalencyclopediaList. The lifecycle methods pair analytics calls: a Flurry session runs from
 * onStart to onStop, and comScore foreground tracking runs from onResume to onPause.
 */
package com.renvofen.health.medicalencyclopedia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.renvofen.arogyam.AppConfig;
import com.renvofen.arogyam.R;
import com.renvofen.health.database.MedicineDao;
import com.renvofen.health.session.FontSettings;

import java.util.ArrayList;

public class MedicalencyclopediaIndex extends Activity{
	/**
	 * One button per letter, A to Z, each found by its buttona to buttonz id and given a listener
	 * in onCreate.
	 */
	private Button letterAButton;
	private Button letterBButton;
	private Button letterCButton;
	private Button letterDButton;
	private Button letterEButton;
	private Button letterFButton;
	private Button letterGButton;
	private Button letterHButton;
	private Button letterIButton;
	private Button letterJButton;
	private Button letterKButton;
	private Button letterLButton;
	private Button letterMButton;
	private Button letterNButton;
	private Button letterOButton;
	private Button letterPButton;
	private Button letterQButton;
	private Button letterRButton;
	private Button letterSButton;
	private Button letterTButton;
	private Button letterUButton;
	private Button letterVButton;
	private Button letterWButton;
	private Button letterXButton;
	private Button letterYButton;
	private Button letterZButton;
	ProgressDialog progressDialog;
	String userName;
	String userEmail;
	TextView healthText ;
	TextView calcText ;
	TextView statusText1 ;
	TextView statusText2 ;
	/**
	 * Elements must be Strings: listeners compare them with one-letter strings such as "B", the
	 * whole list is sent as a string array-list extra, and the list screen copies it into a
	 * String[].
	 */
	ArrayList availableTitles = new ArrayList(); 
	
	private ImageView homeImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set first because every findViewById below depends on it.
		setContentView(R.layout.activity_medicalencyclopedia_index);
		progressDialog = new ProgressDialog(this);
		
		// If the DAO call throws, availableTitles stays empty and every letter tap shows the
		// no-data toast.
		try {
		// Name and email are read in the same try as the DAO call, so a failure reading them also
		// skips loading the initials.
		userName = FontSettings.getPreference("name",	this.getApplicationContext());
		userEmail = FontSettings.getPreference("email", this.getApplicationContext());
		MedicineDao dao = new MedicineDao();
		// The DAO result replaces the empty default list; listeners hold this activity, not the
		// list, so they see the replacement.
		availableTitles =  dao.getMedicineInitials(this.getApplicationContext());
		} catch (Exception e) {
			
		}
		
		 // Fonts are loaded outside the try block, so a failure here is not caught.
		 Typeface semiboldTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		 Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "myriad-pro/MYRIADPRO-REGULAR.OTF");
		 healthText =(TextView)findViewById(R.id.txt_health);
		 calcText = (TextView)findViewById(R.id.txt_calc);
		 statusText1 = (TextView)findViewById(R.id.txt_status1);
		 statusText2 = (TextView)findViewById(R.id.txt_status2);
		 healthText.setTypeface(semiboldTypeface);
		 calcText.setTypeface(regularTypeface);
		 statusText1.setTypeface(semiboldTypeface);
		 statusText2.setTypeface(semiboldTypeface);
		
		homeImage = (ImageView)findViewById(R.id.homeimage);
		homeImage.setOnClickListener(new MedicalencyclopediaIndexHomeListener(this));
		// Listener classes differ by letter range, but each is constructed with this activity; for
		// the B-H and X-Z classes the page position passed on is fixed per class, for example B
		// gives 1 and X gives 22.
		letterAButton=(Button)findViewById(R.id.buttona);
		letterAButton.setOnClickListener(new MedicalencyclopediaLetterAListener(this));
		letterBButton=(Button)findViewById(R.id.buttonb);
		letterBButton.setOnClickListener(new LetterBClickListener(this));
		letterCButton=(Button)findViewById(R.id.buttonc);
		letterCButton.setOnClickListener(new LetterCClickListener(this));
		letterDButton=(Button)findViewById(R.id.buttond);
		letterDButton.setOnClickListener(new LetterDClickListener(this));
		letterEButton=(Button)findViewById(R.id.buttone);
		letterEButton.setOnClickListener(new LetterEClickListener(this));
		letterFButton=(Button)findViewById(R.id.buttonf);
		letterFButton.setOnClickListener(new LetterFClickListener(this));
		letterGButton=(Button)findViewById(R.id.buttong);
		letterGButton.setOnClickListener(new LetterGClickListener(this));
		letterHButton=(Button)findViewById(R.id.buttonh);
		letterHButton.setOnClickListener(new LetterHClickListener(this));
		letterIButton=(Button)findViewById(R.id.buttoni);
		letterIButton.setOnClickListener(new IndexLetterIListener(this));
        letterJButton=(Button)findViewById(R.id.buttonj);
        letterJButton.setOnClickListener(new IndexLetterJListener(this));	
        letterKButton=(Button)findViewById(R.id.buttonk);
        letterKButton.setOnClickListener(new IndexLetterKListener(this));
        letterLButton=(Button)findViewById(R.id.buttonl);
        letterLButton.setOnClickListener(new IndexLetterLListener(this));
        letterMButton=(Button)findViewById(R.id.buttonm);
        letterMButton.setOnClickListener(new MedicalencyclopediaLetterMListener(this));
        letterNButton=(Button)findViewById(R.id.buttonn);
        letterNButton.setOnClickListener(new MedicalencyclopediaLetterNListener(this));
        letterOButton=(Button)findViewById(R.id.buttono);
        letterOButton.setOnClickListener(new MedicalencyclopediaLetterOListener(this));
        letterPButton=(Button)findViewById(R.id.buttonp);
        letterPButton.setOnClickListener(new MedicalencyclopediaLetterPListener(this));
        letterQButton=(Button)findViewById(R.id.buttonq);
        letterQButton.setOnClickListener(new MedicalencyclopediaLetterQListener(this));
        letterRButton=(Button)findViewById(R.id.buttonr);
        letterRButton.setOnClickListener(new MedicalencyclopediaLetterRListener(this));
        letterSButton=(Button)findViewById(R.id.buttons);
        letterSButton.setOnClickListener(new MedicalencyclopediaLetterSListener(this));
        letterTButton=(Button)findViewById(R.id.buttont);
        letterTButton.setOnClickListener(new MedicalencyclopediaLetterTListener(this));
        letterUButton=(Button)findViewById(R.id.buttonu);
        letterUButton.setOnClickListener(new MedicalencyclopediaLetterUListener(this));
        letterVButton=(Button)findViewById(R.id.buttonv);
        letterVButton.setOnClickListener(new MedicalencyclopediaLetterVListener(this));
        letterWButton=(Button)findViewById(R.id.buttonw);
        letterWButton.setOnClickListener(new MedicalencyclopediaLetterWListener(this));
        letterXButton=(Button)findViewById(R.id.buttonx);
        letterXButton.setOnClickListener(new LetterXClickListener(this));
        letterYButton=(Button)findViewById(R.id.buttony);
        letterYButton.setOnClickListener(new LetterYClickListener(this));
        letterZButton=(Button)findViewById(R.id.buttonz);
        letterZButton.setOnClickListener(new LetterZClickListener(this));
	}
	/*
	Analytics
	*/
	@Override
	protected void onStart()
	{
		// The Flurry session begun here is closed in onStop, so each start and stop pair brackets
		// one visible period.
		super.onStart();
		// The first parameter is the context.
		// The second parameter is the Flurry API key.
		FlurryAgent.onStartSession( this, AppConfig.FLURRY_API_KEY );
	}
	
	
	@Override
	protected void onResume() {
	// Marks comScore foreground on resume; onPause marks the exit, keeping the two calls paired.
	super.onResume();
	com.comscore.analytics.comScore.onEnterForeground();
	  
	}
	  @Override
	  protected void onPause() {
	    super.onPause();
	    com.comscore.analytics.comScore.onExitForeground();
	  }
	/**
	 * Ends the Flurry session opened in onStart, after the superclass stop.
	 */
	@Override
	protected void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession( this );
	}

	
	
	
}
