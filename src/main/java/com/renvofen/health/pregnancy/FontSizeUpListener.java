/*
 * Steps the shared font size up one notch, medium to large or small to medium, and does nothing
 * when it is already large. It then updates the button images and rebuilds the week pages at the
 * new size, returning to the page the user was on.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;

final class FontSizeUpListener implements View.OnClickListener
{
	final Preg_week pregWeek;


	FontSizeUpListener(Preg_week preg_week)
    {
        pregWeek = preg_week;
    }

	public final void onClick(View v)
	{
		if(FontSettings.fontSize.equals("medium"))
		{
			// Set before the pager is reset, so that WeekPageChangeListener shows no first-page or
			// last-page toast for the selection this causes.
			pregWeek.fontChanged=true;
			FontSettings.applyFontSize(pregWeek.getApplicationContext(),"large");
			Preg_week.decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
			Preg_week.increaseFontButton.setImageResource(R.drawable.bg_font_size_increase_faded);
			// Setting the adapter again recreates the pages with the new text size. It also moves
			// the pager to the first page, hence setCurrentItem to the saved position.
			pregWeek.weekPager.setAdapter(pregWeek.weekPagerAdapter);
			pregWeek.weekPager.setCurrentItem(pregWeek.pagerPosition);

		}
		else if(FontSettings.fontSize.equals("small"))
		{
			pregWeek.fontChanged = true;
			FontSettings.applyFontSize(pregWeek.getApplicationContext(),"medium");
			Preg_week.decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
			pregWeek.weekPager.setAdapter(pregWeek.weekPagerAdapter);
			pregWeek.weekPager.setCurrentItem(pregWeek.pagerPosition);
		}
	}
}
