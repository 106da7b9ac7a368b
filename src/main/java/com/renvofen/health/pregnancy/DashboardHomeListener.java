/*
 * Returns from the pregnancy dashboard to the app's main dashboard on click by starting it from
 * the application context; the current screen is not finished.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class DashboardHomeListener 
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardHomeListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    Intent dashboardInfo = new Intent(dashboard.getApplicationContext(), Dashboard.class);
    dashboard.startActivity(dashboardInfo);
  }
}
