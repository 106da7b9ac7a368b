/*
 * Starts the calculator index activity from the dashboard on each click; the application context
 * only supplies the package for the explicit intent, and the dashboard launches it.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

import com.renvofen.health.calculators.CalculatorIndex;

final class DashboardCalculatorClickListener implements View.OnClickListener {
	final Dashboard dashboard;

	DashboardCalculatorClickListener(final Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	public void onClick(final View v) {
		this.dashboard.startActivity(new Intent(this.dashboard.getApplicationContext(), CalculatorIndex.class));
	}

}
