/*
 * Opens the Dashboard screen from Signup when the bound view is tapped, leaving Signup open
 * underneath.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class SignupDashboardListener implements View.OnClickListener {
  SignupDashboardListener(Signup signup) {
    this.signup = signup;
  }

  @Override
  public final void onClick(View view) {
    signup.startActivity(new Intent(signup.getApplicationContext(), Dashboard.class));
  }

  final Signup signup;


}
