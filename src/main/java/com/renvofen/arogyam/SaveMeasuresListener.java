/*
 * Saves the height and pre-pregnancy weight typed on the Settings screen, converted to centimetres
 * and kilograms according to the stored units. It reports the outcome with a toast.
 */
package com.renvofen.arogyam;

import android.view.View;
import android.widget.Toast;

import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.model.ScheduleItem;

final class SaveMeasuresListener implements View.OnClickListener {
  SaveMeasuresListener(Settings settings) {
    this.settings = settings;
  }

  @Override
  public final void onClick(View view) {
    boolean success = false;
    // ret encodes what was saved: 2 for height, 3 for weight, 5 for both and 0 for neither.
    int ret = 0;
    try {
      success = true;
      ScheduleItem scheduleItem = SettingsStore.getSettings(settings);
      settings.weightUnit = scheduleItem.getWeightUnits();
      settings.heightUnit = scheduleItem.getHeightUnits();
    double height = 0.0;
    // A blank field leaves the value at 0.0, which counts as not entered below.
    if (settings.heightInput.getText() != null && !settings.heightInput.getText().toString().trim().equals("")) {
      height = Double.parseDouble(settings.heightInput.getText().toString().trim());
      // Example: 60 in inches becomes 60 / 0.3937, about 152.4 cm.
      if (settings.heightUnit.equals("inches"))
        height = height / 0.3937; // inches to centimetres
    }
    double weight = 0.0;
    if (settings.preWeightInput.getText() != null && !settings.preWeightInput.getText().toString().trim().equals("")) {
      weight = Double.parseDouble(settings.preWeightInput.getText().toString().trim());
      if (settings.weightUnit.equals("lbs"))
        weight = weight / 2.2046; // pounds to kilograms
    }
      String saveMsg = settings.getResources().getString(R.string.settings_save_msg);
      if (height != 0.0) {
        SettingsStore.setHeight(settings, height);
        ret = 2;
      }
      if (weight != 0.0) {
        SettingsStore.setPrePregWeight(settings, weight);
        ret = ret + 3;
      }
    } catch (Exception e) {
      // ret keeps any step already stored. So a saved height followed by a failing weight still
      // reaches the ret == 2 branch.
      success = false;
    }
    // Only 5 with no exception shows the saved toast; 2 and 3 show their own messages, and 0 shows
    // settings_save_msg.
    if (success && ret == 5) {
      Toast.makeText(
          settings,
          R.string.settings_save,
          Toast.LENGTH_SHORT
      ).show();
    } else if (ret == 2) {
      Toast.makeText(
          settings,
          R.string.enter_valid_wt,
          Toast.LENGTH_SHORT
      ).show();
    } else if (ret == 3) {
      Toast.makeText(
          settings,
          R.string.enter_valid_ht,
          Toast.LENGTH_SHORT
      ).show();
    } else if (ret == 0) {
      Toast.makeText(
          settings,
          R.string.settings_save_msg,
          Toast.LENGTH_SHORT
      ).show();
    }
  }

  final Settings settings;
}
