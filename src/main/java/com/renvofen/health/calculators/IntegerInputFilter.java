/*
 * InputFilter that keeps an EditText to a whole number of at most three digits with no leading
 * zero, refusing underscores, minus signs and dots with a Toast.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.text.InputFilter;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class IntegerInputFilter implements InputFilter {
	private final Context context;
	
	final InputLimiter owner;

	IntegerInputFilter(InputLimiter limiter, Context context) {
		this.owner = limiter;
		this.context = context;
	}

	@Override
	public final CharSequence filter(CharSequence charSequence, int start, int end, android.text.Spanned dest,
			int dstart, int dend) {
		if (!charSequence.toString().equals("")) {
			// Any insertion is refused once the text is three characters long, wherever it lands;
			// deletions skip these checks and always pass.
			if ((dest.length() == 0 && Character.toString(charSequence.charAt(0)).equals("0")) || dest.length() == 3) {
				Toast
						.makeText(context, R.string.digits_ip_fil_condition,
								Toast.LENGTH_SHORT).show();
				return "";
			}
			for (int i = start; i < end; i++) {
				if (Character.toString(charSequence.charAt(i)).equals("_")
						|| Character.toString(charSequence.charAt(i)).equals("-")
						|| Character.toString(charSequence.charAt(i)).equals(".")) {
					Toast.makeText(context, R.string.digits_ip_fil_integer, Toast.LENGTH_SHORT).show();
					return "";
				}
			}
		}
		return null;
	}
}
