/*
 * Sends a tap on the DCNActivity home control to the Dashboard; no intent flags are set and this
 * activity is not finished here.
 */
package com.renvofen.health.calculators;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class DcnHomeClickListener implements View.OnClickListener
{
    final DCNActivity activity;
    
    DcnHomeClickListener(DCNActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
    	activity.startActivity(new Intent(this.activity.getApplicationContext(),Dashboard.class));
    }
}
