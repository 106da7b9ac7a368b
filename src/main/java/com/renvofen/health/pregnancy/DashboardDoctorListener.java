/*
 * Routes a dashboard click to one of two doctor screens: the display screen when doctor details
 * are stored, otherwise the screen for entering them.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.health.database.DoctorDao;

final class DashboardDoctorListener 
implements View.OnClickListener {
  
  final Preg_dashboard dashboard;
  
  DashboardDoctorListener(Preg_dashboard pregnancyDashboard) {
    super();
    this.dashboard = pregnancyDashboard;
  }

  @Override
  public void onClick(View v) {
    // A null result from the doctor lookup means no details are saved yet, so the else branch
    // opens the entry form.
    if (DoctorDao.getDoctorDetails(dashboard.getApplicationContext()) != null) {
      dashboard.startActivity(new Intent(dashboard.getApplicationContext(), DoctorInfoDisplay.class));
    } else {

      dashboard.startActivity(new Intent(dashboard.getApplicationContext(),  DocterInfo.class));
    }
  }

}
