/*
 * Computes the waist-to-hip ratio for WHRActivity on submit. It hides the keyboard, checks both
 * fields, parses them into waistValue and hipValue, converts them when the unit system passed in
 * at construction is "cm", and formats the ratio to at most two decimals into resultString and
 * whrResultText. After a result it changes the visibility of the result and bottom text views and
 * posts a WhrScrollRunnable.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.utils.EmptyUtils;

import java.text.DecimalFormat;

final class WhrSubmitClickListener implements View.OnClickListener {
    final WHRActivity activity;
    /**
     * Final, so it stays fixed for the listener's lifetime; a changed unit setting needs a new
     * listener.
     */
    private final String unitSystem;

    WhrSubmitClickListener(WHRActivity whractivity, String units)
    {
        activity = whractivity;
        unitSystem = units;
    }

    @Override
    public final void onClick(View view) {
        try
        {
            InputMethodManager inputmanager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            boolean waistEmpty = activity.waistEditText.getText().toString().trim().equals("");
            boolean hipEmpty = activity.hipsEditText.getText().toString().trim().replace(".", "").equals("");

            // When both fields are empty, one combined toast replaces the two separate ones below.
            if(waistEmpty && hipEmpty)
            {

                Toast.makeText(activity, R.string.whr_enter_waist_hip, Toast.LENGTH_SHORT).show();
                return;
            }

            if(activity.waistEditText.getText().toString().trim().equals("")) {

                Toast.makeText(activity, R.string.whr_enter_waist, Toast.LENGTH_SHORT).show();
                return;
            }

            // Dots are stripped only for the hip test, so a hip value of just "." counts as empty,
            // while a waist of "." reaches parseDouble and ends in the catch.
            if(activity.hipsEditText.getText().toString().trim().replace(".", "").equals("")) {

                Toast.makeText(activity, R.string.whr_enter_hip, Toast.LENGTH_SHORT).show();
                return;
            }

            activity.waistValue = Double.parseDouble(activity.waistEditText.getText().toString().trim());
            activity.hipValue = Double.parseDouble(activity.hipsEditText.getText().toString().trim());

            new EmptyUtils();

            if(unitSystem.equals("cm"))
            {
                activity.waistValue = activity.waistValue * 0.3937;
                activity.hipValue = activity.hipValue * 0.3937;
            }

            // Waist 85 and hips 95 give 0.8947…, formatted as 0.89; a hip of 0 gives an infinite
            // or NaN ratio rather than an exception.
            double ratio = activity.waistValue / activity.hipValue;
            DecimalFormat format = new DecimalFormat();
            format.setMaximumFractionDigits(2);
            activity.resultString = format.format(ratio * 100D / 100D);



            if(activity.resultString != "")
            {
                activity.resultText.setVisibility(1);
                activity.whrResultText.setVisibility(1);

                activity.scrollView.postDelayed(new WhrScrollRunnable(this), 100L);

                activity.whrResultText.setVisibility(1);
                activity.bottomText1.setVisibility(1);
                activity.bottomText2.setVisibility(1);
                activity.bottomText3.setVisibility(1);
                activity.bottomText4.setVisibility(1);
                activity.whrResultText.setText(activity.resultString);
            }



        }
        catch(Exception exception1)
        {
            // A parse error ends up here and hides nothing.
            activity.resultString = "";
        }

    }
}
