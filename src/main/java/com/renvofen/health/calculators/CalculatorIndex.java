/*
 * Shows the calculator menu. It loads two font faces, styles the six calculator labels and the
 * header, and makes each of the six table rows (5 to 10) clickable. Each row gets its own listener
 * class built with this activity, and the home image gets another. The activity holds no state
 * beyond its view references. Analytics sessions start and stop in onStart and onStop, and
 * foreground time is marked in onResume and onPause.
 */
package com.renvofen.health.calculators;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.renvofen.arogyam.R;
import com.renvofen.arogyam.AppConfig;

public class CalculatorIndex extends Activity {
	Typeface semiboldTypeface, regularTypeface;
	TextView lbl_bmi,lbl_dcn,lbl_whr,lbl_wlc,lbl_iwc,lbl_cbc, healthTV,  calcTV, statusTV ;
	TableRow tablerow5, tablerow6, tablerow7, tablerow8, tablerow9, tablerow10 ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator_index);

		// The semibold face is used for every label except calcTV, which gets the regular face.
		semiboldTypeface = Typeface.createFromAsset(this.getAssets(), "myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
		regularTypeface = Typeface.createFromAsset(this.getAssets(), "myriad-pro/MYRIADPRO-REGULAR.OTF");

		lbl_bmi = (TextView) findViewById(R.id.txt_bmi);
		lbl_dcn = (TextView) findViewById(R.id.txt_dcn);
		lbl_whr = (TextView) findViewById(R.id.txt_whr);
		lbl_wlc = (TextView) findViewById(R.id.txt_wlc);
		lbl_iwc = (TextView) findViewById(R.id.txt_iwc);
		lbl_cbc = (TextView) findViewById(R.id.txt_cbc);
		healthTV=(TextView) findViewById(R.id.txt_health);
		calcTV=(TextView) findViewById(R.id.txt_calc);
		statusTV=(TextView) findViewById(R.id.txt_status2);

		lbl_bmi.setTypeface(semiboldTypeface);
		lbl_dcn.setTypeface(semiboldTypeface);
		lbl_whr.setTypeface(semiboldTypeface);
		lbl_wlc.setTypeface(semiboldTypeface);
		lbl_iwc.setTypeface(semiboldTypeface);
		lbl_cbc.setTypeface(semiboldTypeface);
		healthTV.setTypeface(semiboldTypeface);
		calcTV.setTypeface(regularTypeface);
		statusTV.setTypeface(semiboldTypeface);
		
		ImageView ivHome=(ImageView)findViewById(R.id.homeimage);
		// The home listener is given this activity so it can act on it, for example to navigate
		// from it.
		ivHome.setOnClickListener(new CalculatorIndexHomeClickListener(this));

		tablerow5 = (TableRow) findViewById(R.id.tablerow5);
		// The row ids and listener classes are paired one to one. Each row's target screen depends
		// only on which listener class it gets here.
		tablerow5.setOnClickListener(new CalculatorIndexBmiClickListener(this));

		tablerow6 = (TableRow) findViewById(R.id.tablerow6);
		tablerow6.setOnClickListener(new CalculatorIndexDcnClickListener(this));

		tablerow7 = (TableRow) findViewById(R.id.tablerow7);
		tablerow7.setOnClickListener(new CalculatorIndexWhrClickListener(this));

		tablerow8 = (TableRow) findViewById(R.id.tablerow8);
		tablerow8.setOnClickListener(new CalculatorIndexWeightLossClickListener(this));

		tablerow9 = (TableRow) findViewById(R.id.tablerow9);
		tablerow9.setOnClickListener(new CalculatorIndexIdealWeightClickListener(this));

		tablerow10 = (TableRow) findViewById(R.id.tablerow10);
		tablerow10.setOnClickListener(new CalculatorIndexCalorieBurnClickListener(this));

	}

	// Flurry Start Session
	@Override
	protected void onStart() {
		// The session key comes from AppConfig. The session is closed in onStop.
		super.onStart();
		// Flurry Api Call
		FlurryAgent.onStartSession(this, AppConfig.FLURRY_API_KEY);
	}
	// comScore Session
	@Override
	protected void onResume() {
		// Marks the screen as in the foreground for comScore. onPause marks it as leaving.
		super.onResume();
		// comScore
		com.comscore.analytics.comScore.onEnterForeground();

	}@Override
	protected void onPause() {
		super.onPause();
		// comScore
		com.comscore.analytics.comScore.onExitForeground();
	}
	@Override
	protected void onStop() {
		// Ends the session opened in onStart.
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
