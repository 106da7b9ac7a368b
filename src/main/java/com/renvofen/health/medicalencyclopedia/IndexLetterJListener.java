/*
 * Handles a click on index letter J. If the index's title list holds "J", it opens the list screen
 * at pager position 9 with the full title list; otherwise it shows the no-data toast.
 */
package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class IndexLetterJListener implements View.OnClickListener {
	final MedicalencyclopediaIndex activity;
	IndexLetterJListener(MedicalencyclopediaIndex medicalencyclopediaindex)
	{
	super();
	    activity = medicalencyclopediaindex;
	}

	@Override
	public final void onClick(View v) {

		if(activity.availableTitles.contains("J")) {
			Intent intent = new Intent(activity.getApplicationContext(), MedicalencyclopediaList.class);
			// 9 is J's zero-based place in the alphabet when A is 0.
			intent.putExtra("position", 9);
			intent.putStringArrayListExtra("TITLES",activity.availableTitles);
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity, R.string.med_ency_no_data, Toast.LENGTH_SHORT).show();
		}

	}
}
