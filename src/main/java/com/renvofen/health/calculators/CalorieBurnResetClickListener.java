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
        inputmanager
                .hideSoftInputFromWindow(
                        calculator.getWindow().getDecorView().getWindowToken(), 2);
        try {
            calculator.et_duration.setText("");
            calculator.et_weight.setText("");
            calculator.activitySpinner.setSelection(0);
            calculator.tv_output.setVisibility(View.GONE);
            calculator.cb_text.setVisibility(View.GONE);
            calculator.txt_calc.setVisibility(View.GONE);
            calculator.lblpreg.setVisibility(View.GONE);

        } catch (Exception e) {
        }
    }
}
