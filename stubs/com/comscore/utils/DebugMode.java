// Stand-in for comScore's debug switch; off, so errors are not logged.
package com.comscore.utils;

public final class DebugMode {
	public static boolean enabled = false;

	private DebugMode() {
	}
}
