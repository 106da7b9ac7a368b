/*
 * Leads from the weight screen back to the pregnancy dashboard by starting it anew from the
 * application context; the weight screen itself is not finished.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class MyWeightDashboardClickListener
implements View.OnClickListener {
  final MyWeight weightScreen;

  MyWeightDashboardClickListener(MyWeight screen) {
    super();
    this.weightScreen = screen;
  }

  @Override
  public void onClick(View v) {
    Intent pregDashboard = new Intent(
        weightScreen.getApplicationContext(), Preg_dashboard.class);
    weightScreen.startActivity(pregDashboard);
  }
}
