/*
 * Opens the symptoms screen from the dashboard, telling it through the weekposition extra which
 * week page to show.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.utils.WeekCalculator;

import org.joda.time.DateTime;

final class DashboardSymptomsListener 
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardSymptomsListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    Intent symptom = new Intent(dashboard, MySymptoms.class);
    new DateTime();
    String getdueDate = SettingsStore.getDueDate(dashboard);
    // With a stored due date the current week is computed, written back to the dashboard's field
    // and capped at 40, so 42 becomes 40; without one the screen opens at week 1.
    if(getdueDate != null) {
      dashboard.currentWeek = WeekCalculator.getCurrentWeek(dashboard.getApplicationContext());
      if(dashboard.currentWeek > 40){ 
        dashboard.currentWeek = 40;
      }
      symptom.putExtra("weekposition", dashboard.currentWeek);
    } else {
      symptom.putExtra("weekposition", 1);
    }
    dashboard.startActivity(symptom);
  }
}
