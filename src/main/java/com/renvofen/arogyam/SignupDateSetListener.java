/*
 * Stores the date picked for Signup and shows it on dateButton.
 */
package com.renvofen.arogyam;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class SignupDateSetListener implements DatePickerDialog.OnDateSetListener {
  SignupDateSetListener(Signup signup) {
    this.signup = signup;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int day) {
    // set selected date into textview
    signup.year = year;
    signup.month = month;
    signup.day = day;
    // The picker month is zero-based, hence the +1. Day 5 of the first month gives 5-1-, then the
    // year and a trailing space.
    signup.dateButton.setText(new StringBuilder().append(signup.day).append("-")
        .append(signup.month + 1).append("-").append(signup.year).append(" "));

  }

  final Signup signup;

}
