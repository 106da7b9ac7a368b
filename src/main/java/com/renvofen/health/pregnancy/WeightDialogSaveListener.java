/*
 * Saves a weight reading for a chosen pregnancy week into that day's calendar entry. On click it
 * checks the typed value, works out the day from the dialog's base date and selected week, keeps
 * that day's existing entry if one is stored, stores the weight in kilograms, then returns to the
 * weight screen.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.CalendarDataDao;
import com.renvofen.health.model.CalendarEntry;

import org.joda.time.DateTime;

final class WeightDialogSaveListener
implements View.OnClickListener {
  final MyWeightDialog weightDialog;

  WeightDialogSaveListener(MyWeightDialog dialog) {
    super();
    this.weightDialog = dialog;
  }

  @Override
  public void onClick(View v) {
    int indexYear = 0;
    int indexMonth = 0;
    int indexDay = 0;
    String result = "";
    if(weightDialog.weightInput.getText() != null) {

      result = weightDialog.weightInput.getText().toString().trim();
    }

    // Text that is not a number, such as a lone ".", counts as no value entered.
    try {
      Double.parseDouble(result);
    } catch (NumberFormatException e) {
      result = "";
    }
    //check if the value is entered, else show the user error
    if (result != null && !result.equals("")) {

      // Each pass sets the date to the base date plus the current offset and then adds 7, so with
      // an offset of 0 and week 3 the passes use 0, 7 and 14 days, ending at base plus 14 with the
      // offset at 21; the offset field keeps its new value afterwards.
      for (int i = 1; i <= weightDialog.selectedWeek; i++) {

        weightDialog.referenceDate = weightDialog.dueDate.plusDays(
            weightDialog.maxWeeks);

        weightDialog.maxWeeks = weightDialog.maxWeeks + 7;
      }

      final DateTime now = new DateTime();
      // A computed day later than now is replaced by the current moment, so readings never land in
      // the future.
      if(weightDialog.referenceDate.isAfter(now)) {

        weightDialog.referenceDate = now;
      }

      indexYear = weightDialog.referenceDate.getYear();
      indexMonth = weightDialog.referenceDate.getMonthOfYear();
      indexDay = weightDialog.referenceDate.getDayOfMonth();

      System.out.println("week date " + indexYear + "-" + indexMonth
          + "-" + indexDay);
      // The day's stored notes and doctor visit are kept, as day details reads them.
      CalendarEntry entry = CalendarDataDao.loadCalendarEntry(weightDialog.getApplicationContext(),
          indexYear + "-" + indexMonth + "-" + indexDay);
      if (entry == null) {
        entry = new CalendarEntry();
      }
      entry.setDate(indexYear + "-" + indexMonth + "-" + indexDay);

      // Units other than "kg" and "lbs" leave the weight unset but still save the entry.
      if (weightDialog.weightUnits.equals("kg")) {

        entry.setWeight(Double.parseDouble(weightDialog.weightInput.getText().toString()));

      } else if (weightDialog.weightUnits.equals("lbs")) {

        // Pounds are divided by 2.2046 to store kilograms, so 154 lbs is saved as about 69.85.
        double lbstokg = Double.parseDouble(
            weightDialog.weightInput.getText().toString())/2.2046;
        entry.setWeight(lbstokg);
      }

      CalendarDataDao.saveCalendarEntry(
          weightDialog.getApplicationContext(), entry,
          indexYear, indexMonth, indexDay);

      Toast.makeText(weightDialog, R.string.clear_data_dlg_save,
          Toast.LENGTH_SHORT).show();           
      weightDialog.startActivity(new Intent(weightDialog, MyWeight.class));
      weightDialog.finish();

    } else {

      Toast.makeText(weightDialog, R.string.clear_data_dlg_enter_weight,
          Toast.LENGTH_SHORT).show();
    }
  }
}
