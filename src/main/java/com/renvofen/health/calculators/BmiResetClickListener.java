package com.renvofen.health.calculators;

import android.view.View;

/**
 * Resets the BMI screen: it clears the weight, selects the first height entry, and hides the
 * results.
 */
final class BmiResetClickListener implements View.OnClickListener {
    final BMIActivity activity;

    BmiResetClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) activity
                        .getSystemService("input_method");
        // This call sits outside the try, so with no focused view the exception reaches the
        // caller.
        imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                                   .getWindowToken(), 2);
        try {
            activity.weightInput.setText("");
            activity.heightSpinner.setSelection(0);
            activity.bmiHeightLabel.setVisibility(View.GONE);
            activity.bmiResultView.setVisibility(View.GONE);
            activity.cbText.setVisibility(View.GONE);
            activity.notesView.setVisibility(View.GONE);
            activity.healthLabel.setVisibility(View.GONE);
            activity.extraInput.requestFocus();
        } catch (Exception e) {
        }
    }
}
