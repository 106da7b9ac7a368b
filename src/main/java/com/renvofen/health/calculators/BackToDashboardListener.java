/*
 * Click listener for the ideal weight calculator screen that starts the Dashboard activity from
 * the calculator's application context whenever its view is tapped.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class BackToDashboardListener implements View.OnClickListener {
	final IdealWeightCalculator calculator;
	
	BackToDashboardListener(IdealWeightCalculator calculator){
		this.calculator = calculator;
	}
	
	@Override
	public final void onClick(View v) {
		calculator.startActivity(new Intent(calculator.getApplicationContext(), Dashboard.class));
	}
}
