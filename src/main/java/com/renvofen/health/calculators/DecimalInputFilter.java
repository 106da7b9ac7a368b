/*
 * InputFilter that holds typed input in an EditText to a positive decimal with up to three digits
 * before the point and two after, showing a Toast when an edit is refused. Android calls filter
 * for each edit: returning null keeps the edit, "" drops it, and other text replaces it.
 * Insertions and deletions take separate branches, and both split the current text at the dot into
 * a whole part s and a fraction d to decide.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.text.InputFilter;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class DecimalInputFilter implements InputFilter {
	private final Context context;
	
	final InputLimiter owner;
	
	DecimalInputFilter(InputLimiter limiter, Context context) {
		this.owner = limiter;
		this.context = context;
	}
	
	@Override
	public final CharSequence filter(CharSequence charSequence, int start, int end, android.text.Spanned dest, int dstart, int dend) {
		if (!charSequence.toString().equals("")) {
			// When the field is empty, a first character of zero or a dot is refused.
			if (dest.length() == 0 && (Character.toString(charSequence.charAt(0)).equals("0") || (Character.toString(charSequence.charAt(0)).equals(".")))) {
				Toast.makeText(context, R.string.digits_ip_fil_con_val, Toast.LENGTH_SHORT).show();
				return "";
			}
			else {
				int x;
				
				for (x = start; x < end; x++) {
					if (Character.toString(charSequence.charAt(x)).equals("_") || Character.toString(charSequence.charAt(x)).equals("-")) {
						Toast.makeText(context, R.string.digits_ip_fil_integer, Toast.LENGTH_SHORT).show();
						return "";
					}
				}
				
				String str = dest.toString();
				if (str.contains(".")) { // if the string already contains a dot
					if (Character.toString(charSequence.charAt(0)).equals(".")) {
						return "";
					}
					else {
						// split drops a trailing empty piece, so "12." gives one part and d stays
						// empty.
						String[] split = str.split("\\.");
						String s = str.split("\\.")[0];
						String d = "";
						if (split.length == 2) { // if string contains both s and d
							d = str.split("\\.")[1];
						}
						// Three whole digits with two decimals, as in "123.45", is the full size,
						// so any further insertion is refused.
						if (s.length() == 3 && d.length() == 2) {
							Toast.makeText(context, R.string.digits_ip_fil_con_val, Toast.LENGTH_SHORT).show();
							return "";
						}
						else if (str.indexOf(".") == dstart && (s.length() + d.length()) > 4) {
								Toast.makeText(context, R.string.digits_ip_fil_con_val, Toast.LENGTH_SHORT).show();
								return ".";
						}
						else if (s.length() > 2) {
							// With three whole digits, edits at or after the dot's index pass only
							// while the fraction has at most one digit, so "123.4" plus "5" at the
							// end gives "123.45"; edits inside the whole part are refused.
							if (dstart >= s.length()) {
								if (d.length() <= 1)
									return null;
								else {
									Toast.makeText(context, R.string.digits_ip_fil_con_val, Toast.LENGTH_SHORT).show();
									return "";
								}
							}
							else {
								Toast.makeText(context, R.string.digits_ip_fil_con_val, Toast.LENGTH_SHORT).show();
								return "";
							}
						}
						else if (d.length() > 1) {
							if (dstart <= s.length())
								return null;
							else {
								Toast.makeText(context, R.string.digits_ip_fil_con_val, Toast.LENGTH_SHORT).show();
								return "";
							}
						}
						return null;
					}
				}
				else { // if the destination doesn't contain dot.
					// Without a dot, three digits is the limit and only a dot may follow them.
					if (dest.length() >= 3) {
						if (Character.toString(charSequence.charAt(0)).equals(".")) {
							return null;
						}
						else {
							Toast.makeText(context, R.string.digits_ip_fil_con_val, Toast.LENGTH_SHORT).show();
							return "";
						}
					}
					else
						return null;
				}
			}
		}
		else {
			String str = dest.toString();
			String[] split = str.split("\\.");
			String s = str.split("\\.")[0];
			String d = "";
			if (split.length == 2) { // if string contains both s and d
				d = str.split("\\.")[1];
			}
			// Deleting the dot when the two parts hold more than three digits returns "." so the
			// dot stays; removing it from "12.34" would join four digits.
			if (str.indexOf(".") == dstart && (s.length() + d.length()) > 3) {
				if (charSequence.length() > 0 && Character.toString(charSequence.charAt(0)).equals(".")) {
					Toast.makeText(context, R.string.digits_ip_fil_con_val, Toast.LENGTH_SHORT).show();
					return "";
				}
				else if (charSequence.toString().equals("")) {
					Toast.makeText(context, R.string.digits_ip_fil_con_val, Toast.LENGTH_SHORT).show();
						return ".";
				}
				return null;
			}
			else
				return null;
		}
	}
}
