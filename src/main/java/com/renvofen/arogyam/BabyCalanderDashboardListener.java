/*
 * Opens the Dashboard screen when the bound view is tapped. It launches from BabyCalander, which
 * is not finished and stays underneath.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class BabyCalanderDashboardListener implements View.OnClickListener {
  BabyCalanderDashboardListener(BabyCalander babyCalander) {
    this.babyCalander = babyCalander;
  }

  @Override
  public final void onClick(View view) {
    babyCalander.startActivity(new Intent(babyCalander.getApplicationContext(), Dashboard.class));
  }

  final BabyCalander babyCalander;
}
