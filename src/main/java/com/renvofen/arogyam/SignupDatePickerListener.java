/*
 * Asks Signup to show its managed dialog with id 999 when the bound view is tapped.
 */
package com.renvofen.arogyam;

import android.view.View;

final class SignupDatePickerListener implements View.OnClickListener {
  SignupDatePickerListener(Signup signup) {
    this.signup = signup;
  }

  @Override
  public final void onClick(View view) {
    signup.showDialog(999);
  }

  final Signup signup;

}
