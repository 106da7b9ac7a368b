package com.renvofen.health.calculators;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.utils.EmptyUtils;

import java.text.DecimalFormat;

/**
 * Computes BMI from the entered weight and the selected height.
 */
final class BmiSubmitClickListener implements View.OnClickListener {
    final BMIActivity activity;

    BmiSubmitClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // The selected height label is mapped to an index. A label missing from the map makes the
        // unboxing throw.
        activity.quantity = (Integer) activity.heightToCm.get(activity.heightSpinner
                                                                      .getSelectedItem().toString());

        if (activity.weightInput.getText().toString().length() > 0) {
            activity.heightFactor = Double.parseDouble(activity.weightInput
                                                               .getText().toString());

            new EmptyUtils();

            if (activity.weightUnits.equals("lbs"))
                activity.heightFactor /= 2.2046;
            int quantity = activity.quantity;
            double weight = activity.heightFactor;
            // height in metres from the selected height index
            double height = 0.6096 + quantity * 0.0254;
            System.out.println("  :  "
                    + weight / (height * height) * 100D / 100D);
            DecimalFormat format = new DecimalFormat();
            format.setMaximumFractionDigits(2);
            // Example: 70 kg at 1.778 m gives 22.14.
            activity.selectedValue = format.format(weight / (height * height) * 100D / 100D);



            activity.bmiHeightLabel.setVisibility(1);
            activity.bmiResultView.setVisibility(1);
            activity.cbText.setVisibility(1);
            activity.notesView.setVisibility(1);
            activity.healthLabel.setVisibility(1);
            activity.scrollWrapper.postDelayed(new BmiScrollRunnable(this), 100L);

        } else {
            activity.bmiHeightLabel.setVisibility(8);
            activity.bmiResultView.setVisibility(8);
            activity.cbText.setVisibility(8);
            activity.notesView.setVisibility(8);
            activity.healthLabel.setVisibility(8);
            Toast.makeText(activity, R.string.bmi_enter_wt,
                           0).show();
        }
        // This runs on both branches, so an empty-weight submit shows the previous value again.
        activity.bmiResultView.setText(String.valueOf(activity.selectedValue));
    }
}
