/*
 * Raises the BabyCalanderDetails font size one step through FontSettings, small to medium or
 * medium to large. At any other size it does nothing.
 */
package com.renvofen.arogyam;

import android.view.View;

import com.renvofen.health.session.FontSettings;

final class FontSizeIncreaseListener implements View.OnClickListener {
  FontSizeIncreaseListener(BabyCalanderDetails babyCalanderDetails) {
    this.babyCalanderDetails = babyCalanderDetails;
  }

  @Override
  public final void onClick(View view) {
    if (FontSettings.fontSize.equals("medium")) {
      babyCalanderDetails.helpShown = true;
      FontSettings.applyFontSize(babyCalanderDetails.getApplicationContext(), "large");
      BabyCalanderDetails.decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
      // At large the increase button switches to its faded image, while the decrease button shows
      // as active after either step.
      BabyCalanderDetails.increaseFontButton.setImageResource(R.drawable.bg_font_size_increase_faded);
      // Setting the same adapter again makes the pager rebuild its pages at the new size, and the
      // saved page index is then restored.
      babyCalanderDetails.pager.setAdapter(babyCalanderDetails.pagerAdapter);
      babyCalanderDetails.pager.setCurrentItem(babyCalanderDetails.currentPageIndex);
    } else if (FontSettings.fontSize.equals("small")) {
      babyCalanderDetails.helpShown = true;
      FontSettings.applyFontSize(babyCalanderDetails.getApplicationContext(), "medium");
      BabyCalanderDetails.decreaseFontButton.setImageResource(R.drawable.bg_font_size_decrease);
      babyCalanderDetails.pager.setAdapter(babyCalanderDetails.pagerAdapter);
      babyCalanderDetails.pager.setCurrentItem(babyCalanderDetails.currentPageIndex);
    }

  }

  final BabyCalanderDetails babyCalanderDetails;
}
