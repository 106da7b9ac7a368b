/*
 * Reads the birth date typed into BabyCalander and gets a month count from monthsBetween, using
 * the latest month stored by BabyCalendarDao. It saves the date of birth, then opens
 * BabyCalanderDetails with the count as the monthcalculate extra.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

import com.renvofen.health.database.BabyCalendarDao;
import com.renvofen.health.database.SettingsStore;

import java.util.Arrays;

final class CalculateBabyAgeListener implements View.OnClickListener {
  CalculateBabyAgeListener(BabyCalander babyCalander) {
    this.babyCalander = babyCalander;
  }

  @Override
  public final void onClick(View view) {
    try {
      // Parsing runs inside the try, so an empty or non-numeric field leaves the screen as it is.
      int year = Integer.parseInt(babyCalander.yearEdit.getText().toString());
      int day = Integer.parseInt(babyCalander.dayEdit.getText().toString());
      // indexOf gives the zero-based position of the month text, or -1 when it matches none of
      // monthNames.
      int month = Arrays.asList(babyCalander.monthNames).indexOf(babyCalander.monthEdit.getText().toString());
      int latest = BabyCalendarDao.loadLatestMonth(babyCalander);
      int monthscalculate = babyCalander.monthsBetween(month, year, latest, day);

      // Saved as year-month-day with a one-based month and no zero padding. For month index 2 and
      // day 7, the end reads -3-7.
      SettingsStore.saveBabyDob(babyCalander, (babyCalander.yearEdit.getText().toString() + "-"
          + (Arrays.asList(babyCalander.monthNames).indexOf(babyCalander.monthEdit.getText().toString()) + 1) + "-" + babyCalander.dayEdit.getText().toString()));
      Intent intent = new Intent(babyCalander, BabyCalanderDetails.class);
      intent.putExtra("monthcalculate", monthscalculate);
      babyCalander.startActivity(intent);
    } catch (Exception e) {
    }
  }

  final BabyCalander babyCalander;
}
