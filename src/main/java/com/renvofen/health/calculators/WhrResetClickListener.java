package com.renvofen.health.calculators;

import android.view.View;

/**
 * Clears the waist-to-hip inputs and hides every result line.
 */
final class WhrResetClickListener implements View.OnClickListener {
    final WHRActivity activity;
    
    WhrResetClickListener(WHRActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            android.view.inputmethod.InputMethodManager inputmanager = (android.view.inputmethod.InputMethodManager)activity.getSystemService("input_method");
            inputmanager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 2);
            activity.waistEditText.setText("");
            activity.hipsEditText.setText("");
            activity.maleRadio.setChecked(true);
            activity.resultText.setVisibility(View.GONE);
            activity.whrResultText.setVisibility(View.GONE);
            activity.bottomText1.setVisibility(View.GONE);
            activity.bottomText2.setVisibility(View.GONE);
            activity.bottomText3.setVisibility(View.GONE);
            activity.bottomText4.setVisibility(View.GONE);
        }
        catch(Exception exception1) { }
    }
}
