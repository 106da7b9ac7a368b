/*
 * Scrolls the ideal weight calculator's scroll view to its bottom when run; it keeps only the
 * calculator it was created with.
 */
package com.renvofen.health.calculators;

import android.view.View;

final class IdealWeightScrollRunnable implements Runnable {
    final IdealWeightCalculator calculator;

    IdealWeightScrollRunnable(IdealWeightCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void run() {
        calculator.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
