/*
 * Clears the WHRActivity form: hides the soft keyboard, empties waist and hips, selects the male
 * radio and hides the result and four bottom text views.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
            // The keyboard step is inside the try, so any exception ends the reset partway and is
            // dropped without notice.
            InputMethodManager inputmanager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // No field is given focus after the clearing.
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
