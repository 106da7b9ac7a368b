/*
 * Saves the weight and height units chosen in the two Settings spinners and shows a confirmation
 * toast. It then calls populateFields so the screen reflects the new units.
 */
package com.renvofen.arogyam;

import android.view.View;
import android.widget.Toast;

import com.renvofen.health.database.SettingsStore;

final class UnitsSaveListener implements View.OnClickListener {
  UnitsSaveListener(Settings settings) {
    this.settings = settings;
  }

  @Override
  public final void onClick(View v) {
    // String.valueOf turns an empty selection into the text null. Values other than the listed
    // units are saved unchanged.
    String wUnits = String.valueOf(settings.weightUnitsSpinner.getSelectedItem());
    String hUnits = String.valueOf(settings.heightUnitsSpinner.getSelectedItem());

    if (wUnits.equals("kg"))
    {
      wUnits = "kg";
      System.out.println("inside kg");
    }
    else if (wUnits.equals("lbs"))
    {
      wUnits = "lbs";
    }

    if (hUnits.equals("cm"))
    {
      hUnits = "cm";
      System.out.println("inside cm");
    }
    else if (hUnits.equals("inches"))
    {
      hUnits = "inches";
      System.out.println("inside inches");
    }

    // Both units are saved whichever of the checks above matched.
    SettingsStore.setWeightUnits(settings, wUnits);
    SettingsStore.setHeightUnits(settings, hUnits);
    Toast.makeText(
        settings,
        R.string.settings_unit_save,
        Toast.LENGTH_SHORT
    ).show();
    settings.populateFields();
  }

  final Settings settings;
}
