/*
 * Scrolls the calorie burn calculator's scroll wrapper to its bottom when run; it holds only the
 * calculator it was created with.
 */
package com.renvofen.health.calculators;

import android.view.View;

final class CalorieBurnScrollRunnable implements Runnable {
    final CalorieBurnCalculator calculator;

    CalorieBurnScrollRunnable(CalorieBurnCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void run() {
        calculator.scrollWrapper.fullScroll(View.FOCUS_DOWN);
    }
}
