/*
 * Records a skipped due date by writing 1 under DUE_DATE_SKIPPED in the private pref_skip
 * preferences, then opens the pregnancy dashboard.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class SkipDueDateClick implements View.OnClickListener {
	
	final DueDateSetting owner;
	
	SkipDueDateClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		SharedPreferences sharedpreferences = owner.getSharedPreferences("pref_skip", owner.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putInt("DUE_DATE_SKIPPED", 1);
		// commit writes the flag synchronously, before the dashboard is started.
		editor.commit();
		Intent prev = new Intent(owner,Preg_dashboard.class);
		owner.startActivity(prev);

	}

}
