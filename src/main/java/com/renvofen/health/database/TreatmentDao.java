/*
 * Reads treatment_master and the calendar_treatments rows that link a treatment id to a date, and
 * deletes those links either for one date or all at once. Each static method opens a
 * DatabaseHelper and database, keeps them in the shared static fields db and dbHelper, and closes
 * both before returning. Readers turn rows into IdTitle pairs of id and name and return an empty
 * list when nothing matches.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.IdTitle;

import java.util.ArrayList;
import java.util.Iterator;

public final class TreatmentDao
{

    public TreatmentDao()
    {
    }

    /**
     * Reads every treatment_master row in the order SQLite returns it, since there is no ORDER BY.
     * Column 0 is taken as the id and column 1 as the name.
     */
    public static ArrayList getAllTreatments(Context context)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        ArrayList treatments = new ArrayList();
        String query = "select  *  from treatment_master";
        System.out.println((new StringBuilder("Query : ")).append(query).toString());
        // This result is closed without being read. Only the cursor from the following call is
        // read.
        db.rawQuery(query, null).close();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            do
            {
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                System.out.println((new StringBuilder("cursor treatment_name : ")).append(name).toString());
                treatments.add(new IdTitle(id, name));
            } while (cursor.moveToNext());
        } else
        {
            System.out.println("No values");
        }
        if (cursor != null)
            cursor.close();
        if (dbHelper != null)
            dbHelper.close();
        if (db != null)
            db.close();
        return treatments;
    }

    /**
     * Looks up treatments by exact match on cal_date and reads the id and name by column name. A
     * treatment linked twice on the same date appears twice.
     */
    public static ArrayList getTreatmentsOnDate(Context context, String date)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getReadableDatabase();
        ArrayList treatments = new ArrayList();
        String query = "select   treatment_master.*  from treatment_master,calendar_treatments where treatment_master.treatment_id=calendar_treatments.treatment_id and calendar_treatments.cal_date = ?";
        String[] selectionArgs = { String.valueOf(date) };
        System.out.println((new StringBuilder("Query : ")).append(query).toString());
        db.rawQuery(query, selectionArgs).close();
        Cursor cursor = db.rawQuery(query, selectionArgs);
        System.out.println((new StringBuilder("Treatments count   : ")).append(cursor.getCount()).toString());
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            do
                treatments.add(new IdTitle(cursor.getInt(cursor.getColumnIndex("treatment_id")), cursor.getString(cursor.getColumnIndex("treatment_name"))));
            while (cursor.moveToNext());
        } else
        {
            System.out.println("No values");
        }
        if (cursor != null)
            cursor.close();
        if (dbHelper != null)
            dbHelper.close();
        if (db != null)
            db.close();
        return treatments;
    }

    /**
     * Removes all date links for every treatment. treatment_master keeps all its rows.
     */
    public static void clearCalendarTreatments(Context context)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        db.execSQL("DELETE FROM calendar_treatments");
        if (dbHelper != null)
            dbHelper.close();
        if (db != null)
            db.close();
    }

    /**
     * Runs one DELETE per Integer id. For id 2 the statement ends with cal_date = ? and
     * treatment_id=2, with the date bound to the placeholder. An empty list only prints a message.
     */
    public static void removeTreatmentsOnDate(Context context, String date, ArrayList treatmentIds)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        if (treatmentIds.size() > 0)
        {
            for (Iterator iterator = treatmentIds.iterator(); iterator.hasNext();)
            {
                String condition = (new StringBuilder("? and  ")).append("treatment_id").append("=").append(((Integer)iterator.next()).intValue()).toString();
                System.out.println("Removing query ");
                System.out.println((new StringBuilder("DELETE FROM calendar_treatments WHERE cal_date = ")).append(condition).toString());
                // the date is bound as a parameter instead of being quoted into the statement
                db.execSQL((new StringBuilder("DELETE FROM calendar_treatments WHERE cal_date = ")).append(condition).toString(), new Object[] { String.valueOf(date) });
            }

        } else
        {
            System.out.println("no items to remove");
        }
        if (dbHelper != null)
            dbHelper.close();
        if (db != null)
            db.close();
    }

    /**
     * Shared by all four methods and replaced on every call, so no method depends on what a
     * previous call left here.
     */
    private static SQLiteDatabase db;
    private static DatabaseHelper dbHelper;
}
