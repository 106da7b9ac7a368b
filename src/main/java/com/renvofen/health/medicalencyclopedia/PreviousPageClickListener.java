package com.renvofen.health.medicalencyclopedia;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class PreviousPageClickListener implements View.OnClickListener {
	final MedicalencyclopediaList list;

	PreviousPageClickListener(MedicalencyclopediaList list) {
		super();
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		// On the first page a toast is shown and currentPage is never decremented below 0.
		if (list.tabs.currentPage == 0) {

			Toast.makeText(list.getApplicationContext(), R.string.med_ency_first_page, Toast.LENGTH_SHORT).show();

		}

		if (list.tabs.currentPage != 0) {
			list.tabs.currentPage--;
		}

		// Always re-sets the pager, even when currentPage did not change.
		list.pager.setCurrentItem(list.tabs.currentPage);
	}
}
