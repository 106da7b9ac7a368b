/*
 * Dismisses the dialog passed in at construction when its close control is clicked; the dashboard
 * reference is stored but this listener never reads it.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.view.View;

final class DashboardCloseDialogListener
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  private final Dialog dismissDialog;

  DashboardCloseDialogListener(Preg_dashboard pregnancyDashboard, Dialog dialog) {
    super();
    this.dashboard = pregnancyDashboard;
    this.dismissDialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dismissDialog.dismiss();
  }

}
