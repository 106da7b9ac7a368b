/*
 * Clears the calorie burn form: hides the soft keyboard, empties the duration and weight fields,
 * moves the activity spinner to its first entry and hides the four output views.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class CalorieBurnResetClickListener implements View.OnClickListener {
    final CalorieBurnCalculator calculator;

    CalorieBurnResetClickListener(CalorieBurnCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden outside the try, so an exception here reaches the caller, unlike
        // a failure in the resets below.
        InputMethodManager inputmanager = (InputMethodManager)calculator
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanager
                .hideSoftInputFromWindow(
                        calculator.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
