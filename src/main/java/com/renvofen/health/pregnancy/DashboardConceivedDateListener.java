/*
 * Starts the conceived-date calculation screen from the pregnancy dashboard on click, using the
 * dashboard activity itself as the context for the intent and passing no extras.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DashboardConceivedDateListener
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardConceivedDateListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    Intent conceivedDateCalculation = new Intent(dashboard,
        ConceivedDate_Calculation.class);
    dashboard.startActivity(conceivedDateCalculation);
  }

}
