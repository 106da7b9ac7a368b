/*
 * Clears the BMI form: hides the soft keyboard, empties the weight, moves the height spinner to
 * its first entry, hides the five result views and puts focus back on the weight field.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class BmiResetClickListener implements View.OnClickListener {
    final BMIActivity activity;

    BmiResetClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden before the try, so an exception here reaches the caller, unlike a
        // failure in the field resets below.
        InputMethodManager imm =
                (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                                   .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
