/*
 * Clears the weight loss form: hides the soft keyboard, empties the calorie and duration fields
 * and hides the three result views. The keyboard step is inside the try, so any failure stops the
 * reset partway and is silently dropped.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class WeightLossResetClickListener implements View.OnClickListener {
    final WeightLossCalculator calculator;

    WeightLossResetClickListener(WeightLossCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View view) {
        try {
            InputMethodManager inputmanager = (InputMethodManager) calculator
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanager
                    .hideSoftInputFromWindow(
                            calculator.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            calculator.calorieInput.setText("");
            calculator.durationInput.setText("");
            calculator.outputText.setVisibility(View.GONE);
            calculator.cbText.setVisibility(View.GONE);
            calculator.kgResultText.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }
}
