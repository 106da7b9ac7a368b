/*
 * Input filter for DocterInfo that blocks typed text found in its symbolChars.
 */
package com.renvofen.health.pregnancy;

import android.text.InputFilter;
import android.text.Spanned;

final class DoctorAddressInputFilter implements InputFilter {
	final DocterInfo doctorInfo;

	DoctorAddressInputFilter(DocterInfo docterinfo) {
		super();
		doctorInfo = docterinfo;
	}

	public final CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l) {
		if (charsequence == null)
			return null;
		// Returning "" drops the new input and returning null keeps it; the test is a substring
		// check, so a single typed symbol listed in symbolChars is removed.
		if (doctorInfo.symbolChars.contains((new StringBuilder("")).append(charsequence).toString()))
			charsequence = "";
		else
			charsequence = null;
		return charsequence;
	}
}
