/*
 * Dismisses the given dialog on click, behaving the same as the close-dialog listener; the stored
 * dashboard reference is not read by this code.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.view.View;

final class DashboardDialogDismissListener
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  private final Dialog dismissDialog;
  
  DashboardDialogDismissListener(Preg_dashboard pregnancyDashboard, Dialog dialog) {
    super();
    this.dashboard = pregnancyDashboard;
    this.dismissDialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dismissDialog.dismiss();
  }

}
