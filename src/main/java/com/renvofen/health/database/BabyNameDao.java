/*
 * Finds baby names that begin with a given prefix in either boy_names or girl_names and returns
 * the cursor to the caller.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class BabyNameDao {
    private static SQLiteDatabase db = null;
    private static DatabaseHelper helper = null;

    /**
     * Gender "b" selects boy_names and any other value girl_names. The prefix is bound as
     * searchText plus "%", and results are sorted ignoring case. name_id is renamed _id, the
     * column name Android cursor adapters require.
     */
    public static Cursor searchNames(Context context, String gender, String searchText) {
        String tableName;
        if (gender.equals("b")) {
            tableName = "boy_names";
        } else {
            tableName = "girl_names";
        }
        helper = new DatabaseHelper(context);
        db = helper.getReadableDatabase();
        Cursor cur = db.rawQuery("select name_id as _id,name,meaning from " + tableName + " where name like ? ORDER BY name COLLATE NOCASE", new String[]{searchText + "%"});
        cur.moveToFirst();
        db.close();
        return cur;
    }
}
