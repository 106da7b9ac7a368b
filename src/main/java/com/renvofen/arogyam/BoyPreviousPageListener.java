/*
 * Moves the boy names pager one page back, decrementing the tab strip's currentPosition first. At
 * position 0 it does not move and shows a toast that the first page is reached.
 */
package com.renvofen.arogyam;

import android.view.View;
import android.widget.Toast;

final class BoyPreviousPageListener implements View.OnClickListener {
	final BabyNameDetailsBoy boy;

	BoyPreviousPageListener(BabyNameDetailsBoy boy) {
		this.boy = boy;
	}

	public final void onClick(View paramView) {
		if (boy.tabStrip.currentPosition != 0) {
			boy.tabStrip.currentPosition--;
			boy.pager.setCurrentItem(boy.tabStrip.currentPosition);
		} else {
			Toast.makeText(boy.getApplicationContext(), R.string.med_ency_first_page, Toast.LENGTH_SHORT).show();
		}
	}
}
