/*
 * Closes the add-baby-info screen when its cancel control is clicked, by finishing the activity it
 * was built with.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class AddBabyInfoCancelListener
implements View.OnClickListener {
  final AddBabyInfo addBabyInfoScreen;

  AddBabyInfoCancelListener(AddBabyInfo screen) {
    this.addBabyInfoScreen = screen;
  }

  @Override
  public void onClick(View v) {
    addBabyInfoScreen.finish();
  }
}
