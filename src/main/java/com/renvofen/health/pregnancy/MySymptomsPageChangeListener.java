/*
 * Reacts to page changes in the symptoms pager: it relabels the header with the week number and
 * shows a toast at the first and last pages. Scroll callbacks are ignored.
 */
package com.renvofen.health.pregnancy;

import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class MySymptomsPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final MySymptoms owner;

	MySymptomsPageChangeListener(MySymptoms owner) {
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Pages are 0-based and weeks 1-based, so position 0 shows week 1 and position 39 shows
		// week 40.
		owner.dayLabel.setText("Top Symptoms for week " + (position + 1));

		if (position == 39) {
			Toast.makeText(owner.getApplicationContext(),
					R.string.med_ency_last_page, Toast.LENGTH_SHORT).show();
		}

		if (position == 0) {
			Toast.makeText(owner.getApplicationContext(),
					R.string.med_ency_first_page, Toast.LENGTH_SHORT).show();
		}
	}
}
