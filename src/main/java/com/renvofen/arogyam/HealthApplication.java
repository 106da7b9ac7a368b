/*
 * Installs AppCrashHandler as the process-wide handler for uncaught exceptions and, in onCreate,
 * initializes Flurry and comScore with keys from AppConfig.
 */
package com.renvofen.arogyam;

import android.app.Application;

import com.flurry.android.FlurryAgent;

public class HealthApplication extends Application {

	private Thread.UncaughtExceptionHandler exceptionHandler = new AppCrashHandler(
			this);
	Thread.UncaughtExceptionHandler defaultExceptionHandler;

	public HealthApplication() {
		// The previous default handler is saved before being replaced; the field initializer has
		// already built exceptionHandler by this point.
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		FlurryAgent.init(this, AppConfig.FLURRY_API_KEY);
		com.comscore.analytics.comScore.setAppContext(getApplicationContext());
		com.comscore.analytics.comScore.setCustomerC2(AppConfig.COMSCORE_CUSTOMER_ID);
		com.comscore.analytics.comScore.setPublisherSecret(AppConfig.COMSCORE_PUBLISHER_SECRET);
	}

}
