/*
 * Opens the due-date setting screen from the pregnancy dashboard on click, building the intent
 * from the application context rather than the activity.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DashboardDueDateEditListener 
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardDueDateEditListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    Intent dueDateEdit = new Intent(dashboard.getApplicationContext(),
        DueDateSetting.class);
    dashboard.startActivity(dueDateEdit);
  }

}
