/*
 * Opens the dashboard screen when the op list's home icon is clicked, building the intent from the
 * application context.
 */
package com.renvofen.health.askdr;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class OpListDashboardListener implements View.OnClickListener {

			final Op_List activity;
			
			OpListDashboardListener(Op_List activity){
				this.activity = activity;
			}
			
			 public final void onClick(View view) {
				 
				activity.startActivity(new 
						Intent(activity.getApplicationContext(), Dashboard.class));
			}

}
