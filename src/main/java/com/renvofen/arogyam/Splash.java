/*
 * Shows the splash layout without a title bar, stores the current time in _startTime and runs a
 * SplashTask built with this activity; _active and _splashTime are not read in this class.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class Splash extends Activity {

	protected boolean _active = true;
	protected int _splashTime = 1500;
	protected long _startTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);

		System.out.println("continue");
		_startTime = System.currentTimeMillis();
		new SplashTask(this).execute();
	}
}
