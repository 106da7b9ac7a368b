// Stand-in for the obfuscated Joda-Time Days class org.a.a.l (not available);
// it counts whole days through org.joda.time.Days.
package org.a.a;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public final class l {
	private final int days;

	private l(int days) {
		this.days = days;
	}

	/** Days.daysBetween on instants */
	public static l a(c_2 start, c_2 end) {
		return new l(Days.daysBetween(start.dt, end.dt).getDays());
	}

	/** Days.daysBetween on dates */
	public static l a(LocalDate start, LocalDate end) {
		return new l(Days.daysBetween(start, end).getDays());
	}

	/** getDays */
	public int c() {
		return days;
	}
}
