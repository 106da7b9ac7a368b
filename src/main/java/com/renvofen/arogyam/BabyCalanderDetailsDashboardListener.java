/*
 * Opens the Dashboard screen from BabyCalanderDetails when the bound view is tapped. The details
 * screen is not finished, so it stays on the back stack.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class BabyCalanderDetailsDashboardListener implements View.OnClickListener {
  BabyCalanderDetailsDashboardListener(BabyCalanderDetails babyCalanderDetails) {
    this.babyCalanderDetails = babyCalanderDetails;
  }

  @Override
  public final void onClick(View view) {
    babyCalanderDetails.startActivity(new Intent(babyCalanderDetails.getApplicationContext(), Dashboard.class));
  }

  final BabyCalanderDetails babyCalanderDetails;
}
