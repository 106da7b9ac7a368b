/*
 * Date-picker callback that copies the chosen date into the BabyCalander day, month and year
 * fields as text. Nothing else is stored.
 */
package com.renvofen.arogyam;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class BabyCalanderDateFieldsListener implements DatePickerDialog.OnDateSetListener {
  BabyCalanderDateFieldsListener(BabyCalander babyCalander) {
    this.babyCalander = babyCalander;
  }

  @Override
  public final void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
    babyCalander.dayEdit.setText(new StringBuilder().append(selectedDay));
    // The picker's month is zero-based, so monthNames needs at least twelve entries, and index 0
    // gives its first name.
    babyCalander.monthEdit.setText(new StringBuilder().append(babyCalander.monthNames[selectedMonth]));
    babyCalander.yearEdit.setText(new StringBuilder().append(selectedYear));

  }

  final BabyCalander babyCalander;
}
