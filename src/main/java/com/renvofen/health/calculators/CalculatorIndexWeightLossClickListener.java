/*
 * Launches the weight loss calculator from the calculator index, ignoring any exception thrown
 * while starting it, so a failed launch simply does nothing.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

final class CalculatorIndexWeightLossClickListener implements View.OnClickListener {

    CalculatorIndexWeightLossClickListener(CalculatorIndex index) {
        this.index = index;
    }

    final CalculatorIndex index;

    @Override
    public final void onClick(View view) {
        try {
            index.startActivity(new Intent(index.getApplicationContext(), WeightLossCalculator.class));
        } catch (Exception ignored) {
        }
    }
}
