/*
 * Responds to a tap on the "O" button of the encyclopedia index. If the index's title list holds
 * "O", it opens MedicalencyclopediaList; otherwise it shows a short no-data toast.
 */
package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class MedicalencyclopediaLetterOListener implements View.OnClickListener {
	final MedicalencyclopediaIndex index;
	MedicalencyclopediaLetterOListener(MedicalencyclopediaIndex medicalencyclopediaIndex) {
		index = medicalencyclopediaIndex;
	}

	public final void onClick(View medicalencyclopediaLetterButton) {
		// contains compares whole list entries, so only an entry exactly equal to "O" opens the
		// list. A title that merely starts with O does not count.
		if (index.availableTitles.contains("O")) {
			Intent myIntent_A = new Intent(
					index.getApplicationContext(),
					MedicalencyclopediaList.class);
			// The list screen gets position 14 together with the full, unfiltered title list from
			// the index.
			myIntent_A.putExtra("position", 14);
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
