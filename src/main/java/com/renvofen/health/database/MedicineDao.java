/*
 * Looks up entries of med_ency. searchMedicines returns Pair objects of name and description for
 * names starting with a given prefix, sorted case-insensitively. getMedicineInitials lists the
 * distinct first letters of names that begin with an uppercase A to Z.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.Pair;

import java.util.ArrayList;

public final class MedicineDao {

    private static SQLiteDatabase database;
    private static DatabaseHelper dbHelper;

    /**
     * The prefix is bound as key + "%" to LIKE, which SQLite compares case-insensitively for
     * ASCII, so "asp" matches "Aspirin". A % or _ inside key also acts as a wildcard, and a null
     * key searches for "null%". Returns null, not an empty list, when nothing matches.
     */
    public static ArrayList searchMedicines(Context context, String key) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        System.out.println("week in db..............." + key);
        Cursor crCategory = database.rawQuery(
                "SELECT med_name,med_description FROM med_ency " + " where med_name like ?"
                        + " ORDER BY  med_name  COLLATE NOCASE ;",
                new String[] { key + "%" });
        System.out.println("crdata" + crCategory.getCount());
        database.close();
        crCategory.moveToFirst();
        ArrayList med_list = null;
        if (crCategory.getCount() > 0) {
            med_list = new ArrayList();
            try {
                do {
                    Pair med = new Pair();
                    // trim() on a NULL name or description throws; the exception is caught, and
                    // the list keeps the pairs added before that row.
                    med.setFirst(crCategory.getString(crCategory.getColumnIndex("med_name")).trim());
                    med.setSecond(crCategory.getString(crCategory.getColumnIndex("med_description")).trim());
                    med_list.add(med);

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
        return med_list;
    }

    /**
     * GLOB is case-sensitive, so names starting with a lowercase letter, digit or symbol are
     * skipped: Aspirin, Amoxil, Benadryl and ibuprofen give [A, B].
     */
    public static ArrayList getMedicineInitials(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor cr = database.rawQuery(
                "select distinct substr(med_name,1,1) from med_ency where med_name GLOB '[A-Z]*' order by med_name",
                null);
        cr.moveToFirst();
        ArrayList<String> med_list = new ArrayList<String>();
        if (cr.getCount() > 0) {
            boolean hasNext;
            do {
                // An exception while reading a row ends the loop and keeps the initials collected
                // so far.
                try {
                    String med_initial = cr.getString(0);
                    med_list.add(med_initial);
                    hasNext = cr.moveToNext();
                } catch (Exception e) {
                    break;
                }

            } while (hasNext);
        } else {
            System.out.println("Cursor is null ");
        }
        if (cr != null)
            cr.close();
        if (dbHelper != null) {
            dbHelper.close();
        }
        return med_list;
    }
}
