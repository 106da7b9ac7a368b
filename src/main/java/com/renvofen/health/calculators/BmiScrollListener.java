/*
 * Wheel scroll listener that keeps only a reference to the BMI activity it was built with.
 */
package com.renvofen.health.calculators;

final class BmiScrollListener implements kankan.wheel.widget.OnWheelScrollListener
{
    final BMIActivity activity;
    
    BmiScrollListener(BMIActivity bmiactivity)
    {
        activity = bmiactivity;
    }
}
