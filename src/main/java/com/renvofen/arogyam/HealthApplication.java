package com.renvofen.arogyam;

import android.app.Application;

import com.flurry.android.FlurryAgent;

/**
 * Application that installs a crash handler and starts analytics once per process.
 */
public class HealthApplication extends Application {

	private Thread.UncaughtExceptionHandler exceptionHandler = new AppCrashHandler(
			this);
	Thread.UncaughtExceptionHandler defaultExceptionHandler;

	public HealthApplication() {
		// The previous default handler is kept before replacing it, so the custom handler can hand
		// off to it.
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Initialised here so the activities' per-screen session calls find the agent ready.
		FlurryAgent.init(this, AppConfig.FLURRY_API_KEY);
		com.comscore.a.i.a(getApplicationContext());
		com.comscore.a.i.a(AppConfig.COMSCORE_CUSTOMER_ID);
		com.comscore.a.i.b(AppConfig.COMSCORE_PUBLISHER_SECRET);
	}

}
