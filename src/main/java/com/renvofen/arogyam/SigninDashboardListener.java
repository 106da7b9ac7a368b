/*
 * Opens the Dashboard screen from Signin when the bound view is tapped, leaving Signin open
 * underneath.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class SigninDashboardListener implements View.OnClickListener {
  SigninDashboardListener(Signin signin) {
    this.signin = signin;
  }

  @Override
  public final void onClick(View view) {
    signin.startActivity(new Intent(signin.getApplicationContext(), Dashboard.class));
  }

  final Signin signin;


}
