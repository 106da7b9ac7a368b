package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

import com.renvofen.health.database.SymptomDao;
import com.renvofen.health.ui.list.adapter.EventListAdapter;

/**
 * Saves the ticked symptoms of AddSymptoms: removes the unticked ones (for the day, or for the
 * week range when opened from the week list), inserts the newly ticked ones on the selected date,
 * then returns to the day details or to MySymptoms for the week.
 */
final class SymptomInsertListener implements View.OnClickListener
{
	final AddSymptoms addSymptoms;
	private final String symptomDate;
	private final EventListAdapter symptomSource;
	private final Intent intent;

	SymptomInsertListener(AddSymptoms addsymptoms, String s, EventListAdapter eventlistadapter, Intent intent1)
    {
        addSymptoms = addsymptoms;
        symptomDate = s;
        symptomSource = eventlistadapter;
        intent = intent1;
    }

	public void onClick(View v)
	{
		if (addSymptoms.fromSymptomsFlag == 2)
			SymptomDao.removeSymptomsForRange(addSymptoms, symptomSource.getRemovedIds(), addSymptoms.startDate, addSymptoms.startMonth, addSymptoms.startYear, addSymptoms.selectedDate, addSymptoms.selectedMonth, addSymptoms.selectedYear);
		else
			SymptomDao.removeSymptomsOnDate(addSymptoms, symptomDate, symptomSource.getRemovedIds());
		SymptomDao.addSymptomsOnDate(addSymptoms, symptomDate, addSymptoms.selectedYear, addSymptoms.selectedMonth, addSymptoms.selectedDate, symptomSource.getAddedIds());
		if (addSymptoms.dateSelected.equals("false"))
		{
			addSymptoms.startActivity(intent);
		}
		else
		{
			Intent i = new Intent(addSymptoms, MySymptoms.class);
			i.putExtra("weekposition", addSymptoms.position);
			i.putExtra("fromAddSymptoms", true);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			addSymptoms.startActivity(i);
		}
	}
}
