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
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                                   .getWindowToken(), 2);
        try {
            activity.weightET.setText("");
            activity.heightSpinner.setSelection(0);
            activity.lblbmihtTV.setVisibility(View.GONE);
            activity.bmiResText.setVisibility(View.GONE);
            activity.text_cb.setVisibility(View.GONE);
            activity.bmiResNotes.setVisibility(View.GONE);
            activity.lblpreg.setVisibility(View.GONE);
            activity.weightET.requestFocus();
        } catch (Exception e) {
        }
    }
}
