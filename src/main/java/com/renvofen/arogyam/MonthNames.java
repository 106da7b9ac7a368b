package com.renvofen.arogyam;

/**
 * Month names for the calendar screens and the name of the bundled database.
 */
public final class MonthNames {
	private static final String[] MONTHS = { "January", "February", "March", "April", "May", "June", "July",
			"August", "September", "October", "November", "December" };

	/** month is zero-based: 0 is January. */
	public static String getMonthName(int month) {
		return MONTHS[month];
	}

	/** File name of the database, also the asset it is copied from on first start. */
	public static String getDatabaseName() {
		return "arogyam.db";
	}
}
