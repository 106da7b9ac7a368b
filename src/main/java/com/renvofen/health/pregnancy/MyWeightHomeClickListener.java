/*
 * Goes from the weight screen to the app's main dashboard on click, starting it from the
 * application context and leaving the weight screen unfinished.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class MyWeightHomeClickListener 
implements View.OnClickListener {
  final MyWeight weightScreen;

  MyWeightHomeClickListener (MyWeight screen) {
    super();
    this.weightScreen = screen;
  }

  @Override
  public void onClick(View v) {
    Intent homeScreen = new Intent(weightScreen.getApplicationContext(), Dashboard.class);
    weightScreen.startActivity(homeScreen);
  }
}
