package com.renvofen.health.calculators;

import android.view.View;

/**
 * Scrolls the weight loss screen to its end.
 */
final class WeightLossScrollRunnable implements Runnable {
	final WeightLossCalculator calculator;

	WeightLossScrollRunnable(WeightLossCalculator calculator) {
		this.calculator = calculator;
	}

	@Override
	public final void run() {

		calculator.scrollWrapper.fullScroll(View.FOCUS_DOWN);
	}
}
