package com.renvofen.health.calculators;

/**
 * Posted after a result is shown so the scroll view jumps to its bottom once the layout has been
 * updated.
 */
final class IdealWeightScrollRunnable implements Runnable {
    final IdealWeightCalculator calculator;

    IdealWeightScrollRunnable(IdealWeightCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN, which scrolls to the end.
        calculator.scrollView.fullScroll(130);
    }
}
