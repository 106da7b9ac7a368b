/*
 * Steps the shared font size down one level on click: large becomes medium, medium becomes small,
 * and small is left unchanged. Each step applies the size through FontSettings and rebuilds the
 * details pager.
 */
package com.renvofen.arogyam;

import android.view.View;

import com.renvofen.health.session.FontSettings;

final class FontSizeDecreaseListener implements View.OnClickListener {
	final BabyCalanderDetails details;

	FontSizeDecreaseListener(BabyCalanderDetails details) {
		this.details = details;
	}

	public final void onClick(View view) {
		if (FontSettings.fontSize.equals("medium")) {
			// Setting helpShown first keeps PageChangeListener from showing a toast for the page
			// selection that the pager reset below triggers.
			details.helpShown = true;
			FontSettings.applyFontSize(details.getApplicationContext(), "small");
			BabyCalanderDetails.increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
			BabyCalanderDetails.decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease_faded);
			// Reassigning the adapter recreates the pages at the new size, and setAdapter resets
			// the position, so the saved index is restored next.
			details.pager.setAdapter(details.pagerAdapter);
			details.pager.setCurrentItem(details.currentPageIndex);
		} else if (FontSettings.fontSize.equals("large")) {
			details.helpShown = true;
			FontSettings.applyFontSize(details.getApplicationContext(), "medium");
			BabyCalanderDetails.increaseFontButton.setImageResource(R.drawable.bg_font_size_increase);
			details.pager.setAdapter(details.pagerAdapter);
			details.pager.setCurrentItem(details.currentPageIndex);
		}
	}
}
