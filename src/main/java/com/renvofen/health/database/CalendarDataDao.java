/*
 * Reads and writes one row per day in calendar_data, keyed by the cal_date string, and reports
 * which kinds of data a day holds across calendar_data and the calendar_events, calendar_symptom,
 * calendar_treatments and calendar_baby_info tables. Each method builds a new DatabaseHelper,
 * keeps it and the opened database in the two static fields, runs its statements and closes the
 * database before returning. saveCalendarEntry chooses between insert, update, delete or no write
 * at all. getWeightEntryInRange finds the most recent weight within a span of days.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.CalendarEntry;

import java.util.ArrayList;
import java.util.HashMap;

public final class CalendarDataDao {

    /**
     * Shared by every method of the class and overwritten at the start of each call, so they hold
     * the handles of the most recent call only.
     */
    private static SQLiteDatabase database;
    private static DatabaseHelper dbHelper;

    /**
     * Writes the day's entry keyed by its date, which is stored as cal_date. A null or
     * empty date returns false without opening the database. Returns true only when a statement
     * ran without an exception.
     */
    public static boolean saveCalendarEntry(Context context, CalendarEntry entry, int year, int month, int day) {
        boolean status = false;
        if (entry.getDate() != null && !entry.getDate().equals("")) {
            // Stored in doc_apo as 1 for an appointment and 0 otherwise; loadCalendarEntry maps 1
            // back to true.
            int appointment = 0;
            int n_inserted = 0;
            Cursor c_cal = null;
            // b_inserted false means no statement runs and status stays false. n_inserted records
            // whether a row for the date already exists (1) or not (0), which picks UPDATE or
            // DELETE over INSERT.
            boolean b_inserted = true;
            String qry = null;
            Object[] args = null;

            dbHelper = new DatabaseHelper(context);
            database = dbHelper.getWritableDatabase();
            String title = entry.getDate();
            double weight = entry.getWeight();
            if (entry.hasAppointment())
                appointment = 1;
            String notes = "";
            if (entry.getNote() != null)
                notes = entry.getNote();
            c_cal = database.rawQuery("SELECT * FROM calendar_data WHERE cal_date = ? ", new String[] { title });

            // Worked cases: no row, weight 0, no appointment and empty notes writes nothing; no
            // row with weight 62.5 inserts; an existing row with every value cleared is deleted;
            // an existing row with any value set is updated. A null note counts as empty because
            // notes defaults to "" above.
            if (c_cal.getCount() == 0) {
                if (appointment == 0 && entry.getWeight() == 0 && notes.equals("")) {
                    // a new row is only inserted when some value is given
                    b_inserted = false;
                }
            } else
                n_inserted = 1;

            if (b_inserted == false) {
                System.out.println("NOT INSERTED");
            } else {

                if (n_inserted == 0) {
                    // Only cal_date and notes are bound as arguments; appointment, weight and the
                    // year, month and day numbers are concatenated into the SQL text, so weight
                    // 62.5 appears literally as 62.5. cal_year, cal_month and cal_day are written
                    // only here, so a later UPDATE keeps the values from the first insert.
                    qry = "INSERT INTO calendar_data (cal_date,doc_apo,notes,weight,cal_year,cal_month,cal_day) VALUES (?,"
                            + appointment + ",?," + weight + "," + year + "," + month + "," + day + ")";
                    args = new Object[] { title, notes };

                } else {
                    // an existing row with all values cleared is removed
                    if (notes.equals("") && weight == 0 && appointment == 0) {
                        qry = "DELETE FROM calendar_data WHERE  cal_date=?";
                        args = new Object[] { title };
                    } else {
                        // Rewrites all three values at once, so a caller must pass the full entry;
                        // a field left at its default replaces the stored value.
                        qry = "UPDATE calendar_data SET doc_apo=" + appointment + ",notes=?,weight="
                                + weight + " WHERE cal_date=?";
                        args = new Object[] { notes, title };
                    }
                }

                // An exception from execSQL is printed and turns the result into false instead of
                // reaching the caller.
                try {
                    System.out.println(qry);
                    database.execSQL(qry, args);
                    status = true;
                } catch (Exception e) {
                    System.out.println("er : " + e);
                    status = false;
                }

            }
            if (dbHelper != null) {
                dbHelper.close();
            }
            if (database != null) {
                database.close();
            }
        }
        return status;
    }

    /**
     * Returns null when no row has this cal_date. Otherwise it reads the first row and puts cal_id
     * into id.
     */
    public static CalendarEntry loadCalendarEntry(Context context, String title) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor crData = database.rawQuery("SELECT * FROM calendar_data WHERE cal_date = ? ", new String[] { title });
        // moveToFirst runs before the count check; on an empty cursor it just returns false, and
        // the getCount guard keeps the column reads from running.
        crData.moveToFirst();
        System.out.println("crdata" + crData.getCount());
        CalendarEntry calendar = null;
        // If several rows share the date, only the first one returned is read.
        if (crData.getCount() > 0) {
            int cal_id = crData.getInt(crData.getColumnIndex("cal_id"));
            String cal_title = crData.getString(crData.getColumnIndex("cal_date"));
            String notes = crData.getString(crData.getColumnIndex("notes"));
            int apo = crData.getInt(crData.getColumnIndex("doc_apo"));
            double weight = crData.getDouble(crData.getColumnIndex("weight"));
            boolean b_apo;
            // Any doc_apo value other than 1 becomes false.
            if (apo == 1) {
                b_apo = true;
            } else {
                b_apo = false;
            }
            calendar = new CalendarEntry();
            calendar.setId(cal_id);
            calendar.setDate(cal_title);
            calendar.setWeight(weight);
            calendar.setAppointment(b_apo);
            calendar.setNote(notes);
        }

        crData.close();
        if (dbHelper != null) {
            dbHelper.close();
        }
        if (database != null) {
            database.close();
        }
        return calendar;
    }

    /**
     * Builds marker strings for the date in a fixed order: "notes", "weight" and "doc" from the
     * calendar_data row, then "events", "sym", "treat" and "baby" when the matching table has at
     * least one row for the date. Example: a day with notes and two symptoms gives ["notes",
     * "sym"]; a day with nothing gives an empty list, never null.
     */
    public static ArrayList getCalendarMarkers(String title, Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        ArrayList entryList = new ArrayList();
        Cursor crData = database.rawQuery("SELECT * FROM calendar_data WHERE cal_date = ?", new String[] { title });
        if (crData.getCount() > 0) {
            crData.moveToFirst();
            String notes = crData.getString(crData.getColumnIndex("notes"));
            double weight = crData.getDouble(crData.getColumnIndex("weight"));
            int doc_apo = crData.getInt(crData.getColumnIndex("doc_apo"));
            // A NULL or empty note adds no marker.
            if (notes != null) {
                if (!notes.equals("")) {
                    entryList.add("notes");
                    System.out.println("Notes added");
                }
            }
            // A weight of 0 counts as no weight, matching saveCalendarEntry, which treats 0 as no
            // value.
            if (weight != 0) {
                entryList.add("weight");
                System.out.println("weight added");
            }
            if (doc_apo == 1) {
                entryList.add("doc");
                System.out.println("doc added");
            }

        }
        crData.close();

        // Only the row count matters for the remaining tables; each cursor is closed before the
        // variable is reused for the next query.
        Cursor crData2 = database
                .rawQuery("SELECT cal_event_id FROM calendar_events WHERE cal_date = ?", new String[] { title });
        if (crData2.getCount() > 0) {
            entryList.add("events");
            System.out.println("events added");
        }
        crData2.close();

        crData2 = database.rawQuery("SELECT cal_symp_id FROM calendar_symptom  WHERE cal_date = ?",
                new String[] { title });
        if (crData2.getCount() > 0) {
            entryList.add("sym");
            System.out.println("sym added");
        }
        crData2.close();

        crData2 = database
                .rawQuery("SELECT cal_treat_id FROM calendar_treatments  WHERE cal_date = ?", new String[] { title });
        if (crData2.getCount() > 0) {
            entryList.add("treat");
            System.out.println("treat added");
        }
        crData2.close();

        crData2 = database.rawQuery("SELECT cal_baby_info_id FROM calendar_baby_info  WHERE cal_date = ?",
                new String[] { title });
        if (crData2.getCount() > 0) {
            entryList.add("baby");
            System.out.println("treat added");
        }
        crData2.close();

        if (dbHelper != null) {
            dbHelper.close();
        }
        if (database != null) {
            database.close();
        }
        return entryList;
    }

    /**
     * values must map s_year, e_year, s_month, e_month, s_day and e_day to Integer objects; a
     * missing key fails with a NullPointerException when unboxed. The result carries only cal_id
     * and weight of the newest row with a non-zero weight in the span, or is null when there is
     * none.
     */
    public static CalendarEntry getWeightEntryInRange(Context context, HashMap values) {
        CalendarEntry calendar = null;

        int s_year = (Integer) values.get("s_year");
        int e_year = (Integer) values.get("e_year");
        int s_month = (Integer) values.get("s_month");
        int e_month = (Integer) values.get("e_month");
        int s_day = (Integer) values.get("s_day");
        int e_day = (Integer) values.get("e_day");

        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor crData = null;
        // Within one month a plain day range is enough: s_day 3 and e_day 17 match days 3 to 17,
        // and the descending day order puts the latest weighed day first.
        if (s_month == e_month && s_year == e_year) {
            crData = database.rawQuery(
                    "SELECT * FROM calendar_data WHERE weight <> 0 and cal_year = " + s_year + " and cal_month = "
                            + s_month + " and cal_day >= " + s_day + " and cal_day <= " + e_day
                            + " ORDER BY cal_day DESC, cal_month DESC, cal_day  DESC",
                    null);
        } else {
            // Across months, the end month up to e_day, the start month from s_day and any whole
            // months between are matched.
            crData = database.rawQuery(
                    "SELECT * FROM calendar_data WHERE  weight <> 0 and ((cal_year = " + e_year + " and cal_month = "
                            + e_month + " and  cal_day <= " + e_day + ") or ( cal_year = " + s_year
                            + " and cal_month =" + s_month + " and  cal_day >= " + s_day + ")" + SymptomDao.MONTHS_BETWEEN + ")   "
                            + "ORDER BY cal_year DESC, cal_month DESC, cal_day  DESC ",
                    SymptomDao.monthsBetween(s_year, s_month, e_year, e_month));
        }

        crData.moveToFirst();
        if (crData.getCount() > 0) {
            int cal_id = crData.getInt(crData.getColumnIndex("cal_id"));
            double weight = crData.getDouble(crData.getColumnIndex("weight"));
            calendar = new CalendarEntry();
            calendar.setId(cal_id);
            calendar.setWeight(weight);
            System.out.println("weight from db" + weight);

        }

        crData.close();

        if (database != null) {
            database.close();
        }
        return calendar;
    }

    /**
     * Deletes every calendar_data row; the event, symptom, treatment and baby-info tables read by
     * getCalendarMarkers are left as they are.
     */
    public static void clearCalendarData(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        database.execSQL("DELETE FROM calendar_data");
        if (dbHelper != null) {
            dbHelper.close();
        }
        if (database != null) {
            database.close();
        }
    }

}
