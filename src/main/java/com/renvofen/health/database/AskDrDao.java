/*
 * Reads and writes the question-and-answer data kept in SQLite: a sync-state table (my_op) with an
 * email and a last sync time, a topics table, and a questions table whose rows point to a topic.
 * syncTopics takes Topic objects, each carrying its Question list, and writes both levels into the
 * tables. loadTopics and loadQuestions read them back as OpData and QuestionEntry objects, one
 * topic's questions at a time. loadSyncState, saveSyncState and updateLastSync manage the
 * sync-state rows, and clearAll empties all three tables.
 */
package com.renvofen.health.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.renvofen.health.askdr.OpData;
import com.renvofen.health.askdr.QuestionEntry;
import com.renvofen.health.askdr.Question;
import com.renvofen.health.askdr.Topic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * All methods share one static database and helper, and each call opens its own and closes it
 * before returning; the methods are synchronized, so a call from another thread waits for it.
 */
public final class AskDrDao {
    /**
     * Every method assigns both fields before use, so neither carries state from one call to the
     * next.
     */
    private static SQLiteDatabase db = null;
    private static DatabaseHelper helper = null;

    /**
     * Returns a map with the keys "email" and "last_synch" as strings taken from my_op. A row with
     * a null in either column is skipped, and with several rows the last complete one read wins.
     * An empty table gives an empty map, and an exception while reading ends the loop, keeping
     * whatever was stored before it.
     */
    public static synchronized HashMap loadSyncState(Context context) {
        helper = new DatabaseHelper(context);
        db = helper.getReadableDatabase();
        Cursor cur = db.rawQuery("select * from my_op", null);
        // The do-while below reads the current row before advancing, so it depends on this first
        // move.
        cur.moveToFirst();
        HashMap hm = new HashMap();
        if (cur.getCount() > 0) {
            try {
                do {
                    String email = cur.getString(cur.getColumnIndex("email"));
                    String last_synch = cur.getString(cur.getColumnIndex("last_synch"));
                    if (!(email == null || last_synch == null)) {
                        hm.put("email", email);
                        hm.put("last_synch", last_synch);
                    }
                } while (cur.moveToNext());
                if (cur != null) {
                    cur.close();
                }
            } catch (Exception e) {
            }
        } else {
            System.out.println("Cursor is null ");
        }
        if (cur != null) {
            cur.close();
        }
        if (db != null) {
            db.close();
        }
        if (helper != null) {
            helper.close();
        }
        return hm;
    }

