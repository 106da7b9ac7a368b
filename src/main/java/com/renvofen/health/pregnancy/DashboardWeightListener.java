/*
 * Starts the weight screen from the pregnancy dashboard when clicked, using the dashboard activity
 * as context; the dashboard is not finished.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DashboardWeightListener 
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardWeightListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    Intent weight = new Intent(dashboard,
        MyWeight.class);
    dashboard.startActivity(weight);

  }
}
