/*
 * Keeps the weight entry screen's chosen week in step with its spinner, storing both the raw item
 * text and its integer value.
 */
package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.AdapterView;

  final class WeightDialogItemSelectedListener implements
  AdapterView.OnItemSelectedListener {
    final MyWeightDialog weightDialog;

    WeightDialogItemSelectedListener(MyWeightDialog dialog) {
      super();
      this.weightDialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      weightDialog.pendingValue = String.valueOf(weightDialog.weekSpinner.getSelectedItem());

      // Spinner items must be integer text, such as "12", or this parse throws
      // NumberFormatException.
      weightDialog.selectedWeek = Integer.parseInt(weightDialog.pendingValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {   
    }

  }
