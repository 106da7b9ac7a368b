/*
 * Opens the due-date setting screen from the dashboard on click, with the same target and context
 * as the due-date edit listener and no extras.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class DashboardDueDateSettingListener 
implements View.OnClickListener{
  
  final Preg_dashboard dashboard;
  
  DashboardDueDateSettingListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    Intent showdue_date = new Intent(dashboard.getApplicationContext(), DueDateSetting.class);
    dashboard.startActivity(showdue_date);
  }

}
