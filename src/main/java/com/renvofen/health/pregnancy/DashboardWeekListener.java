/*
 * Starts the weekly pregnancy screen from the dashboard on click, with no extras, so that screen
 * chooses its own starting week.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DashboardWeekListener 
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardWeekListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    Intent weektracker = new Intent(dashboard, Preg_week.class);
    dashboard.startActivity(weektracker);
  }

}
