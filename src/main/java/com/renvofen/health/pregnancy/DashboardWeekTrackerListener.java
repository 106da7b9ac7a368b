/*
 * Opens the same weekly pregnancy screen as the week listener, for a second dashboard control; it
 * passes no extras and keeps no state.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DashboardWeekTrackerListener 
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardWeekTrackerListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    Intent oneweek = new Intent(dashboard, Preg_week.class);
    dashboard.startActivity(oneweek);
  }

}
