/*
 * Responds to a tap on the "M" button of the encyclopedia index. If the index's title list holds
 * "M", it opens MedicalencyclopediaList; otherwise it shows a short no-data toast.
 */
package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class MedicalencyclopediaLetterMListener implements View.OnClickListener {
	final MedicalencyclopediaIndex index;
	MedicalencyclopediaLetterMListener(MedicalencyclopediaIndex medicalencyclopediaIndex) {
		index = medicalencyclopediaIndex;
	}

	public final void onClick(View medicalencyclopediaLetterButton) {
		// contains compares whole list entries, so only an entry exactly equal to "M" opens the
		// list. A title that merely starts with M does not count.
		if (index.availableTitles.contains("M")) {
			Intent myIntent_A = new Intent(
					index.getApplicationContext(),
					MedicalencyclopediaList.class);
			// The list screen gets position 12 together with the full, unfiltered title list from
			// the index.
			myIntent_A.putExtra("position", 12);
			myIntent_A.putStringArrayListExtra("TITLES",
					index.availableTitles);
			index.startActivity(myIntent_A);
		} else {
			Toast.makeText(index,
					R.string.med_ency_no_data,
					Toast.LENGTH_SHORT).show();
		}
		
	}

}