    /**
     * Inserts a new my_op row from the map's "email" and "last_synch" values rather than replacing
     * one, so two calls store two rows. A map value that is not a String makes its cast throw.
     */
    public static synchronized void saveSyncState(Context context, HashMap hm) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("email", (String) hm.get("email"));
        values.put("last_synch", (String) hm.get("last_synch"));
        // A missing key gives null, which binds as SQL NULL, so loadSyncState later skips that
        // row.
        db.execSQL("INSERT INTO my_op (`email`,`last_synch`) VALUES (?,?)", new Object[]{(String) hm.get("email"), (String) hm.get("last_synch")});
        if (db != null) {
            db.close();
        }
        if (helper != null) {
            helper.close();
        }
    }

    /**
     * With no where clause, every my_op row gets the new time, and an empty table stays empty. The
     * value is stored as a number, while saveSyncState writes the same column from a String.
     */
    public static synchronized void updateLastSync(Context context, long last_synch) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("last_synch", Long.valueOf(last_synch));
        db.update("my_op", values, null, null);
        if (db != null) {
            db.close();
        }
        if (helper != null) {
            helper.close();
        }
    }

    /**
     * Builds one OpData per topics row, copying id, doctor name, name and description. An empty
     * table gives an empty list, and an exception while reading returns the topics read so far.
     */
    public static synchronized ArrayList loadTopics(Context context) {
        helper = new DatabaseHelper(context);
        db = helper.getReadableDatabase();
        Cursor cur = db.rawQuery("select topic_id,topic_name,topic_desc,doctor_name from topics", null);
        cur.moveToFirst();
        ArrayList topicLIst = new ArrayList();
        if (cur.getCount() > 0) {
            try {
                do {
                    OpData op = new OpData();
                    op.setId(cur.getInt(cur.getColumnIndex("topic_id")));
                    op.setDocName(cur.getString(cur.getColumnIndex("doctor_name")));
                    op.setOpName(cur.getString(cur.getColumnIndex("topic_name")));
                    op.setDescription(cur.getString(cur.getColumnIndex("topic_desc")));
                    topicLIst.add(op);
                } while (cur.moveToNext());
            } catch (Exception e) {
            }
        } else {
            System.out.println("Cursor is null ");
        }
        if (cur != null) {
            cur.close();
        }
        if (db != null) {
            db.close();
        }
        if (helper != null) {
            helper.close();
        }
        return topicLIst;
    }

    /**
     * Deletes my_op, then topics, then questions; if one delete throws, the later ones are skipped
     * and the error is only printed.
     */
    public static synchronized void clearAll(Context context) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        try {
            db.execSQL("delete from my_op");
            db.execSQL("delete from topics");
            db.execSQL("delete from questions");
        } catch (Exception e) {
            System.out.println("Error : " + e.getMessage());
        }
        if (db != null) {
            db.close();
        }
        if (helper != null) {
            helper.close();
        }
    }

    /**
     * Returns false if reading the stored ids or any write threw. Each question is written with
     * the topic_id of the topic it is listed under, so updating a question that now sits under
     * another topic moves it there. Stored rows absent from the list are kept. Nothing runs in a
     * transaction, so rows written before a failure stay written.
     */
    public static synchronized boolean syncTopics(Context context, ArrayList topicList) {
        boolean dataSaved = true;
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        try {
            // Ids already stored decide between update and insert
            HashSet<Integer> topicSet = new HashSet<>();
            // Holds question ids from every topic, so a question is matched by its id alone.
            HashSet<Integer> questionSet = new HashSet<>();
            Cursor cur = db.rawQuery("select topic_id from topics", null);
            cur.moveToFirst();
            if (cur.getCount() > 0) {
                try {
                    do {
                        topicSet.add(Integer.valueOf(cur.getInt(cur.getColumnIndex("topic_id"))));
                    } while (cur.moveToNext());
                } catch (Exception e) {
                    // A read failure marks the result false, but the sync goes on and treats any
                    // ids not read as new.
                    dataSaved = false;
                }
            }
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
            Cursor cur2 = db.rawQuery("select q_id from questions", null);
            cur2.moveToFirst();
            if (cur2.getCount() > 0) {
                while (true) {
                    try {
                        // Column 0 is q_id, the only column this query selects.
                        questionSet.add(Integer.valueOf(cur2.getInt(0)));
                        if (!cur2.moveToNext()) {
                            break;
                        }
                    } catch (Exception e2) {
                        dataSaved = false;
                        break;
                    }
                }
            }
            Iterator<Topic> it = topicList.iterator();
            while (it.hasNext()) {
                Topic topic = it.next();
                // With stored ids 3 and 5 and a list holding topics 5 and 7, topic 5 is updated
                // and topic 7 inserted. Neither set is updated after an insert, so an id listed
                // twice takes the insert branch both times.
                if (topicSet.contains(Integer.valueOf(topic.getId()))) {
                    SQLiteStatement update = db.compileStatement("update topics set topic_name = ? , topic_desc = ? , doctor_name = ? where topic_id = ?");
                    // bindString throws IllegalArgumentException on null, so a topic or question
                    // with a null text field ends the sync through the outer catch with false.
                    update.bindString(1, topic.getName());
                    update.bindString(2, topic.getDescription());
                    update.bindString(3, topic.getDoctorName());
                    update.bindLong(4, (long) topic.getId());
                    update.executeUpdateDelete();
                } else {
                    SQLiteStatement insert = db.compileStatement("INSERT INTO topics (`topic_id`,`topic_name`,`topic_desc`,`doctor_name`) VALUES (?,?,?,?)");
                    insert.bindLong(1, (long) topic.getId());
                    insert.bindString(2, topic.getName());
                    insert.bindString(3, topic.getDescription());
                    insert.bindString(4, topic.getDoctorName());
                    insert.executeInsert();
                }
                Iterator<Question> it2 = topic.getQuestions().iterator();
                while (it2.hasNext()) {
                    Question question = it2.next();
                    if (questionSet.contains(Integer.valueOf(question.getId()))) {
                        SQLiteStatement update2 = db.compileStatement("update questions set question = ? , answer = ?,a_date= ?, `topic_id` = ? where q_id = ?");
                        update2.bindString(1, question.getQuestion());
                        update2.bindString(2, question.getAnswer());
                        // The date is stored as the text String.valueOf gives for whatever getDate
                        // returns.
                        update2.bindString(3, new StringBuilder(String.valueOf(question.getDate())).toString());
                        update2.bindLong(4, (long) topic.getId());
                        update2.bindLong(5, (long) question.getId());
                        update2.executeUpdateDelete();
                    } else {
                        SQLiteStatement insert2 = db.compileStatement("INSERT INTO questions (`q_id`,`question`,`answer`,`a_date`,`topic_id`) VALUES (?,?,?,?,?)");
                        insert2.bindLong(1, (long) question.getId());
                        insert2.bindString(2, question.getQuestion());
                        insert2.bindString(3, question.getAnswer());
                        insert2.bindString(4, new StringBuilder(String.valueOf(question.getDate())).toString());
                        insert2.bindLong(5, (long) topic.getId());
                        insert2.executeInsert();
                    }
                }
            }
            if (cur2 != null && !cur2.isClosed()) {
                cur2.close();
            }
        } catch (Exception e3) {
            System.out.println("Error : " + e3.getMessage());
            dataSaved = false;
        }
        if (db != null) {
            db.close();
        }
        if (helper != null) {
            helper.close();
        }
        return dataSaved;
    }

    /**
     * Returns a QuestionEntry for each question row with this topic_id, carrying question, answer
     * and date text; topicId comes from the argument and the question id is not copied. No match
     * gives an empty list.
     */
    public static synchronized ArrayList loadQuestions(Context context, int topicId) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        ArrayList questionList = new ArrayList();
        // topicId is an int, so only digits are added to the query text.
        String query = "select questions.*  from questions where topic_id = " + topicId;
        Cursor cur = db.rawQuery(query, null);
        cur.moveToFirst();
        if (cur.getCount() > 0) {
            try {
                do {
                    QuestionEntry questionEntry = new QuestionEntry();
                    questionEntry.setTopicId(topicId);
                    questionEntry.setQuestion(cur.getString(cur.getColumnIndex("question")));
                    questionEntry.setAnswer(cur.getString(cur.getColumnIndex("answer")));
                    questionEntry.setDate(cur.getString(cur.getColumnIndex("a_date")));
                    questionList.add(questionEntry);
                } while (cur.moveToNext());
                if (cur != null && !cur.isClosed()) {
                    cur.close();
                }
            } catch (Exception e) {
            }
        }
        if (cur != null && !cur.isClosed()) {
            cur.close();
        }
        if (db != null) {
            db.close();
        }
        if (helper != null) {
            helper.close();
        }
        return questionList;
    }
}
