// Stand-in for comScore's obfuscated analytics core (com.comscore.a.b), which cannot be had here.
// It keeps the app context, the ids and the foreground count in memory; nothing leaves the device.
package com.comscore.a;

import android.content.Context;

public class b {
	Context context;
	String customerC2;
	String publisherSecret;
	int foregroundCount;
	int failedTasks;

	/** Whether tasks may run: only once the app context is set. */
	public boolean S() {
		return context != null;
	}

	/** Called by the task router when an asynchronous task failed. */
	public void T() {
		failedTasks++;
	}
}
