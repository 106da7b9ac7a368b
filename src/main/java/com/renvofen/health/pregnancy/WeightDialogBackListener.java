/*
 * Leaves the weight entry screen without saving: it starts the weight screen and then finishes
 * itself so it is not kept behind.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class WeightDialogBackListener 
implements View.OnClickListener {

  final MyWeightDialog weightDialog;

  WeightDialogBackListener(MyWeightDialog dialog) {
    super();
    this.weightDialog = dialog;
  }

  @Override
  public void onClick(View arg0) {
    weightDialog.startActivity(new Intent(weightDialog, MyWeight.class));
    weightDialog.finish();
  }
}
