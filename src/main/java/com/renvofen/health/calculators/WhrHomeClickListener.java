/*
 * Sends a tap on the WHRActivity home control to the Dashboard; no intent flags are set and this
 * activity is not finished here.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class WhrHomeClickListener implements View.OnClickListener {
    final WHRActivity activity;
    
    WhrHomeClickListener(WHRActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
    	activity.startActivity(new Intent(this.activity.getApplicationContext(),Dashboard.class));
    }
}
