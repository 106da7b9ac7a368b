/*
 * Applies the user's event changes for one date, then navigates away. It first deletes the removed
 * ids through EventDao, then inserts one calendar_events row per added id in a single statement.
 * Finally it closes the database and starts the Intent it was given.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.renvofen.health.database.DatabaseHelper;
import com.renvofen.health.database.EventDao;

import java.util.ArrayList;

import com.renvofen.health.ui.list.adapter.EventListAdapter;

final class AddEventsSaveListener implements View.OnClickListener
{
	final AddEvents addEvents;
	private final String eventDate;
	private final EventListAdapter eventSource;
	private final Intent intent;

	AddEventsSaveListener(AddEvents addevents, String s, EventListAdapter eventlistadapter, Intent intent1)
    {
        addEvents = addevents;
        eventDate = s;
        eventSource = eventlistadapter;
        intent = intent1;
    }
    public void onClick(View v)     
	{
		// The removal runs first; the adapter lists only the ids unticked or ticked since the load.
		EventDao.removeEventsForDate(addEvents,eventDate, eventSource.getRemovedIds());
		// Raw list whose elements are read below as Integer event ids.
		ArrayList eventIds = eventSource.getAddedIds();
		DatabaseHelper databaseHelper = new DatabaseHelper(addEvents);
		SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
		// With no added ids the insert is skipped, because the SELECT would have no branches.
		if (eventIds.size() > 0) {
			// Builds one INSERT ... SELECT ... UNION SELECT ... row per event id
			String selectPart = "";
			ArrayList<Object> bindArgs = new ArrayList<Object>();
			boolean first = true;
			for (Integer eventId : (ArrayList<Integer>) eventIds) {
				int id = eventId;
				// One date argument is bound per id, matching the single ? in that id's SELECT
				// branch.
				bindArgs.add(eventDate);
				if (first) {
					System.out.println("adding 1");
					// For ids 3 and 7 on date D this builds SELECT ? AS cal_date, 3 AS event_id
					// UNION SELECT ?, 7, with bind args [D, D]. UNION drops duplicate rows, so an
					// id listed twice is inserted once.
					selectPart = "? AS cal_date, " + id + " AS event_id";
					first = false;
					continue;
				}
				System.out.println("adding 2");
				selectPart = selectPart + " UNION SELECT ?, " + id;
			}
			String query = "INSERT INTO calendar_events (cal_date,event_id)  SELECT" + selectPart;
			System.out.println("Query : " + query);
			// The date goes in through bind arguments, while the ids, being ints, are written into
			// the SQL text.
			writableDatabase.execSQL(query, bindArgs.toArray());
		} else {
			System.out.println("no items to add");
		}
		// Both the helper and the database are closed before the next screen starts.
		databaseHelper.close();
		if (writableDatabase != null) {
			writableDatabase.close();
		}
		addEvents.startActivity(intent);
	}
}
