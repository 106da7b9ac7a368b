// Stand-in for the obfuscated Joda-Time DateTime class org.a.a.c_2 (not available);
// it wraps an immutable org.joda.time.DateTime.
package org.a.a;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class c_2 {
	final DateTime dt;

	public c_2() {
		dt = new DateTime();
	}

	/** Year, month (1-12), day and hour; minute 0. */
	public c_2(int year, int month, int day, int hour) {
		dt = new DateTime(year, month, day, hour, 0);
	}

	c_2(DateTime dt) {
		this.dt = dt;
	}

	/** plusDays */
	public c_2 a(int days) {
		return new c_2(dt.plusDays(days));
	}

	/** Start of the pregnancy: 280 days (40 weeks) earlier. */
	public c_2 a_() {
		return new c_2(dt.minusDays(280));
	}

	/** The date without time, for day counts. */
	public LocalDate b_() {
		return dt.toLocalDate();
	}

	/** isAfter */
	public boolean a(c_2 other) {
		return dt.isAfter(other.dt);
	}

	/** toString(pattern) */
	public String a(String pattern) {
		return dt.toString(pattern);
	}

	/** getYear */
	public int c() {
		return dt.getYear();
	}

	/** getMonthOfYear, 1-12 */
	public int e() {
		return dt.getMonthOfYear();
	}

	/** getDayOfYear */
	public int f() {
		return dt.getDayOfYear();
	}

	/** getDayOfMonth */
	public int g() {
		return dt.getDayOfMonth();
	}

	/** getDayOfWeek */
	public int h() {
		return dt.getDayOfWeek();
	}

	/** toGregorianCalendar */
	public Calendar i() {
		return dt.toGregorianCalendar();
	}

	/** isAfterNow */
	public boolean j() {
		return dt.isAfterNow();
	}
}
