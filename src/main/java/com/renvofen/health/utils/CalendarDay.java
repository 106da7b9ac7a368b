package com.renvofen.health.utils;

import java.util.ArrayList;

/**
 * One cell of the month grid: day of month, 0-based month, year, text colour name ("GRAY" for days of
 * the neighbouring months, "BLACK" otherwise) and the marker names of that day.
 */
public class CalendarDay {
	public final int day;
	public final int month;
	public final int year;
	public final String colour;
	public final ArrayList markers;

	public CalendarDay(int day, int month, int year, String colour, ArrayList markers) {
		this.day = day;
		this.month = month;
		this.year = year;
		this.colour = colour;
		this.markers = markers;
	}
}
