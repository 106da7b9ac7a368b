/*
 * Opens the dashboard screen from the ask-doctor screen on click, building the intent from the
 * application context.
 */
package com.renvofen.health.askdr;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class AskdoctorDashboardListener implements View.OnClickListener {

			final Askdoctor activity;
			
			AskdoctorDashboardListener(Askdoctor activity){
				this.activity = activity;
			}
			
			 public final void onClick(View view) {
				 
				activity.startActivity(new 
						Intent(activity.getApplicationContext(), Dashboard.class));
			}

}
