/*
 * Date-picker dialog for BabyCalander that keeps the selectable date between two hundred years ago
 * and now. Each time the wheels move, onDateChanged rebuilds both bounds on BabyCalander and snaps
 * the picker to the nearer bound if the date falls outside. It then retitles the dialog with the
 * resulting date in full locale format. The confirmed date goes to the listener passed to the
 * constructor.
 */
package com.renvofen.arogyam;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

final class BabyDatePickerDialog extends DatePickerDialog {
  public BabyDatePickerDialog(BabyCalander babyCalander,
                       Context context,
                       DatePickerDialog.OnDateSetListener onDateSetListener,
                       int year, int month, int day) {
    super(context, 0, onDateSetListener, year, month, day);
    this.babyCalander = babyCalander;
  }

  @Override
  public final void onDateChanged(DatePicker view, int year, int month, int day) {
    super.onDateChanged(view, year, month, day);

    // update the dialog title, using the selected date
    Calendar newCal = Calendar.getInstance();
    newCal.set(year, month, day);
    // Both bounds are recomputed on every change, so latestCalendar follows the current time while
    // the dialog is open, and earliestCalendar is that time minus 200 years.
    babyCalander.latestCalendar = Calendar.getInstance();
    babyCalander.earliestCalendar = Calendar.getInstance();
    babyCalander.earliestCalendar.add(Calendar.YEAR, -200);
    // Example: scrolling to a date 201 years back makes earliestCalendar.after(newCal) true, so
    // the picker jumps to the earliest allowed day and the title shows that day.
    if ((babyCalander.earliestCalendar != null) && (babyCalander.earliestCalendar.after(newCal))) {
      view.init(babyCalander.earliestCalendar.get(Calendar.YEAR),
          babyCalander.earliestCalendar.get(Calendar.MONTH),
          babyCalander.earliestCalendar.get(Calendar.DAY_OF_MONTH),
          this
      );
      setTitle(dateFormat.format(babyCalander.earliestCalendar.getTime()));

    } else if ((babyCalander.latestCalendar != null) && (babyCalander.latestCalendar.before(newCal))) {
      view.init(babyCalander.latestCalendar.get(Calendar.YEAR),
          babyCalander.latestCalendar.get(Calendar.MONTH),
          babyCalander.latestCalendar.get(Calendar.DAY_OF_MONTH),
          this
      );
      setTitle(dateFormat.format(babyCalander.latestCalendar.getTime()));

    } else {
      // Re-initialising with this dialog as the listener keeps it receiving later changes.
      view.init(year, month, day, this);
      setTitle(dateFormat.format(newCal.getTime()));
    }
  }

  final BabyCalander babyCalander;
  private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
}
