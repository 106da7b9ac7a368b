// Stand-in for comScore's obfuscated public entry point (com.comscore.a.i: the app context, the
// customer id, the publisher secret, entering and leaving the foreground), which cannot be had here.
// Every call after the context is set goes through the task router com.comscore.utils.b.b.
package com.comscore.a;

import android.content.Context;

public final class i {
	private static final b core = new b();
	private static final com.comscore.utils.b.b router = new com.comscore.utils.b.b(core);

	private i() {
	}

	public static void a(Context context) {
		core.context = context.getApplicationContext();
	}

	public static void a(final String customerC2) {
		router.a(new Runnable() {
			public void run() {
				core.customerC2 = customerC2;
			}
		}, false);
	}

	public static void b(final String publisherSecret) {
		router.a(new Runnable() {
			public void run() {
				core.publisherSecret = publisherSecret;
			}
		}, false);
	}

	/** An activity came to the foreground. */
	public static void a() {
		router.a(new Runnable() {
			public void run() {
				core.foregroundCount++;
			}
		}, false);
	}

	/** An activity left the foreground. */
	public static void b() {
		router.a(new Runnable() {
			public void run() {
				core.foregroundCount--;
			}
		}, false);
	}
}
