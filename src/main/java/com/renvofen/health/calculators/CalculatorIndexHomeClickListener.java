/*
 * Sends a tap on the calculator index's home control to the Dashboard, using the index activity
 * itself as the intent's context.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class CalculatorIndexHomeClickListener implements View.OnClickListener {
    final CalculatorIndex index;

    CalculatorIndexHomeClickListener(CalculatorIndex calculatorindex) {
        index = calculatorindex;
    }

    @Override
    public final void onClick(View view) {
    	index.startActivity(new Intent(index,Dashboard.class));
    }
}
