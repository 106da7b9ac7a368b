package com.renvofen.health.calculators;

import android.view.View;

/**
 * Clears the calorie burn inputs, selects the first activity entry, and hides all the result
 * views.
 */
final class CalorieBurnResetClickListener implements View.OnClickListener {
    final CalorieBurnCalculator calculator;

    CalorieBurnResetClickListener(CalorieBurnCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View view) {
        android.view.inputmethod.InputMethodManager inputmanager = (android.view.inputmethod.InputMethodManager)calculator
                .getSystemService("input_method");
        // Called outside the try, so with no focused view this throws before anything is cleared.
        inputmanager
                .hideSoftInputFromWindow(
                        calculator.getCurrentFocus().getWindowToken(), 2);
        try {
            calculator.durationInput.setText("");
            calculator.weightInput.setText("");
            calculator.activitySpinner.setSelection(0);
            calculator.outputView.setVisibility(8);
            calculator.cbText.setVisibility(8);
            calculator.calcText.setVisibility(8);
            calculator.pregnancyText.setVisibility(8);

        } catch (Exception e) {
        }
    }
}
