/*
 * Opens the weekly pregnancy screen from the weight screen on click, with the weight activity as
 * context and no extras.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class MyWeightWeekClickListener
implements View.OnClickListener {
  final MyWeight weightScreen;

  MyWeightWeekClickListener(MyWeight screen) {
    super();
    this.weightScreen = screen;
  }

  @Override
  public void onClick(View v) {
    Intent oneweek = new Intent(weightScreen, Preg_week.class);
    weightScreen.startActivity(oneweek);
  }
}
