/*
 * Shows the help overlay on the BabyCalanderDetails screen when tapped, leaving all of the work to
 * its showHelpOverlay method.
 */
package com.renvofen.arogyam;

import android.view.View;

final class BabyCalanderDetailsHelpListener implements View.OnClickListener {
  BabyCalanderDetailsHelpListener(BabyCalanderDetails babyCalanderDetails) {
    this.babyCalanderDetails = babyCalanderDetails;
  }

  @Override
  public final void onClick(View view) {
    babyCalanderDetails.showHelpOverlay();
  }

  final BabyCalanderDetails babyCalanderDetails;
}
