/*
 * Estimates daily calories for DCNActivity from age, height, weight, sex and activity level. It
 * checks the three text fields in order, converts pounds and inches to kilograms and centimetres
 * according to the activity's unit settings, applies a sex-specific base formula and scales it by
 * the activity factor. The text goes to resultString and resultText, and a DcnScrollRunnable is
 * posted to scroll down. Everything runs inside one try whose empty catch drops any failure, such
 * as a non-numeric entry.
 */
package com.renvofen.health.calculators;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.utils.EmptyUtils;

final class DcnSubmitClickListener implements View.OnClickListener {
    final DCNActivity activity;

    DcnSubmitClickListener(DCNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        try {

            InputMethodManager inputmanager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanager
                    .hideSoftInputFromWindow(
                            activity.getWindow().getDecorView()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);


            // Checks run age, then height, then weight; only the first missing value is reported,
            // by a toast, and nothing is computed.
            if(activity.ageEditText.getText().toString().trim().equals("")) {
                Toast.makeText(activity, R.string.cal_burn_enter_age, Toast.LENGTH_SHORT).show();
                return;
            }

            boolean heightEmpty= activity.heightEditText.getText().toString().trim().equals("");
            // Only weight has its dots stripped before the test, so a weight of just "." counts as
            // empty.
            boolean weightEmpty= activity.weightEditText.getText().toString().trim().replace(".", "").equals("");

            if(heightEmpty) {
                Toast.makeText(activity, R.string.dcn_enter_ht, Toast.LENGTH_SHORT).show();
                return;
            }

            if(weightEmpty) {
                Toast.makeText(activity, R.string.bmi_enter_wt, Toast.LENGTH_SHORT).show();
                return;
            }



            activity.age = Integer.parseInt(activity.ageEditText
                                                             .getText().toString().trim());
            activity.heightCm = Integer
                    .parseInt(activity.heightEditText.getText().toString().trim());
            activity.weightKg = Double.parseDouble(activity.weightEditText
                                                              .getText().toString().trim());

            new EmptyUtils();


            if (activity.weightUnits.equals("lbs")) {
                // The int cast drops the fraction: 150 lbs gives 68.04, stored as 68.
                activity.weightKg = (int) (activity.weightKg / 2.2046);

            }

            if (activity.heightUnits.equals("inches"))  {
                // Inches become centimetres by dividing by 0.3937, so 70 inches becomes roughly
                // 178.
                activity.heightCm/=0.3937;
            }



            if (activity.activityLvl != 0) {


                activity.resultString = " ";
                boolean male = activity.isMale;
                double height = activity.heightCm;
                int age = (int) activity.age;
                double weight = activity.weightKg;


                double factor = 0;

                // Levels 1 to 3 map to factors 1.25, 1.5 and 2.0; any other nonzero level leaves
                // the factor at 0, giving a result of 0.0.
                switch (activity.activityLvl) {
                    case 1: {
                        factor = 1.25;
                        break;
                    }
                    case 2: {
                        factor = 1.5;
                        break;
                    }
                    case 3: {
                        factor = 2.0;
                        break;
                    }
                }

                double baseCalories = 0;


                if (male) {
                    baseCalories = 66 + (13.7 * weight) + (5 * height) - (6.8 * age);
                } else {
                    baseCalories = 655 + (9.6 * weight) + (1.7 * height) - (4.7 * age);
                }

                // The base is rounded to whole calories before scaling: male, 70 kg, 175 cm, age
                // 30 gives 66 + 959 + 875 − 204 = 1696, and level 1 makes 2120.0.
                double dailyCalories = Math.round(baseCalories) * factor;

                // resultString starts as a single space, so the shown text is " 2120.0 " with a
                // space on each side.
                activity.resultString = activity.resultString + "" + String.valueOf(dailyCalories) + " ";



            } else {
                activity.resultString = "Please select your activity type";
            }



            if (activity.resultString != "") {
                activity.resultText.setVisibility(1);
                activity.scrollView.postDelayed(new DcnScrollRunnable(this), 100L);
                activity.cnText.setVisibility(1);
                activity.calcText.setVisibility(1);
                activity.pregnancyText.setVisibility(1);
            }
            activity.resultText.setText(activity.resultString);


        }
        catch (Exception exception1) {
        }

    }
}
