/*
 * Steps the shared font size down one notch, large to medium or medium to small, and does nothing
 * when it is already small. It then updates the button images and rebuilds the week pages at the
 * new size, returning to the page the user was on.
 */
package com.renvofen.health.pregnancy;

import android.view.View;

import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;

final class FontSizeDownListener implements View.OnClickListener
{
	final Preg_week pregWeek;


	FontSizeDownListener(Preg_week preg_week)
    {
        pregWeek = preg_week;
    }

	public final void onClick(View v)
	{
		// Set before the pager is reset, so that WeekPageChangeListener shows no first-page or
		// last-page toast for the selection this causes.
		pregWeek.fontChanged=true;
		if(FontSettings.fontSize.equals("medium"))
		{
			FontSettings.applyFontSize(pregWeek.getApplicationContext(),"small");
			Preg_week.increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
			Preg_week.decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease_faded);
			// Setting the adapter again recreates the pages with the new text size. It also moves
			// the pager to the first page, hence setCurrentItem to the saved position.
			pregWeek.weekPager.setAdapter(pregWeek.weekPagerAdapter);
			pregWeek.weekPager.setCurrentItem(pregWeek.pagerPosition);
			
		}
		else if(FontSettings.fontSize.equals("large"))
		{
			pregWeek.fontChanged=true;
			FontSettings.applyFontSize(pregWeek.getApplicationContext(),"medium");
			Preg_week.increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
			pregWeek.weekPager.setAdapter(pregWeek.weekPagerAdapter);
			pregWeek.weekPager.setCurrentItem(pregWeek.pagerPosition);
		}	
	}
}
