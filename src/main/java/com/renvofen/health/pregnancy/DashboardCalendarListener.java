/*
 * Opens the health calendar screen from the pregnancy dashboard when the bound view is clicked; it
 * holds no state beyond the dashboard reference.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DashboardCalendarListener
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardCalendarListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    dashboard.startActivity(new Intent(dashboard,
        HealthCalendar.class));

  }
}
