/*
 * Dismisses the dialog given at construction when clicked; the weight screen reference is kept but
 * not used by this listener.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.view.View;

final class MyWeightDismissListener
implements View.OnClickListener {

  final MyWeight weightScreen;

  private final Dialog dismissDialog;

  MyWeightDismissListener(MyWeight appScreen, Dialog dialog) {

    super();
    weightScreen = appScreen;
    dismissDialog = dialog;
  }


  @Override
  public void onClick(View arg0) {
    dismissDialog.dismiss();
  }
}
