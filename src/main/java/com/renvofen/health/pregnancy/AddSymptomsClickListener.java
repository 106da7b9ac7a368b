/*
 * Opens the add-symptoms screen for the week page that owns this listener, passing that week's
 * date range and its one-based week number as extras.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class AddSymptomsClickListener
implements View.OnClickListener {

  final WeekFragment fragment;

  AddSymptomsClickListener(WeekFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent addSymptoms = new Intent(fragment.getActivity(), 
        AddSymptoms.class);

    // Copies the page's start and end dates out of its range map into the fragment's fields; the
    // map must hold Integer values under these keys or the casts fail.
    fragment.startYear = (Integer) fragment.dates.get("s_year");
    fragment.startMonth = (Integer) fragment.dates.get("s_month");
    fragment.startDay = (Integer) fragment.dates.get("s_day");
    fragment.endYear = (Integer) fragment.dates.get("e_year");
    fragment.endMonth = (Integer) fragment.dates.get("e_month");
    fragment.endDay = (Integer) fragment.dates.get("e_day");
    // The selected day sent on is the week's end date, not its start.
    addSymptoms.putExtra("selected_year", fragment.endYear);
    addSymptoms.putExtra("selected_month", fragment.endMonth);
    addSymptoms.putExtra("selected_date", fragment.endDay);
    addSymptoms.putExtra("s_year", fragment.startYear);
    addSymptoms.putExtra("s_month", fragment.startMonth);
    addSymptoms.putExtra("s_date", fragment.startDay);
    addSymptoms.putExtra("dateSel", "true");
    addSymptoms.putExtra("position", fragment.position + 1);
    addSymptoms.putExtra("fromsym", 2);
    fragment.getActivity().startActivity(addSymptoms);
  }

}
