/*
 * Moves the week pager forward one page on click and records the new index in the week screen's
 * shared position field.
 */
package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class WeekNextPageListener
    implements View.OnClickListener {
  
  final Preg_week weekScreen;

  WeekNextPageListener(Preg_week screen) {
    super();
    this.weekScreen = screen;
  }

  @Override
  public void onClick(View v) {

      // Index 39 is the fortieth and last week, so instead of paging a long toast says the end is
      // reached.
      if (weekScreen.weekPager.getCurrentItem() == 39) {
        Toast.makeText(
            weekScreen.getApplicationContext(), R.string.med_ency_last_page,
            Toast.LENGTH_LONG).show();

      } else {
        weekScreen.weekPager.setCurrentItem(
            weekScreen.weekPager.getCurrentItem() + 1);
        weekScreen.pagerPosition = weekScreen.weekPager.getCurrentItem();

      }
  }

}
