/*
 * Tracks the details pager's current page and shows a toast when the first page (0) or the last
 * page (25) is selected. The shared helpShown flag, set true by the font size listeners, mutes
 * that toast until the next scroll-state change clears it.
 */
package com.renvofen.arogyam;

import android.support.v4.view.ViewPager;
import android.widget.Toast;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
	final BabyCalanderDetails details;

	PageChangeListener(BabyCalanderDetails details) {
		this.details = details;
	}

	public final void onPageScrollStateChanged(int state) {
		details.helpShown = false;
	}

	public final void onPageScrolled(int position,
			float positionOffset, int positionOffsetPixels) {
		
	}

	public final void onPageSelected(int position) {
		// currentPageIndex is the index the font size listeners restore after they rebuild the pager.
		details.currentPageIndex = details.pager
				.getCurrentItem();
		if ((position == 25)
				&& (!details.helpShown)) {
			Toast.makeText(details.getApplicationContext(), R.string.med_ency_last_page, Toast.LENGTH_SHORT).show();
			details.helpShown = false;
		}
		if (position == 0 && !details.helpShown) {
			Toast.makeText(details.getApplicationContext(), R.string.med_ency_first_page, Toast.LENGTH_SHORT).show();
			details.helpShown = false;
		}
	}
}
