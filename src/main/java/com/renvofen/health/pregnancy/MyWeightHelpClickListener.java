/*
 * Holds only the weight screen and, on each click, calls its overlay method; it keeps no state of
 * its own and does nothing else.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

/**
 * Shows the weight screen's help overlay.
 */
final class MyWeightHelpClickListener
    implements View.OnClickListener {
  
  final MyWeight weightScreen;

  MyWeightHelpClickListener(MyWeight screen) {
    super();
    this.weightScreen = screen;
  }

  @Override
  public void onClick(View v) {
    weightScreen.showHelpOverlay();
  }
}
