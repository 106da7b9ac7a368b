/*
 * Moves the symptoms pager one page forward. At index 39, the 40th page, it shows a long last-page
 * toast instead, so it never asks for index 40.
 */
package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class MySymptomsNextPageClick implements View.OnClickListener {

	final MySymptoms owner;

	MySymptomsNextPageClick(MySymptoms owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.pager.getCurrentItem() == 39) {
			Toast.makeText(owner.getApplicationContext(),
					R.string.med_ency_last_page, Toast.LENGTH_LONG).show();
		} else {
			owner.pager.setCurrentItem(owner.pager.getCurrentItem() + 1);
		}
	}
}
