package com.renvofen.health.medicalencyclopedia;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class NextPageClickListener implements View.OnClickListener {
	final MedicalencyclopediaList list;

	NextPageClickListener(MedicalencyclopediaList list) {
		super();
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		// On the last page, for example currentPage = 4 with 5 titles, a toast is shown and currentPage stays put.
		if (list.tabs.currentPage == list.titleArray.length - 1) {

			Toast.makeText(list.getApplicationContext(), R.string.med_ency_last_page,Toast.LENGTH_SHORT).show();

		}

		if (list.tabs.currentPage != list.titleArray.length - 1) {
			list.tabs.currentPage++;
		}

		// Always re-sets the pager, even when currentPage did not change.
		list.pager.setCurrentItem(list.tabs.currentPage);
	}
}
