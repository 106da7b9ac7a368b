/*
 * Switches the Signup state input by country. When the selected text is exactly INDIA, the state
 * spinner shows and the free-text field hides; any other value reverses this.
 */
package com.renvofen.arogyam;

import android.view.View;
import android.widget.AdapterView;

final class CountrySelectListener implements AdapterView.OnItemSelectedListener {
  CountrySelectListener(Signup signup) {
    this.signup = signup;
  }

  @Override
  public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    if (signup.countrySpinner.getSelectedItem().toString().equals("INDIA")) {
      signup.stateSpinner.setVisibility(View.VISIBLE);
      signup.stateField.setVisibility(View.GONE);
    } else {
      signup.stateField.setVisibility(View.VISIBLE);
      signup.stateSpinner.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> arg0) {
  }

  final Signup signup;
}
