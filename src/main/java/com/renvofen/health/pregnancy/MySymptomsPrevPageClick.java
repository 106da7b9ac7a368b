/*
 * Moves the symptoms pager one page back. At index 0 it shows a long first-page toast instead, so
 * it never asks for page -1.
 */
package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class MySymptomsPrevPageClick implements View.OnClickListener {

	final MySymptoms owner;

	MySymptomsPrevPageClick(MySymptoms owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		if (owner.pager.getCurrentItem() == 0)

		{
			Toast.makeText(owner.getApplicationContext(),
					R.string.med_ency_first_page, Toast.LENGTH_LONG).show();
		} else {
			owner.pager.setCurrentItem(owner.pager.getCurrentItem() - 1);
		}
	}
}
