/*
 * Opens the weight entry screen from the weight screen on click; that screen saves a reading and
 * then starts the weight screen again.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class MyWeightDialogClickListener
implements View.OnClickListener {

  final MyWeight weightScreen;

  MyWeightDialogClickListener(MyWeight screen) {
    super();
    this.weightScreen = screen;
  }

  @Override
  public void onClick(View v) {
    Intent dialog = new Intent(weightScreen, MyWeightDialog.class);
    weightScreen.startActivity(dialog);
  }
}
