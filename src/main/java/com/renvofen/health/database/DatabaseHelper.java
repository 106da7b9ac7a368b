/*
 * Opens the SQLite database named by MonthNames.getDatabaseName() at schema version 1; onCreate
 * and onUpgrade are empty, so this helper neither creates tables nor migrates them.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvofen.arogyam.MonthNames;

public final class DatabaseHelper extends SQLiteOpenHelper {

    static int version = 1;

    public DatabaseHelper(Context context) {
        super(context, MonthNames.getDatabaseName(), null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
