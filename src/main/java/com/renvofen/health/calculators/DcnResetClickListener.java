/*
 * Returns the DCNActivity form to its starting state: keyboard hidden, age, height and weight
 * cleared, activity level 1 and male selected, result views hidden, and focus on the age field.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class DcnResetClickListener implements View.OnClickListener {
    final DCNActivity activity;

    DcnResetClickListener(DCNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // Hiding the keyboard sits inside the try as well, so any failure stops the reset partway
        // and is silently dropped.
        try {

            InputMethodManager inputmanager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanager
                    .hideSoftInputFromWindow(
                            activity.getWindow().getDecorView().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
            activity.ageEditText.setText("");
            activity.heightEditText.setText("");
            activity.weightEditText.setText("");
            // activityLvl and isMale are written next to their radio buttons because the submit
            // listener reads these fields, not the radios, so both must match the screen.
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
