/*
 * Reads and changes symptom data in SQLite: symptom names from symptoms_master joined with
 * week_symptoms or calendar_symptom, and the calendar_symptom rows that tie a symptom id to a
 * date. Every method is static. Each opens its own DatabaseHelper and database, stores them in the
 * shared static fields db and dbHelper, and closes the database before returning, so each call
 * replaces what the previous one left there. Range queries and deletes split a day span into the
 * start month's tail, the end month's head and the whole months between, and monthsBetween
 * supplies the bound values for MONTHS_BETWEEN. Readers return lists of trimmed names or of Note
 * objects built from the first two symptoms_master columns.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.Note;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static, so an instance made by the public constructor has no state of its own.
 */
public final class SymptomDao
{

    public SymptomDao()
    {
    }

    /**
     * Returns the trimmed names from the distinct name and description pairs linked to the given
     * week through week_symptoms. A name stored with two descriptions therefore appears twice.
     * Returns null, not an empty list, when nothing matches.
     */
    public static List getSymptomNamesForWeek(Context context, int week)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getReadableDatabase();
        List list = null;
        // The week number is appended as a decimal int into the WHERE clause, so this statement
        // binds no arguments.
        Cursor cursor = db.rawQuery((new StringBuilder("SELECT DISTINCT(symptoms_master.symptom_name),week_symptoms.description FROM symptoms_master,week_symptoms WHERE ( week_symptoms.week=")).append(week).append(" AND symptoms_master.symptom_id=week_symptoms.symptom_id ").append(");").toString(), null);
        System.out.println((new StringBuilder("crdata")).append(cursor.getCount()).toString());
        db.close();
        // Moving to the first row lets the do-while read it before calling moveToNext. The count
        // check below keeps that loop from running on an empty result.
        cursor.moveToFirst();
        if (cursor.getCount() > 0)
        {
            list = new ArrayList();
            try
            {
                // getColumnIndex looks up symptom_name by name, so the column's position in the
                // result does not matter.
                do
                    list.add(cursor.getString(cursor.getColumnIndex("symptom_name")).trim());
                while (cursor.moveToNext());
                cursor.close();
            }
            catch (Exception exception)
            {
                cursor.close();
                exception.printStackTrace();
            }
            finally
            {
                // Runs only on the non-empty path. It releases the helper and closes again what
                // the try or catch block already closed.
                if (dbHelper != null)
                    dbHelper.close();
                if (db != null)
                    db.close();
                if (cursor != null)
                    cursor.close();
            }
        } else
        {
            cursor.close();
        }
        // Holds null when the query returned no rows, otherwise one trimmed name per row.
        return list;
    }

    /**
     * dateRange must hold Integer values under the six keys read below. A missing key makes the
     * unboxing throw a NullPointerException. Returns one trimmed name per matching calendar row,
     * so a symptom recorded on several days repeats. Returns null when nothing matches.
     */
    public static List getSymptomNamesForPeriod(Context context, HashMap dateRange)
    {
        int startYear = ((Integer)dateRange.get("s_year")).intValue();
        int endYear = ((Integer)dateRange.get("e_year")).intValue();
        int startMonth = ((Integer)dateRange.get("s_month")).intValue();
        int endMonth = ((Integer)dateRange.get("e_month")).intValue();
        int startDay = ((Integer)dateRange.get("s_day")).intValue();
        int endDay = ((Integer)dateRange.get("e_day")).intValue();
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getReadableDatabase();
        List list = null;
        Cursor cursor;
        // For the same month of the same year, one inclusive span from startDay to endDay is
        // enough. If startDay is greater than endDay, nothing matches.
        if (startMonth == endMonth && startYear == endYear)
        {
            cursor = db.rawQuery((new StringBuilder("SELECT * FROM symptoms_master,calendar_symptom WHERE (symptoms_master.symptom_id=calendar_symptom.symptom_id and calendar_symptom.cal_year = ")).append(startYear).append(" and calendar_symptom.cal_month = ").append(startMonth).append(" and calendar_symptom.cal_day >= ").append(startDay).append(" and calendar_symptom.cal_day <= ").append(endDay).append(");").toString(), null);
        } else
        {
            // Otherwise the range is split into the tail of the start month, the head of the end
            // month and any whole months between. Start day 28 of month 1 to end day 3 of month 2
            // matches days 28 to 31 of month 1 or days 1 to 3 of month 2. The upper bound 31 is
            // used for every month, since no day past a month's real length is stored.
            cursor = db.rawQuery((new StringBuilder("SELECT * FROM symptoms_master,calendar_symptom WHERE (symptoms_master.symptom_id=calendar_symptom.symptom_id and ((calendar_symptom.cal_year = ")).append(startYear).append(" and calendar_symptom.cal_month = ").append(startMonth).append(" and calendar_symptom.cal_day >= ").append(startDay).append(" and calendar_symptom.cal_day <= 31) or (calendar_symptom.cal_year = ").append(endYear).append(" and calendar_symptom.cal_month = ").append(endMonth).append(" and calendar_symptom.cal_day >= 1 and calendar_symptom.cal_day <= ").append(endDay).append(")").append(MONTHS_BETWEEN).append("));").toString(), monthsBetween(startYear, startMonth, endYear, endMonth));
            System.out.println((new StringBuilder("SELECT * FROM symptoms_master,calendar_symptom WHERE (symptoms_master.symptom_id=calendar_symptom.symptom_id and ((calendar_symptom.cal_year = ")).append(startYear).append(" and calendar_symptom.cal_month = ").append(startMonth).append(" and calendar_symptom.cal_day >= ").append(startDay).append(" and calendar_symptom.cal_day <= 31) or (calendar_symptom.cal_year = ").append(endYear).append(" and calendar_symptom.cal_month = ").append(endMonth).append(" and calendar_symptom.cal_day >= 1 and calendar_symptom.cal_day <= ").append(endDay).append(")").append(MONTHS_BETWEEN).append("));").toString());
        }
        System.out.println((new StringBuilder("crdata")).append(cursor.getCount()).toString());
        db.close();
        cursor.moveToFirst();
        if (cursor.getCount() > 0)
        {
            list = new ArrayList();
            try
            {
                do
                    list.add(cursor.getString(cursor.getColumnIndex("symptom_name")).trim());
                while (cursor.moveToNext());
                cursor.close();
            }
            catch (Exception exception)
            {
                cursor.close();
                exception.printStackTrace();
            }
            finally
            {
                if (dbHelper != null)
                    dbHelper.close();
                if (db != null)
                    db.close();
                if (cursor != null)
                    cursor.close();
            }
        } else
        {
            cursor.close();
        }
        return list;
    }

    /**
     * Builds a Note from columns 0 and 1 of each symptoms_master row, sorted by name. Returns an
     * empty list, not null, when the table has no rows.
     */
    public static ArrayList getAllSymptoms(Context context)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        ArrayList symptoms = new ArrayList();
        String query = "select   *  from symptoms_master ORDER BY symptom_name ASC";
        System.out.println((new StringBuilder("Query : ")).append(query).toString());
        // This result is closed unread. Only the cursor from the next call is read.
        db.rawQuery(query, null).close();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            do
                symptoms.add(new Note(cursor.getInt(0), cursor.getString(1)));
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
        return symptoms;
    }

    /**
     * Runs one DELETE per Integer id in symptomIds, and each DELETE removes that symptom's rows
     * whose cal_date equals the given string exactly. A non-Integer element throws
     * ClassCastException at the cast.
     */
    public static void removeSymptomsOnDate(Context context, String date, ArrayList symptomIds)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        // With an empty list, only a message is printed, but the database is still opened and then
        // closed below.
        if (symptomIds.size() > 0)
        {
            for (Iterator iterator = symptomIds.iterator(); iterator.hasNext();)
            {
                // The condition begins with the cal_date placeholder and then adds the id as a
                // literal. For id 7 the statement ends with cal_date = ? and  symptom_id=7.
                String condition = (new StringBuilder("? and  ")).append("symptom_id").append("=").append(((Integer)iterator.next()).intValue()).toString();
                System.out.println("Removing query ");
                System.out.println((new StringBuilder("DELETE FROM calendar_symptom WHERE cal_date = ")).append(condition).toString());
                // the date is bound as a parameter instead of being quoted into the statement
                db.execSQL((new StringBuilder("DELETE FROM calendar_symptom WHERE cal_date = ")).append(condition).toString(), new Object[] { String.valueOf(date) });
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
     * Records each given symptom id (Integer values) on one date, with its year, month and day.
     */
    public static void addSymptomsOnDate(Context context, String date, int year, int month, int day, ArrayList symptomIds)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        // Each element is bound as symptom_id as it stands, with one INSERT per element. An empty
        // list inserts nothing but still opens and closes the database.
        for (Iterator iterator = symptomIds.iterator(); iterator.hasNext();)
        {
            db.execSQL("INSERT INTO calendar_symptom (symptom_id, cal_date, cal_year, cal_month, cal_day) VALUES (?, ?, ?, ?, ?)",
                    new Object[] { iterator.next(), date, year, month, day });
        }
        dbHelper.close();
        db.close();
    }

    /**
     * Deletes calendar rows for each given symptom id inside a day range, using the same split by
     * month as the range queries. If the id list is empty, nothing is deleted at
     * all, not even the whole range.
     */
    public static void removeSymptomsForRange(Context context, ArrayList symptomIds, int startDay, int startMonth, int startYear, int endDay, int endMonth, 
            int endYear)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        String deleteQuery;
        // Stays empty in the single-month case, whose statement has no placeholders, so execSQL
        // gets zero bind values.
        String[] rangeArgs = new String[0];
        if (startMonth == endMonth && startYear == endYear)
        {
            deleteQuery = (new StringBuilder("DELETE FROM calendar_symptom WHERE  ( calendar_symptom.cal_year = ")).append(startYear).append(" and calendar_symptom.cal_month = ").append(startMonth).append(" and calendar_symptom.cal_day >= ").append(startDay).append(" and calendar_symptom.cal_day <= ").append(endDay).append(" ) ").toString();
        } else
        {
            // both month ranges are grouped so the symptom_id condition appended below applies to each of them
            deleteQuery = (new StringBuilder("DELETE FROM calendar_symptom WHERE((calendar_symptom.cal_year = ")).append(startYear).append(" and calendar_symptom.cal_month = ").append(startMonth).append(" and calendar_symptom.cal_day >= ").append(startDay).append(" and calendar_symptom.cal_day <= 31) or (calendar_symptom.cal_year = ").append(endYear).append(" and calendar_symptom.cal_month = ").append(endMonth).append(" and calendar_symptom.cal_day >= 1 and calendar_symptom.cal_day <= ").append(endDay).append(")").append(MONTHS_BETWEEN).append(")").toString();
            // Supplies the two month keys that the two placeholders in MONTHS_BETWEEN compare
            // against.
            rangeArgs = monthsBetween(startYear, startMonth, endYear, endMonth);
            System.out.println(deleteQuery);
        }
        if (symptomIds.size() > 0)
        {
            for (Iterator iterator = symptomIds.iterator(); iterator.hasNext();)
            {
                // The id condition is appended after the range's closing parenthesis, so it
                // narrows every part of the range. For id 4, each statement ends with ) and
                // symptom_id = 4.
                String condition = (new StringBuilder(" and  ")).append("symptom_id").append(" = ").append(((Integer)iterator.next()).intValue()).toString();
                db.execSQL((new StringBuilder(String.valueOf(deleteQuery))).append(condition).toString(), rangeArgs);
            }

        }
        if (dbHelper != null)
            dbHelper.close();
        if (db != null)
            db.close();
    }

    /**
     * Deletes every calendar_symptom row, whatever its date or symptom. symptoms_master keeps all
     * its rows.
     */
    public static void clearCalendarSymptoms(Context context)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        db.execSQL("DELETE FROM calendar_symptom");
        if (dbHelper != null)
            dbHelper.close();
        if (db != null)
            db.close();
    }

    /**
     * Returns a Note for each calendar_symptom row on the exact date, taken from the first two
     * columns of symptoms_master.*. A symptom stored twice on one date gives two Notes, and no
     * match gives an empty list.
     */
    public static ArrayList getSymptomsOnDate(Context context, String date)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getReadableDatabase();
        ArrayList symptoms = new ArrayList();
        String query = "select   symptoms_master.*  from symptoms_master,calendar_symptom where symptoms_master.symptom_id=calendar_symptom.symptom_id and calendar_symptom.cal_date = ?";
        String[] selectionArgs = { String.valueOf(date) };
        System.out.println((new StringBuilder("Query : ")).append(query).toString());
        // This result is closed without being read. The rows come from the cursor opened on the
        // next line with the same query and argument.
        db.rawQuery(query, selectionArgs).close();
        Cursor cursor = db.rawQuery(query, selectionArgs);
        cursor.moveToFirst();
        if (cursor.getCount() > 0)
            do
                symptoms.add(new Note(cursor.getInt(0), cursor.getString(1)));
            while (cursor.moveToNext());
        else
            System.out.println("No values");
        if (cursor != null)
            cursor.close();
        if (dbHelper != null)
            dbHelper.close();
        if (db != null)
            db.close();
        return symptoms;
    }

    /**
     * Uses the same range split as getSymptomNamesForPeriod but takes separate int arguments. It
     * returns Notes from columns 0 and 1 of each joined row, which are symptoms_master columns
     * because that table comes first in the FROM clause. The list is empty, not null, when nothing
     * matches.
     */
    public static ArrayList getSymptomsForRange(Context context, int startDay, int startMonth, int startYear, int endDay, int endMonth, 
            int endYear)
    {
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getReadableDatabase();
        ArrayList symptoms = new ArrayList();
        Cursor cursor;
        if (startMonth == endMonth && startYear == endYear)
        {
            cursor = db.rawQuery((new StringBuilder("SELECT * FROM symptoms_master,calendar_symptom WHERE (symptoms_master.symptom_id=calendar_symptom.symptom_id and calendar_symptom.cal_year = ")).append(startYear).append(" and calendar_symptom.cal_month = ").append(startMonth).append(" and calendar_symptom.cal_day >= ").append(startDay).append(" and calendar_symptom.cal_day <= ").append(endDay).append(");").toString(), null);
        } else
        {
            // The four month and day bounds are written into the statement, and only the two month
            // keys from monthsBetween are bound.
            cursor = db.rawQuery((new StringBuilder("SELECT * FROM symptoms_master,calendar_symptom WHERE (symptoms_master.symptom_id=calendar_symptom.symptom_id and ((calendar_symptom.cal_year = ")).append(startYear).append(" and calendar_symptom.cal_month = ").append(startMonth).append(" and calendar_symptom.cal_day >= ").append(startDay).append(" and calendar_symptom.cal_day <= 31) or (calendar_symptom.cal_year = ").append(endYear).append(" and calendar_symptom.cal_month = ").append(endMonth).append(" and calendar_symptom.cal_day >= 1 and calendar_symptom.cal_day <= ").append(endDay).append(")").append(MONTHS_BETWEEN).append("));").toString(), monthsBetween(startYear, startMonth, endYear, endMonth));
            System.out.println((new StringBuilder("SELECT * FROM symptoms_master,calendar_symptom WHERE (symptoms_master.symptom_id=calendar_symptom.symptom_id and ((calendar_symptom.cal_year = ")).append(startYear).append(" and calendar_symptom.cal_month = ").append(startMonth).append(" and calendar_symptom.cal_day >= ").append(startDay).append(" and calendar_symptom.cal_day <= 31) or (calendar_symptom.cal_year = ").append(endYear).append(" and calendar_symptom.cal_month = ").append(endMonth).append(" and calendar_symptom.cal_day >= 1 and calendar_symptom.cal_day <= ").append(endDay).append(")").append(MONTHS_BETWEEN).append("));").toString());
        }
        cursor.moveToFirst();
        if (cursor.getCount() > 0)
        {
            do
                symptoms.add(new Note(cursor.getInt(0), cursor.getString(1)));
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
        return symptoms;
    }

    /** Matches the whole months strictly between a range's start and end month, bound by monthsBetween. */
    static final String MONTHS_BETWEEN = " or (cal_year * 12 + cal_month > CAST(? AS INTEGER) and cal_year * 12 + cal_month < CAST(? AS INTEGER))";

    /**
     * Turns each year and month into one count, year * 12 + month, so months compare in order
     * across year boundaries. Year 5 month 3 to year 5 month 6 gives 63 and 66, and MONTHS_BETWEEN
     * then matches keys 64 and 65, which are months 4 and 5 of year 5. The values are strings
     * because they are passed as string bind arguments, and the CAST in the clause compares them
     * as integers.
     */
    static String[] monthsBetween(int startYear, int startMonth, int endYear, int endMonth)
    {
        return new String[] { String.valueOf(startYear * 12 + startMonth), String.valueOf(endYear * 12 + endMonth) };
    }

    /**
     * Shared by every method and overwritten at the start of each call. No method reads a value
     * left here by an earlier call.
     */
    private static SQLiteDatabase db;
    private static DatabaseHelper dbHelper;
}
