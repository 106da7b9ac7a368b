/*
 * Forwards a click to the dashboard so it shows the help meant for when no due date has been set.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class DashboardNoDueDateHelpListener
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardNoDueDateHelpListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    dashboard.showNoDueDateHelp();
  }

}
