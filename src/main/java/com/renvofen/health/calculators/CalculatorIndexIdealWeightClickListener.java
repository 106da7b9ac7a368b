/*
 * Starts the ideal weight calculator from the calculator index; exceptions raised by startActivity
 * are caught and discarded, so a failed launch does nothing visible.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

final class CalculatorIndexIdealWeightClickListener implements View.OnClickListener {
    final CalculatorIndex index;

    CalculatorIndexIdealWeightClickListener(CalculatorIndex calculatorindex) {
        index = calculatorindex;
    }

    @Override
    public final void onClick(View view) {
        try {

            
            index
                    .startActivity(new Intent(index.getApplicationContext(), IdealWeightCalculator.class));
        } catch (Exception e) {
        }
    }
}
