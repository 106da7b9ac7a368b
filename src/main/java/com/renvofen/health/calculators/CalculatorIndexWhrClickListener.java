/*
 * Starts WHRActivity when its item on the calculator index is tapped; an exception during the
 * launch is caught and dropped, leaving the index in place.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

final class CalculatorIndexWhrClickListener implements View.OnClickListener {
    final CalculatorIndex index;

    CalculatorIndexWhrClickListener(CalculatorIndex calculatorindex) {
        index = calculatorindex;
    }

    @Override
    public final void onClick(View view) {
        try {
            index
                    .startActivity(new Intent(index.getApplicationContext(),
                                                     WHRActivity.class));
        }
        catch (Exception e) {
        }
    }
}
