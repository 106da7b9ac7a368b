/*
 * Keeps doctor and hospital contact details in doctor_details. insertDoctor adds a row from a
 * DoctorDetails, updateDoctor overwrites every row with one DoctorDetails, getDoctorDetails
 * returns the row with rowid 1 as a map of trimmed strings keyed by column name, and
 * clearDoctorDetails empties the table. Each call opens its own helper and database through the
 * shared static fields and closes the database before returning.
 */
package com.renvofen.health.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.DoctorDetails;

import java.util.HashMap;

public final class DoctorDao {

    private static SQLiteDatabase database;
    private static DatabaseHelper dbHelper;

    /**
     * Each call adds another row; since getDoctorDetails reads only rowid 1, a second row is not
     * returned by it, while updateDoctor overwrites it along with the first.
     */
    public static void insertDoctor(DoctorDetails details, Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("doc_name", details.getDocName());
        cv.put("doc_ph", details.getDocPhone());
        cv.put("doc_addr", details.getDocAddress());
        cv.put("hosp_name", details.getHospName());
        cv.put("hosp_ph", details.getHospPhone());
        cv.put("hosp_addr", details.getHospAddress());
        database.insert("doctor_details", null, cv);
        database.close();
    }

    /**
     * Returns null when there is no row with rowid 1. The query can match at most one row, so the
     * do-while body runs once.
     */
    public static HashMap getDoctorDetails(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor crCategory = database.rawQuery("SELECT * FROM doctor_details WHERE rowid = 1;", null);
        System.out.println("crdata" + crCategory.getCount());
        database.close();
        crCategory.moveToFirst();
        HashMap details = null;
        if (crCategory.getCount() > 0) {
            details = new HashMap();
            try {
                do {
                    // trim() on a NULL column throws before any put; the exception is caught and
                    // printed, and the caller gets an empty map rather than null.
                    String name = crCategory.getString(crCategory.getColumnIndex("doc_name")).trim();
                    String ph = crCategory.getString(crCategory.getColumnIndex("doc_ph")).trim();
                    String add = crCategory.getString(crCategory.getColumnIndex("doc_addr")).trim();
                    String hosp_name = crCategory.getString(crCategory.getColumnIndex("hosp_name")).trim();
                    String hosp_ph = crCategory.getString(crCategory.getColumnIndex("hosp_ph")).trim();
                    String hosp_add = crCategory.getString(crCategory.getColumnIndex("hosp_addr")).trim();
                    details.put("doc_name", name);
                    details.put("doc_ph", ph);
                    details.put("doc_addr", add);
                    details.put("hosp_name", hosp_name);
                    details.put("hosp_ph", hosp_ph);
                    details.put("hosp_addr", hosp_add);

                } while (crCategory.moveToNext());
                crCategory.close();
            } catch (Exception e) {
                if (crCategory != null)
                    crCategory.close();
                e.printStackTrace();
            } finally {
                if (dbHelper != null) {
                    dbHelper.close();
                }
                if (database != null) {
                    database.close();
                }
                if (crCategory != null) {
                    crCategory.close();
                }
            }
        } else {
            crCategory.close();
        }
        return details;
    }

    /**
     * With a null where clause the update applies to every row; on an empty table nothing is
     * written, so details must first be added with insertDoctor.
     */
    public static void updateDoctor(Context context, DoctorDetails details) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("doc_name", details.getDocName());
        cv.put("doc_ph", details.getDocPhone());
        cv.put("doc_addr", details.getDocAddress());
        cv.put("hosp_name", details.getHospName());
        cv.put("hosp_ph", details.getHospPhone());
        cv.put("hosp_addr", details.getHospAddress());
        database.update("doctor_details", cv, null, null);
        database.close();
    }

    /**
     * Removes all rows, so getDoctorDetails returns null afterwards.
     */
    public static void clearDoctorDetails(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        database.execSQL("DELETE FROM doctor_details");
        if (dbHelper != null) {
            dbHelper.close();
        }
        if (database != null) {
            database.close();
        }
    }
}
