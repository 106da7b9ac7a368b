/*
 * Moves the boy names pager one page forward and keeps the tab strip's currentPosition in step. At
 * position 25 it does not move and shows a toast that the last page is reached.
 */
package com.renvofen.arogyam;

import android.view.View;
import android.widget.Toast;

final class BoyNextPageListener implements View.OnClickListener {
	final BabyNameDetailsBoy boy;

	BoyNextPageListener(BabyNameDetailsBoy boy) {
		this.boy = boy;
	}

	public final void onClick(View paramView) {
		if (boy.tabStrip.currentPosition != 25) {
			boy.tabStrip.currentPosition++;
			boy.pager.setCurrentItem(boy.tabStrip.currentPosition);
		} else {
			Toast.makeText(boy.getApplicationContext(), R.string.med_ency_last_page, Toast.LENGTH_SHORT).show();
		}
	}
}
