/*
 * Click listener that returns the ideal weight calculator form to its starting state: it hides the
 * soft keyboard, clears the height field, hides the result texts and selects the male option.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ResetFormListener implements View.OnClickListener {
	final IdealWeightCalculator calculator;

	ResetFormListener(IdealWeightCalculator calculator) {
		this.calculator = calculator;
	}

	@Override
	public final void onClick(View v) {
		// Any exception is swallowed, so a failure midway leaves the form partly reset.
		try {
			InputMethodManager inputManager = (InputMethodManager)
	                calculator.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The decor view's window token is used, so the keyboard is hidden for the whole
			// window.
			inputManager.hideSoftInputFromWindow(calculator.getWindow().getDecorView().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
			calculator.heightEditText.setText("");
			calculator.cbHeadingText.setVisibility(View.GONE);
			calculator.resultText.setVisibility(View.GONE);
			calculator.kgCalcText.setVisibility(View.GONE);
			calculator.docText.setVisibility(View.GONE);
			calculator.maleRadio.setChecked(true);
		}
		catch (Exception e) {
			
		}
	}
}
