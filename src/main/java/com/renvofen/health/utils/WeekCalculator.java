package com.renvofen.health.utils;

import android.content.Context;

import com.renvofen.health.database.SettingsStore;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.HashMap;

/**
 * Pregnancy week arithmetic. Week 1 starts 280 days before the stored due date.
 */
public class WeekCalculator {

	public WeekCalculator() {
	}

	/**
	 * The 1-based pregnancy week of today: whole weeks since (due date - 280 days) plus one. It may
	 * exceed 40; 0 when no due date is stored.
	 */
	public static int getCurrentWeek(Context context) {
		String dueDate = SettingsStore.getDueDate(context);
		if (dueDate == null || dueDate.trim().equals(""))
			return 0;
		String[] parts = dueDate.split("-");
		LocalDate start = new LocalDate(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
				Integer.parseInt(parts[2].trim())).minusDays(280);
		return Days.daysBetween(start, new LocalDate()).getDays() / 7 + 1;
	}

	/**
	 * The 7-day range of week index weekIndex (0-based) counted from the base date (month 1-12):
	 * Integer values under s_year, s_month, s_day, e_year, e_month, e_day, months 1-12.
	 */
	public HashMap getWeekRange(int weekIndex, int year, int month, int day) {
		LocalDate start = new LocalDate(year, month, day).plusDays(7 * weekIndex);
		LocalDate end = start.plusDays(6);
		HashMap range = new HashMap();
		range.put("s_year", Integer.valueOf(start.getYear()));
		range.put("s_month", Integer.valueOf(start.getMonthOfYear()));
		range.put("s_day", Integer.valueOf(start.getDayOfMonth()));
		range.put("e_year", Integer.valueOf(end.getYear()));
		range.put("e_month", Integer.valueOf(end.getMonthOfYear()));
		range.put("e_day", Integer.valueOf(end.getDayOfMonth()));
		return range;
	}
}
