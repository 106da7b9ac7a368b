/*
 * Stores and reads dated baby measurements in calendar_baby_info, whose rows pair a baby_info_id
 * with a value and a date, and names each id from baby_info_master. saveCalendarEntries writes a
 * list of BabyInfo items for their dates, and loadCalendarValues returns one date's values keyed
 * by id. loadBabyInfoNames gives the map from id to name, and loadBabyInfoByDate joins the two
 * tables to give named values for one date. clearCalendar deletes every entry.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.BabyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CalendarDao {
    private static SQLiteDatabase db = null;
    private static DatabaseHelper helper = null;

    /**
     * Decides insert, update or delete for each item by looking for a row with the same id and
     * date. Each item runs as its own statement with no transaction, so an exception stops the
     * loop and keeps the items written before it.
     */
    public static void saveCalendarEntries(Context context, ArrayList values) {
        String sql;
        Object[] args;
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        if (values.size() > 0) {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                BabyInfo babyInfo = (BabyInfo) it.next();
                // The id is spliced in as digits and the date is bound; both must match, so dates
                // must use the same text format every time.
                Cursor cur = db.rawQuery("SELECT cal_baby_info_id FROM calendar_baby_info WHERE  baby_info_id = " + babyInfo.getId() + " AND cal_date = ?", new String[]{babyInfo.getDate()});
                System.out.println("current Info count   : " + cur.getCount());
                // Existing rows are updated, or deleted when the new value is zero or empty
                if (cur.getCount() > 0) {
                    // A value of "2.5" updates the row, while "0", "0.0", "" or null delete it;
                    // non-numeric text makes parseDouble throw out of the method.
                    double newValue = 0.0d;
                    if (!(babyInfo.getValue() == null || babyInfo.getValue().equals(""))) {
                        newValue = Double.parseDouble(babyInfo.getValue());
                    }
                    if (newValue != 0.0d) {
                        sql = "UPDATE calendar_baby_info SET info_value = ? WHERE baby_info_id = " + babyInfo.getId() + " AND cal_date = ?";
                        args = new Object[]{babyInfo.getValue(), babyInfo.getDate()};
                    } else {
                        sql = "DELETE FROM calendar_baby_info WHERE    baby_info_id = " + babyInfo.getId() + " AND cal_date = ?";
                        args = new Object[]{babyInfo.getDate()};
                    }
                } else {
                    // A new item is inserted whatever its value, so even a zero value creates a
                    // row; a later save of zero for that id and date deletes it.
                    sql = "INSERT INTO calendar_baby_info (baby_info_id,info_value,cal_date)  SELECT " + babyInfo.getId() + " AS baby_info_id , ? AS info_value , ? AS cal_date";
                    args = new Object[]{babyInfo.getValue(), babyInfo.getDate()};
                }
                cur.close();
                db.execSQL(sql, args);
            }
        }
        if (helper != null) {
            helper.close();
        }
        if (db != null) {
            db.close();
        }
    }

    /**
     * Maps each baby_info_master id to its name; an empty table gives an empty map, and a repeated
     * id keeps the last name read.
     */
    public static HashMap loadBabyInfoNames(Context context) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        HashMap hm = new HashMap();
        // This first query's cursor is closed unread; only the second cursor supplies the rows.
        db.rawQuery("select   *  from baby_info_master", null).close();
        Cursor cur = db.rawQuery("select   *  from baby_info_master", null);
        System.out.println("Treatments count   : " + cur.getCount());
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            do {
                hm.put(Integer.valueOf(cur.getInt(cur.getColumnIndex("baby_info_id"))), cur.getString(cur.getColumnIndex("baby_info_name")));
            } while (cur.moveToNext());
        } else {
            System.out.println("No values");
        }
        if (helper != null) {
            helper.close();
        }
        if (db != null) {
            db.close();
        }
        return hm;
    }

    /**
     * Returns info_value text keyed by baby_info_id for rows whose cal_date exactly equals the
     * trimmed argument; a null argument throws on trim.
     */
    public static HashMap loadCalendarValues(Context context, String selectedDate) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        HashMap hm = new HashMap();
        String sql = "select   *  from calendar_baby_info where cal_date=?";
        String[] args = new String[]{selectedDate.trim()};
        System.out.println("Query : " + sql);
        db.rawQuery(sql, args).close();
        Cursor cur = db.rawQuery(sql, args);
        System.out.println("Treatments count   : " + cur.getCount());
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            do {
                hm.put(Integer.valueOf(cur.getInt(cur.getColumnIndex("baby_info_id"))), cur.getString(cur.getColumnIndex("info_value")));
            } while (cur.moveToNext());
        } else {
            System.out.println("No values");
        }
        if (helper != null) {
            helper.close();
        }
        if (db != null) {
            db.close();
        }
        return hm;
    }

    /**
     * Each BabyInfo is built from name and value only, so its id stays 0 and its date empty. An
     * entry whose id has no master row is dropped by the join.
     */
    public static ArrayList loadBabyInfoByDate(Context context, String selectedDate) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        ArrayList<BabyInfo> babyInfoList = new ArrayList<>();
        String sql = "select   calendar_baby_info.*,baby_info_master.baby_info_name  from calendar_baby_info,baby_info_master where calendar_baby_info.baby_info_id = baby_info_master.baby_info_id and  calendar_baby_info.cal_date=?";
        String[] args = new String[]{selectedDate.trim()};
        System.out.println("Query : " + sql);
        db.rawQuery(sql, args).close();
        Cursor cur = db.rawQuery(sql, args);
        System.out.println("Treatments count   : " + cur.getCount());
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            do {
                BabyInfo b = new BabyInfo(cur.getString(cur.getColumnIndex("baby_info_name")), cur.getString(cur.getColumnIndex("info_value")));
                babyInfoList.add(b);
            } while (cur.moveToNext());
        } else {
            System.out.println("No values");
        }
        if (helper != null) {
            helper.close();
        }
        if (db != null) {
            db.close();
        }
        return babyInfoList;
    }

    /**
     * Empties calendar_baby_info only; baby_info_master is not touched.
     */
    public static void clearCalendar(Context context) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        db.execSQL("DELETE FROM calendar_baby_info");
        if (helper != null) {
            helper.close();
        }
        if (db != null) {
            db.close();
        }
    }
}
