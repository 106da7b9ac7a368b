/*
 * Handles an uncaught exception by scheduling a one-shot alarm that reopens the Dashboard
 * activity, then ends the process with exit status 2.
 */
package com.renvofen.arogyam;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

final class AppCrashHandler implements Thread.UncaughtExceptionHandler {
	final HealthApplication application;

	AppCrashHandler(final HealthApplication application) {
		this.application = application;
	}

	public void uncaughtException(final Thread thread, final Throwable ex) {

		// schedule a relaunch of the dashboard, then kill the process
		final PendingIntent relaunchIntent = PendingIntent.getActivity(this.application.getApplicationContext(), 192837,
				new Intent(this.application.getApplicationContext(), Dashboard.class),
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		System.out.println("HII i AM cAUGHT");
		// FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE stops whoever
		// fires it from changing its intent; the alarm comes from the application's system
		// services.
		final AlarmManager alarmManager = (AlarmManager) this.application.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.ELAPSED_REALTIME, 15000, relaunchIntent);
		System.exit(2);
		this.application.defaultExceptionHandler.uncaughtException(thread, ex);
	}
}
