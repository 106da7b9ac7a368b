/*
 * Input filter wired to the digitAndSymbolChars of DocterInfo.
 */
package com.renvofen.health.pregnancy;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects typed text that appears in digitAndSymbolChars and lets the rest through unchanged.
 */
final class DoctorNameInputFilter implements InputFilter {
	final DocterInfo doctorInfo;

	DoctorNameInputFilter(DocterInfo docterinfo) {
		super();
		doctorInfo = docterinfo;
	}

	public final CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l) {
		if (charsequence == null)
			return null;
		// Matching is a substring test on the typed text, so a single listed character returns ""
		// and is dropped, while a pasted run passes unless that exact run appears in the list.
		if (doctorInfo.digitAndSymbolChars.contains((new StringBuilder("")).append(charsequence).toString()))
			charsequence = "";
		else
			charsequence = null;
		return charsequence;
	}
}
