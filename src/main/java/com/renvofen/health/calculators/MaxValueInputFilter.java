/*
 * InputFilter that refuses an edit when the resulting number would exceed maxValue or begin with
 * zero, and refuses underscores, minus signs and dots. Toasts use the context of the owning
 * InputLimiter.
 */
package com.renvofen.health.calculators;

import android.text.InputFilter;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class MaxValueInputFilter implements InputFilter {
	private final int maxValue;
	
	final InputLimiter owner;
	
	MaxValueInputFilter(InputLimiter limiter, int maxValue) {
		owner = limiter;
		this.maxValue = maxValue;
	}

	@Override
	public final CharSequence filter(CharSequence charSequence, int start, int end, android.text.Spanned dest,
			int dstart, int dend) {
		
			if (!charSequence.toString().equals("")) {
				int i;
				for (i = start; i < end; i++) {
					if (Character.toString(charSequence.charAt(i)).equals("_") || Character.toString(charSequence.charAt(i)).equals("-") || Character.toString(charSequence.charAt(i)).equals(".")) {
						Toast.makeText(owner.context, R.string.digits_ip_fil_numbers, Toast.LENGTH_SHORT).show();
						return "";
					}
				}
				
				// Only the first typed character is tested, put in dest where it is typed.
				String joinedString = Character.toString(charSequence.charAt(0));
				if (joinedString.matches("[0-9]+")) {
					// The prospective text is built by replacing dest between dstart and dend with
					// the typed digit; with maxValue 250 and "25" in the field, typing "1" at the
					// end gives 251, which is refused.
					joinedString = dest.toString().substring(0, dstart) + joinedString + dest.toString().substring(dend);
					int result = Integer.parseInt(joinedString);
					if ((dest.length() == 0 && Character.toString(charSequence.charAt(0)).equals("0")) || result > maxValue) {
						Toast
								.makeText(owner.context,
										"Only digits less than " + maxValue + " is allowed",
										Toast.LENGTH_SHORT).show();
						return "";
					}
				}
			}
			return null;
		
	}
}
