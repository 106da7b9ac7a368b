package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Despite its name, this shows the weight screen's help overlay.
 */
final class MyWeightRefreshClickListener
    implements View.OnClickListener {
  
  final MyWeight weightScreen;

  MyWeightRefreshClickListener(MyWeight screen) {
    super();
    this.weightScreen = screen;
  }

  @Override
  public void onClick(View v) {
    weightScreen.showHelpOverlay();
  }
}
