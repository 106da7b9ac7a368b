/*
 * Keeps Preg_week's week label and saved pager position in step with the selected page, and shows
 * a toast on reaching the first or last week. The font listeners set fontChanged before resetting
 * the pager, which suppresses that toast. Any change in scroll state clears the flag again, so a
 * later swipe to either end does show the toast.
 */
package com.renvofen.health.pregnancy;

import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class WeekPageChangeListener implements ViewPager.OnPageChangeListener
{
	final Preg_week pregWeek;


	WeekPageChangeListener(Preg_week preg_week)
    {
        pregWeek = preg_week;
    }

	public final void onPageScrollStateChanged(
			int arg0) {
		pregWeek.fontChanged = false;
	}
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}
	public final void onPageSelected(int position) {
		// Position 0 is shown as " Week 1", position 39 as " Week 40".
		pregWeek.selectedDateText.setText(" Week "+(position+1));
        // The font-size listeners read this value to return to the same page after rebuilding the
        // pager.
        pregWeek.pagerPosition=pregWeek.weekPager.getCurrentItem();
		// Position 39 is the last of the adapter's 40 pages.
		if(position==39 && !pregWeek.fontChanged)
		{
			Toast.makeText(pregWeek.getApplicationContext(), R.string.med_ency_last_page, Toast.LENGTH_SHORT).show();
			pregWeek.fontChanged = false;
		}
		if(position==0 && !pregWeek.fontChanged)
		{
			Toast.makeText(pregWeek.getApplicationContext(), R.string.med_ency_first_page, Toast.LENGTH_SHORT).show();
			pregWeek.fontChanged = false;
		}
	}
}
