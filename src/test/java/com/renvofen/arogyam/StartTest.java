/*
 * Runs the splash start path through AppStart.startFromSplash and checks both of its results: the
 * returned intent targets Dashboard, and the bundled database is in place with its 40 preg_weeks
 * rows.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashCopiesTheBundledDatabaseThenOpensDashboard() throws Exception {
		Intent next = AppStart.startFromSplash();

		assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
		SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
		Cursor c = db.rawQuery("select count(*) from preg_weeks", null);
		assertTrue(c.moveToFirst());
		assertEquals(40, c.getInt(0));
		c.close();
	}
}
