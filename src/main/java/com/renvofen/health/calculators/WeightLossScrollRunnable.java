package com.renvofen.health.calculators;

/**
 * Scrolls the weight loss screen to its end (130 is FOCUS_DOWN).
 */
final class WeightLossScrollRunnable implements Runnable {
	final WeightLossCalculator calculator;

	WeightLossScrollRunnable(WeightLossCalculator calculator) {
		this.calculator = calculator;
	}

	@Override
	public final void run() {

		calculator.scrollWrapper.fullScroll(130);
	}
}
