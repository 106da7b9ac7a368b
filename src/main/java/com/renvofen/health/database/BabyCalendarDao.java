/*
 * Reads baby development data per month from baby_calendar. loadMonthInfo turns a zero-based
 * position into a month number and returns that month's details, and loadLatestMonth finds the
 * highest month stored. The static CurrentMonth keeps the month text from the last row
 * loadMonthInfo read, and a later call that finds no row reuses it.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.BabyDevelopmentInfo;

public final class BabyCalendarDao {
    /**
     * Persists between calls: set from each row read, and reused as the label when a lookup finds
     * nothing.
     */
    static String CurrentMonth = null;
    private static SQLiteDatabase db = null;
    private static DatabaseHelper helper = null;

    /**
     * Position is zero-based, so position 0 queries month 1. If several rows share that month, the
     * last one read is returned. A null column makes trim throw, which ends the loop and returns
     * the info from earlier rows, or null if the first row failed.
     */
    public static BabyDevelopmentInfo loadMonthInfo(Context context, int position) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        String query = "select month,development,length,headcircum,weight,diet,immun from baby_calendar where month  = " + (position + 1);
        Cursor cur = db.rawQuery(query, null);
        cur.moveToFirst();
        BabyDevelopmentInfo info = null;
        if (cur.getCount() > 0) {
            while (true) {
                try {
                    CurrentMonth = cur.getString(cur.getColumnIndex("month")).trim();
                    String aDevelopment = cur.getString(cur.getColumnIndex("development")).trim();
                    String aLength = cur.getString(cur.getColumnIndex("length")).trim();
                    String aHeadCircum = cur.getString(cur.getColumnIndex("headcircum")).trim();
                    String aWeight = cur.getString(cur.getColumnIndex("weight")).trim();
                    String aDiet = cur.getString(cur.getColumnIndex("diet")).trim();
                    String aImmun = cur.getString(cur.getColumnIndex("immun")).trim();
                    System.out.println("development..." + aDevelopment + "length....." + aLength);
                    info = new BabyDevelopmentInfo(CurrentMonth, aDevelopment, aLength, aHeadCircum, aWeight, aDiet, aImmun);
                    if (!cur.moveToNext()) {
                        break;
                    }
                } catch (Exception e) {
                    break;
                }
            }
        } else {
            // Every field gets placeholder text, and the month label is left from a previous call,
            // or null if none has run.
            info = new BabyDevelopmentInfo(CurrentMonth, "No data available", "No data available", "No data available", "No data available", "No data available", "No data available");
        }
        db.close();
        return info;
    }

    public static int loadLatestMonth(Context context) {
        int month;
        helper = new DatabaseHelper(context);
        db = helper.getReadableDatabase();
        // Adding 0 makes SQLite compare months as numbers even if stored as text, so 12 sorts
        // above 9; limit 0,1 keeps only the top row.
        Cursor cur = db.rawQuery("select month from baby_calendar order by month+0 desc limit 0,1", null);
        cur.moveToFirst();
        // An empty table or a read failure gives 0.
        if (cur.getCount() > 0) {
            try {
                month = cur.getInt(0);
            } catch (Exception e) {
                month = 0;
            }
        } else {
            month = 0;
            System.out.println("Cursor is null ");
        }
        if (cur != null) {
            cur.close();
        }
        if (helper != null) {
            helper.close();
        }
        return month;
    }
}
