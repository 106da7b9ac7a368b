// Stand-in for the Flurry analytics SDK (com.flurry.android.FlurryAgent), which cannot be had here.
// Analytics only: every call is accepted and nothing is sent or shown.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
	private FlurryAgent() {
	}

	public static void init(Context context, String apiKey) {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}
}
