/*
 * Date-picker callback that records the chosen date in BabyCalander's defaultYear, defaultMonth
 * and defaultDay. It then fills the day, month and year fields from those stored values.
 */
package com.renvofen.arogyam;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class BabyCalanderDateSetListener implements DatePickerDialog.OnDateSetListener {
  BabyCalanderDateSetListener(BabyCalander babyCalander) {
    this.babyCalander = babyCalander;
  }

  @Override
  public final void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
    babyCalander.defaultYear = selectedYear;
    babyCalander.defaultMonth = selectedMonth;
    babyCalander.defaultDay = selectedDay;
    // The fields are written from the stored defaults, so after this call the text matches them.
    babyCalander.dayEdit.setText(new StringBuilder().append(babyCalander.defaultDay));
    babyCalander.monthEdit.setText(new StringBuilder().append(babyCalander.monthNames[babyCalander.defaultMonth]));
    babyCalander.yearEdit.setText(new StringBuilder().append(babyCalander.defaultYear));

  }

  final BabyCalander babyCalander;
}
