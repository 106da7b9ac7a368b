/*
 * Sends a tap on the calorie burn screen's home control to the Dashboard; no intent flags are set
 * and this screen is not finished here.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class CalorieBurnHomeClickListener implements View.OnClickListener {
    final CalorieBurnCalculator calculator;

    CalorieBurnHomeClickListener(CalorieBurnCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View view) {
    	calculator.startActivity(new Intent(this.calculator.getApplicationContext(),Dashboard.class));
    }
}
