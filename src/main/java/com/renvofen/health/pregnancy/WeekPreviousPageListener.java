/*
 * Moves the week pager back one page on click, keeping the screen's stored position in step with
 * the pager.
 */
package com.renvofen.health.pregnancy;

import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class WeekPreviousPageListener
implements View.OnClickListener {
  final Preg_week weekScreen;

  WeekPreviousPageListener(Preg_week screen) {
    super();
    this.weekScreen = screen;
  }

  @Override
  public void onClick(View v) {

    // At index 0 there is no earlier week, so a toast is shown and the pager is left alone.
    if (weekScreen.weekPager.getCurrentItem() == 0) {
      Toast.makeText(
          weekScreen.getApplicationContext(), R.string.med_ency_first_page,
          Toast.LENGTH_LONG).show();
    } else {
      weekScreen.weekPager.setCurrentItem(
          weekScreen.weekPager.getCurrentItem() - 1);
      weekScreen.pagerPosition = weekScreen.weekPager.getCurrentItem();
    }
  }
}
