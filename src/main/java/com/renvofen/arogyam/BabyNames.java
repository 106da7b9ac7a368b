/*
 * Shows the baby names landing screen, with headings set in Myriad Pro and a home icon, a boy
 * button and a girl button whose clicks go to separate listener classes. The lifecycle methods
 * pair analytics calls: a Flurry session runs from onStart to onStop, and comScore foreground
 * tracking runs from onResume to onPause.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class BabyNames extends Activity {

	TextView headingOne, headingTwo, subHeadingOne, subHeadingTwo;
	Typeface arialBold, arialRegular, myriadBold, myriadRegular;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_babynames);

		arialBold = Typeface.createFromAsset(getAssets(), "fonts/ARIALBD.TTF");
		arialRegular = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
		myriadBold = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-BOLD.OTF");
		myriadRegular = Typeface.createFromAsset(getAssets(),
				"myriad-pro/MYRIADPRO-REGULAR.OTF");
		headingOne = (TextView) findViewById(R.id.babynames_heading1);
		headingTwo = (TextView) findViewById(R.id.babynames_heading2);
		subHeadingOne = (TextView) findViewById(R.id.babycalander_headingsub1);
		subHeadingTwo = (TextView) findViewById(R.id.babycalander_headingsub2);
		headingOne.setTypeface(myriadBold);
		headingTwo.setTypeface(myriadRegular);
		subHeadingOne.setTypeface(myriadRegular);
		subHeadingTwo.setTypeface(myriadRegular);
		((ImageView) findViewById(R.id.homeimage))
				.setOnClickListener(new BabyNamesDashboardListener(this));

		((Button) findViewById(R.id.babynameboy))
				.setOnClickListener(new OpenBoyDetailsListener(this));
		((Button) findViewById(R.id.babynamegirl))
				.setOnClickListener(new OpenGirlDetailsListener(this));

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Each onStart opens a Flurry session that the matching onStop ends, so a session spans
		// the time the screen is visible.
		FlurryAgent.onStartSession(this, AppConfig.FLURRY_API_KEY);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onExitForeground in onPause, so comScore counts only the time this activity
		// is in the foreground.
		com.comscore.analytics.comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.comscore.analytics.comScore.onExitForeground();
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

}
