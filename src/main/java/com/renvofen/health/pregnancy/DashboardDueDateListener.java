/*
 * Starts the due-date calculation screen on click, with the pregnancy dashboard activity as the
 * intent's context; no extras are passed along.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DashboardDueDateListener
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardDueDateListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    Intent dueDateCalculation = new Intent(dashboard, DueDate_Calculation.class);
    dashboard.startActivity(dueDateCalculation);
  }

}
