package com.renvofen.health.calculators;

import android.view.View;

/**
 * Clears both weight loss inputs and hides the result views.
 */
final class WeightLossResetClickListener implements View.OnClickListener {
    final WeightLossCalculator calculator;

    WeightLossResetClickListener(WeightLossCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View view) {
        try {
            android.view.inputmethod.InputMethodManager inputmanager = (android.view.inputmethod.InputMethodManager) calculator
                    .getSystemService("input_method");
            inputmanager
                    .hideSoftInputFromWindow(
                            calculator.getWindow().getDecorView().getWindowToken(), 2);
            calculator.calorieInput.setText("");
            calculator.durationInput.setText("");
            calculator.outputText.setVisibility(View.GONE);
            calculator.cbText.setVisibility(View.GONE);
            calculator.kgResultText.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }
}
