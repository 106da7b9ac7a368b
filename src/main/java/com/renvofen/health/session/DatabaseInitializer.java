/*
 * Makes sure the app's SQLite database holds the prepared copy shipped in the assets. initialize
 * opens the database through DatabaseHelper, counts its tables, and copies the asset file over the
 * database path only when the count is one or less. A failed copy is printed and not retried.
 */
package com.renvofen.health.session;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.arogyam.MonthNames;
import com.renvofen.health.database.DatabaseHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DatabaseInitializer {

	private DatabaseHelper dbHelper;
	private Context context;
	private SQLiteDatabase database;

	public DatabaseInitializer(Context context) {
		this.context = context;
	}

	public final void initialize() {
		Boolean isDatabaseCopied = false;
		dbHelper = new DatabaseHelper(context);
		
		database = dbHelper.getReadableDatabase();

		// sqlite_master lists every table in the file, so the count tells a filled database from a
		// freshly created one.
		String count = "SELECT count(1)  as tabCount  FROM sqlite_master WHERE type='table'";
		int mCount = 0;
		Cursor mCursor = database.rawQuery(count, null);
		if (mCursor != null && mCursor.moveToFirst()) {
			mCount = mCursor.getInt(mCursor.getColumnIndex("tabCount"));
			System.out.println("Table Count " + " : " + mCount);
		}
		// More than one table is taken to mean the asset copy is already in place.
		if (mCount > 1)
			isDatabaseCopied = true;
		mCursor.close();
		database.close();
		if (!isDatabaseCopied) {
			try {
				copyDatabaseFromAssets();
			}
			catch (IOException e) {
				
				e.printStackTrace();
			}
		}
	}

	private void copyDatabaseFromAssets() throws IOException {
		System.out.println("On copy database");
		dbHelper = new DatabaseHelper(context);
		// Opening and closing a writable database makes the database file and its folder exist
		// before FileOutputStream writes to that path.
		database = dbHelper.getWritableDatabase();
		database.close();
		InputStream inputStream = context.getAssets().open(MonthNames.getDatabaseName());
		String outFileName = context.getDatabasePath(MonthNames.getDatabaseName()).getPath();

		OutputStream outputStream = new FileOutputStream(outFileName);

		byte[] buff = new byte[1024];
		int length;
		// The asset is copied in 1024-byte chunks, replacing the file's contents.
		while ((length = inputStream.read(buff)) > 0) {
			outputStream.write(buff, 0, length);
		}

		outputStream.flush();
		outputStream.close();
		inputStream.close();

	}

}
