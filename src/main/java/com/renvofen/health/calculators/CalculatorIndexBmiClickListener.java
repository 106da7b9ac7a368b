/*
 * Opens the BMI calculator from the calculator index; any exception from startActivity is caught
 * and dropped, so a failed launch leaves the index as it was.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

final class CalculatorIndexBmiClickListener implements View.OnClickListener {
    final CalculatorIndex index;

    CalculatorIndexBmiClickListener(CalculatorIndex calculatorindex) {
        index = calculatorindex;
    }

    @Override
    public final void onClick(View view) {
        try {
            index.startActivity(
                    new Intent(index.getApplicationContext(), BMIActivity.class));
        }
        catch (Exception e) {
        }
    }
}
