/*
 * Sends a tap on the BMI screen's home control to the Dashboard activity; no intent flags are set
 * and this screen is not finished here.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class BmiHomeClickListener implements View.OnClickListener {
    final BMIActivity activity;

    BmiHomeClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    	activity.startActivity(new Intent(this.activity.getApplicationContext(),Dashboard.class));
    }
}
