/*
 * Hands a click straight to the dashboard, which shows its due-date help; this listener adds no
 * logic of its own.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

final class DashboardDueDateHelpListener
    implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardDueDateHelpListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    dashboard.showDueDateHelp();
  }

}
