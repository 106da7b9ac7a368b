/*
 * Each public method dumps one table with SELECT * and turns every row into a JSONObject keyed by
 * column name. The objects are appended to a JSONArray in the order the cursor returns rows, with
 * no ORDER BY. The seven methods share the same loop and differ only in the table they read. Each
 * opens a new helper and database through the shared static fields and closes the cursor and
 * database before returning the array.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

// Exports whole tables as JSON arrays of rows, every value as a string ("" for null).
public final class TableDumper {

    /**
     * Shared by all methods and replaced on every call, so they refer to the last table dumped.
     */
    private static SQLiteDatabase database;
    private static DatabaseHelper dbHelper;

    /**
     * An empty table yields an empty array: on a cursor with no rows, isAfterLast is true after
     * moveToFirst, so the loop body never runs.
     */
    public static JSONArray dumpDoctorDetails(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor curCSV = database.rawQuery("SELECT * from doctor_details", null);
        JSONArray jsonArray = new JSONArray();
        // This first object is never added; it is replaced at the start of each row.
        JSONObject jsonObject = new JSONObject();
        curCSV.moveToFirst();
        while (!curCSV.isAfterLast()) {
            int nColumn = curCSV.getColumnCount();
            // A fresh object per row is needed because the array keeps a reference; reusing one
            // object would make every element show the last row's values.
            jsonObject = new JSONObject();
            for (int nIndex = 0; nIndex < nColumn; nIndex++) {
                try {
                    if (curCSV.getColumnName(nIndex) != null) {
                        // getString renders numbers as text, so cal_id 12 becomes "12" and weight
                        // 62.5 becomes "62.5"; consumers must parse them back.
                        if (curCSV.getString(nIndex) != null) {
                            jsonObject.put(curCSV.getColumnName(nIndex), curCSV.getString(nIndex));
                        } else {
                            jsonObject.put(curCSV.getColumnName(nIndex), "");
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG_NAME", e.getMessage());
                }
            }
            jsonArray.put(jsonObject);
            // Advancing past the last row makes isAfterLast true and ends the loop.
            curCSV.moveToNext();
        }
        curCSV.close();
        database.close();
        return jsonArray;
    }

    /**
     * Same export as dumpDoctorDetails for the settings table; nColumn and nIndex are declared
     * outside the loop but reset for every row.
     */
    public static JSONArray dumpSettings(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor curCSV = database.rawQuery("SELECT * from settings", null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        curCSV.moveToFirst();
        int nColumn;
        int nIndex;
        while (!curCSV.isAfterLast()) {
            // The column count is read per row, though it cannot change within one cursor.
            nColumn = curCSV.getColumnCount();
            jsonObject = new JSONObject();
            for (nIndex = 0; nIndex < nColumn; nIndex++) {
                try {
                    if (curCSV.getColumnName(nIndex) != null) {
                        if (curCSV.getString(nIndex) != null) {
                            jsonObject.put(curCSV.getColumnName(nIndex), curCSV.getString(nIndex));
                        } else {
                            jsonObject.put(curCSV.getColumnName(nIndex), "");
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG_NAME", e.getMessage());
                }
            }
            jsonArray.put(jsonObject);
            curCSV.moveToNext();
        }
        curCSV.close();
        database.close();
        return jsonArray;
    }

    /**
     * Exports calendar_symptom, the table getCalendarMarkers checks for the "sym" marker, one
     * object per row.
     */
    public static JSONArray dumpCalendarSymptoms(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor curCSV = database.rawQuery("SELECT * from calendar_symptom", null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        curCSV.moveToFirst();
        while (!curCSV.isAfterLast()) {
            int nColumn = curCSV.getColumnCount();
            jsonObject = new JSONObject();
            for (int nIndex = 0; nIndex < nColumn; nIndex++) {
                try {
                    if (curCSV.getColumnName(nIndex) != null) {
                        if (curCSV.getString(nIndex) != null) {
                            jsonObject.put(curCSV.getColumnName(nIndex), curCSV.getString(nIndex));
                        } else {
                            jsonObject.put(curCSV.getColumnName(nIndex), "");
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG_NAME", e.getMessage());
                }
            }
            jsonArray.put(jsonObject);
            curCSV.moveToNext();
        }
        curCSV.close();
        database.close();
        return jsonArray;
    }

    /**
     * Exports calendar_treatments, whose rows produce the "treat" marker in getCalendarMarkers;
     * each row becomes one object.
     */
    public static JSONArray dumpCalendarTreatments(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor curCSV = database.rawQuery("SELECT * from calendar_treatments", null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        curCSV.moveToFirst();
        while (!curCSV.isAfterLast()) {
            int nColumn = curCSV.getColumnCount();
            jsonObject = new JSONObject();
            for (int nIndex = 0; nIndex < nColumn; nIndex++) {
                try {
                    if (curCSV.getColumnName(nIndex) != null) {
                        if (curCSV.getString(nIndex) != null) {
                            jsonObject.put(curCSV.getColumnName(nIndex), curCSV.getString(nIndex));
                        } else {
                            jsonObject.put(curCSV.getColumnName(nIndex), "");
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG_NAME", e.getMessage());
                }
            }
            jsonArray.put(jsonObject);
            curCSV.moveToNext();
        }
        curCSV.close();
        database.close();
        return jsonArray;
    }

    /**
     * Exports calendar_baby_info, the table behind the "baby" marker; an empty table gives [].
     */
    public static JSONArray dumpCalendarBabyInfo(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor curCSV = database.rawQuery("SELECT * from calendar_baby_info", null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        curCSV.moveToFirst();
        while (!curCSV.isAfterLast()) {
            int nColumn = curCSV.getColumnCount();
            jsonObject = new JSONObject();
            for (int nIndex = 0; nIndex < nColumn; nIndex++) {
                try {
                    if (curCSV.getColumnName(nIndex) != null) {
                        if (curCSV.getString(nIndex) != null) {
                            jsonObject.put(curCSV.getColumnName(nIndex), curCSV.getString(nIndex));
                        } else {
                            jsonObject.put(curCSV.getColumnName(nIndex), "");
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG_NAME", e.getMessage());
                }
            }
            jsonArray.put(jsonObject);
            curCSV.moveToNext();
        }
        curCSV.close();
        database.close();
        return jsonArray;
    }

    /**
     * Exports the date-to-event links from calendar_events that EventDao reads and deletes; the
     * event names stay in event_master, which no method here exports.
     */
    public static JSONArray dumpCalendarEvents(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor curCSV = database.rawQuery("SELECT * from calendar_events", null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        curCSV.moveToFirst();
        while (!curCSV.isAfterLast()) {
            int nColumn = curCSV.getColumnCount();
            jsonObject = new JSONObject();
            for (int nIndex = 0; nIndex < nColumn; nIndex++) {
                try {
                    if (curCSV.getColumnName(nIndex) != null) {
                        if (curCSV.getString(nIndex) != null) {
                            jsonObject.put(curCSV.getColumnName(nIndex), curCSV.getString(nIndex));
                        } else {
                            jsonObject.put(curCSV.getColumnName(nIndex), "");
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG_NAME", e.getMessage());
                }
            }
            jsonArray.put(jsonObject);
            curCSV.moveToNext();
        }
        curCSV.close();
        database.close();
        return jsonArray;
    }

    /**
     * Exports calendar_data, the per-day rows written by saveCalendarEntry, with cal_year,
     * cal_month and cal_day turned into strings like the other columns.
     */
    public static JSONArray dumpCalendarData(Context context) {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getReadableDatabase();
        Cursor curCSV = database.rawQuery("SELECT * from calendar_data", null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        curCSV.moveToFirst();
        while (!curCSV.isAfterLast()) {
            int nColumn = curCSV.getColumnCount();
            jsonObject = new JSONObject();
            for (int nIndex = 0; nIndex < nColumn; nIndex++) {
                try {
                    if (curCSV.getColumnName(nIndex) != null) {
                        if (curCSV.getString(nIndex) != null) {
                            jsonObject.put(curCSV.getColumnName(nIndex), curCSV.getString(nIndex));
                        } else {
                            jsonObject.put(curCSV.getColumnName(nIndex), "");
                        }
                    }
                } catch (Exception e) {
                    Log.d("TAG_NAME", e.getMessage());
                }
            }
            jsonArray.put(jsonObject);
            curCSV.moveToNext();
        }
        curCSV.close();
        database.close();
        return jsonArray;
    }

}
