package com.renvofen.health.calculators;

import android.view.View;

/**
 * Clears the daily calorie needs inputs and hides the results. It also resets the activity choice
 * to the first option and the sex to male.
 */
final class DcnResetClickListener implements View.OnClickListener {
    final DCNActivity activity;

    DcnResetClickListener(DCNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        try {

            android.view.inputmethod.InputMethodManager inputmanager = (android.view.inputmethod.InputMethodManager) activity
                    .getSystemService("input_method");
            inputmanager
                    .hideSoftInputFromWindow(
                            activity.getWindow().getDecorView().getWindowToken(),
                            2);
            activity.ageEditText.setText("");
            activity.heightEditText.setText("");
            activity.weightEditText.setText("");
            activity.activity1Radio.setChecked(true);
            activity.activityLvl = 1;
            activity.ageEditText.requestFocus();
            activity.resultText.setVisibility(View.GONE);
            activity.cnText.setVisibility(View.GONE);
            activity.calcText.setVisibility(View.GONE);
            activity.pregnancyText.setVisibility(View.GONE);
            activity.maleRadio.setChecked(true);
            activity.isMale = true;
        }
        catch (Exception exception1) {
        }
    }
}
