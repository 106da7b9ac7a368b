/*
 * Reads the event_master catalogue and the events attached to a date through calendar_events, and
 * removes such attachments. Results are lists of IdLabel built from event_id and event_name, empty
 * rather than null when nothing matches. Each method opens a new helper and database into the
 * shared static fields and closes both before returning.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.IdLabel;

import java.util.ArrayList;

public final class EventDao {

    private static SQLiteDatabase database;
    private static DatabaseHelper dbHelper;

    public static ArrayList getAllEvents(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();

        ArrayList<IdLabel> treatments = new ArrayList<IdLabel>();

        String selectQuery = "select  *  from event_master";
        System.out.println("Query : " + selectQuery);
        // This first cursor is closed at once and its rows are never read; only the cursor from
        // the next rawQuery fills the list.
        database.rawQuery(selectQuery, null).close();
        Cursor cursor = database.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                IdLabel symp = new IdLabel(cursor.getInt(cursor.getColumnIndex("event_id")), cursor.getString(cursor
                        .getColumnIndex("event_name")));
                System.out.println("cursor event_name : " + cursor.getString(cursor.getColumnIndex("event_name")));
                treatments.add(symp);
            } while (cursor.moveToNext());
        } else {
            System.out.println("No values");
        }

        if (cursor != null) {
            cursor.close();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        if (database != null) {
            database.close();
        }
        return treatments;
    }

    /**
     * Joins event_master to calendar_events on event_id for the bound date, so the list holds one
     * IdLabel per link: an event linked twice to the same date appears twice.
     */
    public static ArrayList getEventsForDate(Context context, String date) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();

        ArrayList<IdLabel> treatments = new ArrayList<IdLabel>();

        String selectQuery = "select   event_master.*  from event_master,calendar_events where "
                + "event_master.event_id=calendar_events.event_id and calendar_events.cal_date = ?";
        String[] selectArgs = new String[] { date };
        System.out.println("Query : " + selectQuery);
        database.rawQuery(selectQuery, selectArgs).close();
        Cursor cursor = database.rawQuery(selectQuery, selectArgs);
        System.out.println("Treatments count   : " + cursor.getCount());
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                IdLabel symp = new IdLabel(cursor.getInt(cursor.getColumnIndex("event_id")), cursor.getString(cursor
                        .getColumnIndex("event_name")));
                treatments.add(symp);
            } while (cursor.moveToNext());
        } else {
            System.out.println("No values");
        }

        if (cursor != null) {
            cursor.close();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        if (database != null) {
            database.close();
        }
        return treatments;
    }

    /**
     * events must hold Integer ids, and any other element type throws ClassCastException. One
     * DELETE runs per id and removes every link of that id on the date; an empty list runs
     * nothing. A null element becomes the text null, giving event_id=null, which matches no row.
     */
    public static void removeEventsForDate(Context context, String date, ArrayList events) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        String qry = null;
        if (events.size() > 0) {
            for (Object event : events) {
                // Example: id 4 builds DELETE FROM calendar_events WHERE cal_date = ? and
                // event_id=4, with the date bound to the placeholder.
                String s = "? and  event_id=" + (Integer) event;
                System.out.println("Removing query ");
                qry = "DELETE FROM calendar_events WHERE cal_date = " + s;
                System.out.println(qry);
                database.execSQL(qry, new Object[] { date });
            }
        } else
            System.out.println("no items to remove");
        if (dbHelper != null) {
            dbHelper.close();
        }
        if (database != null) {
            database.close();
        }
    }

    /**
     * Removes all date links; the event_master catalogue itself stays.
     */
    public static void clearEvents(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        database.execSQL("DELETE FROM calendar_events");
        if (dbHelper != null) {
            dbHelper.close();
        }
        if (database != null) {
            database.close();
        }
    }

}
