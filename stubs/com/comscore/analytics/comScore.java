// Stand-in for comScore's public entry point (com.comscore.analytics.comScore: the app context, the
// customer id, the publisher secret, entering and leaving the foreground), which cannot be had
// here. Every call after the context is set goes through the task router
// com.comscore.utils.task.TaskRouter.
package com.comscore.analytics;

import android.content.Context;

import com.comscore.utils.task.TaskRouter;

public final class comScore {
	private static final Core core = new Core();
	private static final TaskRouter router = new TaskRouter(core);

	private comScore() {
	}

	public static void setAppContext(Context context) {
		core.context = context.getApplicationContext();
	}

	public static void setCustomerC2(final String customerC2) {
		router.execute(new Runnable() {
			public void run() {
				core.customerC2 = customerC2;
			}
		}, false);
	}

	public static void setPublisherSecret(final String publisherSecret) {
		router.execute(new Runnable() {
			public void run() {
				core.publisherSecret = publisherSecret;
			}
		}, false);
	}

	/** An activity came to the foreground. */
	public static void onEnterForeground() {
		router.execute(new Runnable() {
			public void run() {
				core.foregroundCount++;
			}
		}, false);
	}

	/** An activity left the foreground. */
	public static void onExitForeground() {
		router.execute(new Runnable() {
			public void run() {
				core.foregroundCount--;
			}
		}, false);
	}
}
