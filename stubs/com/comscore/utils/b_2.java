// Stand-in for comScore's obfuscated log helper (com.comscore.utils.b), renamed b_2 because the
// package com.comscore.utils.b holds the task router. It writes to the Android log.
package com.comscore.utils;

import android.util.Log;

public final class b_2 {
	private b_2() {
	}

	public static void b(Class source, String message) {
		Log.d("comScore", source.getSimpleName() + ": " + message);
	}

	public static void a(Throwable error) {
		Log.d("comScore", "error", error);
	}
}
