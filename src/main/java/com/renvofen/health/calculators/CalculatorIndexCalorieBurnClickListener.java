/*
 * Opens the calorie burn calculator from the calculator index screen; an exception thrown while
 * starting it is swallowed, so the tap then has no visible effect.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

final class CalculatorIndexCalorieBurnClickListener implements View.OnClickListener {
    final CalculatorIndex index;

    CalculatorIndexCalorieBurnClickListener(CalculatorIndex calculatorindex) {
        index = calculatorindex;
    }

    @Override
    public final void onClick(View view) {
        try {
            index
                    .startActivity(new Intent(index.getApplicationContext(),
                                                     CalorieBurnCalculator.class));
        }
        catch (Exception e) {
        }
    }
}
