// Stand-in for comScore's log helper. It writes to the Android log.
package com.comscore.utils;

import android.util.Log;

public final class Logger {
	private Logger() {
	}

	public static void log(Class source, String message) {
		Log.d("comScore", source.getSimpleName() + ": " + message);
	}

	public static void log(Throwable error) {
		Log.d("comScore", "error", error);
	}
}
