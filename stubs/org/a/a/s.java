// Stand-in for the obfuscated Joda-Time Months class org.a.a.s (not available);
// it counts whole months through org.joda.time.Months.
package org.a.a;

import org.joda.time.Months;

public final class s {
	private final int months;

	private s(int months) {
		this.months = months;
	}

	/** Months.monthsBetween on instants */
	public static s a(c_2 start, c_2 end) {
		return new s(Months.monthsBetween(start.dt, end.dt).getMonths());
	}

	/** getMonths */
	public int c() {
		return months;
	}
}
