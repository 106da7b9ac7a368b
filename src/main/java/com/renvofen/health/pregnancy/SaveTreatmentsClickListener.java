/*
 * Saves the treatment choices for one calendar day. Ids unticked in the EventListAdapter are
 * removed through TreatmentDao, and ids newly ticked are inserted into calendar_treatments with
 * one SQL statement. Then the intent handed in by AddTreatments is started.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.ArrayList;

import com.renvofen.health.ui.list.adapter.EventListAdapter;
import com.renvofen.health.database.DatabaseHelper;
import com.renvofen.health.database.TreatmentDao;

final class SaveTreatmentsClickListener implements View.OnClickListener {
	private final EventListAdapter selection;
	private final String date;
	private final Intent intent;
	final AddTreatments treatments;

	SaveTreatmentsClickListener(AddTreatments addtreatments, String s, EventListAdapter eventlistadapter, Intent intent1) {
		treatments = addtreatments;
		date = s;
		selection = eventlistadapter;
		intent = intent1;
	}

	public final void onClick(View view) {
		TreatmentDao.removeTreatmentsOnDate(treatments, date, selection.getRemovedIds());
		ArrayList list = selection.getAddedIds();
		DatabaseHelper helper = new DatabaseHelper(treatments);
		SQLiteDatabase db = helper.getWritableDatabase();
		if (list.size() > 0) {
			// One INSERT ... SELECT with a UNION row for each treatment id
			String s = "";
			boolean first = true;
			for (Integer id : (ArrayList<Integer>) list) {
				int value = id;
				if (first) {
					System.out.println("adding 1");
					// The first id forms the column-aliased row and each further id adds a UNION
					// SELECT; for ids 4 and 7 the tail reads 'd' AS cal_date, 4 AS treatment_id
					// UNION SELECT 'd', 7, where d is the date. UNION also drops duplicate rows,
					// so an id listed twice is inserted once.
					s = "'" + date + "' AS cal_date, " + value + " AS treatment_id";
					first = false;
					continue;
				}
				System.out.println("adding 2");
				s = new StringBuilder(String.valueOf(s)).append(" UNION SELECT '").append(date).append("', ")
						.append(value).toString();
			}
			String query = new StringBuilder(String.valueOf("INSERT INTO calendar_treatments (cal_date,treatment_id)  SELECT"))
					.append(s).toString();
			System.out.println("Query : " + query);
			db.execSQL(query);
		} else {
			System.out.println("no items to add");
		}
		helper.close();
		if (db != null) {
			db.close();
		}
		treatments.startActivity(intent);
	}
}
