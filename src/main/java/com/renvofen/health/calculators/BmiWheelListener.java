/*
 * Wheel change listener that keeps only a reference to the BMI activity.
 */
package com.renvofen.health.calculators;

final class BmiWheelListener implements kankan.wheel.widget.OnWheelChangedListener {
    final BMIActivity activity;

    BmiWheelListener(BMIActivity activity) {
        this.activity = activity;
    }
}
