// Stand-in for comScore's analytics core, which cannot be had here.
// It keeps the app context, the ids and the foreground count in memory; nothing leaves the device.
package com.comscore.analytics;

import android.content.Context;

public class Core {
	Context context;
	String customerC2;
	String publisherSecret;
	int foregroundCount;
	int failedTasks;

	/** Whether tasks may run: only once the app context is set. */
	public boolean canRunTasks() {
		return context != null;
	}

	/** Called by the task router when an asynchronous task failed. */
	public void onTaskFailed() {
		failedTasks++;
	}
}
