// Stand-in for comScore's obfuscated debug switch (com.comscore.utils.e); off, so errors are not logged.
package com.comscore.utils;

public final class e {
	public static boolean a = false;

	private e() {
	}
}
