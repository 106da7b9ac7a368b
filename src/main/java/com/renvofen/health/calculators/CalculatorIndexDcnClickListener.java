/*
 * Launches DCNActivity when its entry on the calculator index is tapped; a failure to start it is
 * caught by the empty handler and ignored.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

final class CalculatorIndexDcnClickListener implements View.OnClickListener {
    final CalculatorIndex index;

    CalculatorIndexDcnClickListener(CalculatorIndex calculatorindex) {
        index = calculatorindex;
    }

    @Override
    public final void onClick(View view) {
        try {
            index
                    .startActivity(new Intent(index.getApplicationContext(),
                                                     DCNActivity.class));
        } catch (Exception e) {
        }
    }
}
