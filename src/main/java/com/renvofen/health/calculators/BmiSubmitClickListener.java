/*
 * Computes BMI from the weight field and the height spinner when submit is tapped, stores the
 * formatted text in the activity's bmiResult and writes it to bmiResText. With no weight entered
 * it hides the result views and shows a toast instead. After a result it posts a BmiScrollRunnable
 * with a 100 ms delay to scroll the screen down to the output.
 */
package com.renvofen.health.calculators;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.utils.EmptyUtils;

import java.text.DecimalFormat;

final class BmiSubmitClickListener implements View.OnClickListener {
    final BMIActivity activity;

    BmiSubmitClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        activity.heightIndex = (Integer) activity.heightLabelToIndex.get(activity.heightSpinner
                                                                      .getSelectedItem().toString());

        // Dots are stripped only for this test, so a field holding just "." counts as empty.
        if (activity.weightET.getText().toString().replace(".", "").length() > 0) {
            activity.weight = Double.parseDouble(activity.weightET
                                                               .getText().toString());

            new EmptyUtils();

            if (activity.weightUnits.equals("lbs"))
                activity.weight /= 2.2046;
            double weight = activity.weight;
            // height in metres from the selected height index
            double height = 0.6096 + activity.heightIndex * 0.0254;
            System.out.println("  :  "
                    + weight / (height * height) * 100D / 100D);
            DecimalFormat format = new DecimalFormat();
            format.setMaximumFractionDigits(2);
            // Index 44 gives 0.6096 + 44 × 0.0254 = 1.7272 m; 70 kg then gives 70 / 2.9832 ≈
            // 23.4646, formatted to at most two decimals as 23.46.
            activity.bmiResult = format.format(weight / (height * height) * 100D / 100D);



            activity.lblbmihtTV.setVisibility(1);
            activity.bmiResText.setVisibility(1);
            activity.text_cb.setVisibility(1);
            activity.bmiResNotes.setVisibility(1);
            activity.lblpreg.setVisibility(1);
            activity.scrollWrapper.postDelayed(new BmiScrollRunnable(this), 100L);

        } else {
            activity.lblbmihtTV.setVisibility(View.GONE);
            activity.bmiResText.setVisibility(View.GONE);
            activity.text_cb.setVisibility(View.GONE);
            activity.bmiResNotes.setVisibility(View.GONE);
            activity.lblpreg.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.bmi_enter_wt,
                           Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches; on the empty-weight branch it writes whatever bmiResult held from
        // an earlier submit into a view that was just hidden.
        activity.bmiResText.setText(activity.bmiResult);
    }
}
