/*
 * Keeps the user's settings in the settings table, which the code treats as a single row addressed
 * as rowid 1. Most setters look for an existing row first: with none they insert a row holding
 * only their own column, otherwise they update rowid 1. So the first write creates the row and
 * later writes fill in its other columns. Getters return null, empty or default values when the
 * row or column is missing, and getSettings and getUnits fall back to cm and kg. Each method opens
 * a fresh DatabaseHelper and closes what it opened before returning, so no connection is held
 * between calls.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.model.ScheduleItem;

import java.util.HashMap;

public final class SettingsStore {
	/**
	 * Used only by getSettings and resetSettings. The other methods declare locals with the same
	 * names.
	 */
	private static DatabaseHelper dbHelper;
	private static SQLiteDatabase database;


	public static ScheduleItem getSettings( Context mContext ){

		dbHelper = new DatabaseHelper( mContext );
		database = dbHelper.getWritableDatabase();

		String qry = "select  * from settings  WHERE rowid = 1";

		database.rawQuery( qry, null ).close();

		qry = "select  * from settings  WHERE rowid = 1";

		Cursor cur = database.rawQuery( qry, null );

		String weightUnits = null;
		String heightUnits = null;
		String dueDate = null;
		String babyDob =null;
		String conceivedDate =null;
		String changedDueDate = null;
		double prePregWeight = 0;
		double height = 0;

		// With no row, setHeightUnits inserts one and setWeightUnits then updates it. The returned
		// item has cm and kg, null dates, and zero height and weight.
		if( cur.getCount() == 0 ){
			setHeightUnits( mContext, "cm");
			heightUnits = "cm";
			setWeightUnits( mContext, "kg");
			weightUnits = "kg";
		}else{

			cur.moveToFirst();

			int dueDateColumn 	   = cur.getColumnIndex( "due_date" );
			int dobColumn 	   	   = cur.getColumnIndex( "baby_dob" );
			int heightColumn 	   = cur.getColumnIndex( "height" );
			int prePregColumn 	   = cur.getColumnIndex( "pre_preg_weight" );
			int wUnitsColumn 	   = cur.getColumnIndex( "weight_units" );
			int heightUnitsColumn  = cur.getColumnIndex( "height_units" );
			int conceivedDateColumn= cur.getColumnIndex( "conceive_date" );
			int changedDateColumn = cur.getColumnIndex( "changed_due_date" );

			dueDate 	= cur.getString( dueDateColumn );
			babyDob 	= cur.getString( dobColumn );
			height 	   		= cur.getDouble( heightColumn );
			prePregWeight 	= cur.getDouble( prePregColumn );// 0 is null
			weightUnits  	= cur.getString( wUnitsColumn );
			heightUnits 		  	= cur.getString( heightUnitsColumn );
			conceivedDate  		  	= cur.getString( conceivedDateColumn );
			changedDueDate  		  	= cur.getString( changedDateColumn );

			// A row first created by a setter such as setDueDate has no units yet. They are
			// defaulted here and saved back so later reads find them.
			if( weightUnits == null ){
				setWeightUnits( mContext, "kg");
				weightUnits = "kg";
			}

			if( heightUnits == null ){
				setHeightUnits( mContext, "cm");
				heightUnits = "cm";
			}

		}

		ScheduleItem schedule = new ScheduleItem( dueDate, babyDob
				,conceivedDate,height,prePregWeight,weightUnits,heightUnits ,changedDueDate );

		if( cur != null ){
			cur.close();
		}

		if( database != null ){
			database.close();
		}

		if( dbHelper != null ){
			dbHelper.close();
		}

		return schedule;

	}


	/**
	 * Leaves exactly one row holding cm and kg. Every other column, including the dates and
	 * numbers, becomes null.
	 */
	public static void resetSettings( Context mContext ){

		String qry = "DELETE FROM settings";

		dbHelper = new DatabaseHelper( mContext );
		database = dbHelper.getWritableDatabase();


		database.execSQL(qry);

		qry = "Insert into  settings  (height_units,weight_units) values ( 'cm','kg')";

		System.out.println("Query : "+qry);
		
		database.execSQL(qry );

		if( dbHelper != null ){
			dbHelper.close();
		}

		if( database != null ){
			database.close();
		}

	}

	public synchronized static void setDueDate(  Context mContext ,String dueDate){


		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();


		String qry = "select  * from settings  ";

		System.out.println("Query : "+qry);

		Cursor dbCursor = database.rawQuery( qry , null );

		qry = "select  * from settings  ";

		dbCursor.close();

		dbCursor = database.rawQuery( qry,null );


		// The count covers every row in settings, not only rowid 1, and the UPDATE that follows
		// targets rowid 1 alone.
		if( dbCursor.getCount() >  0 )
		{

			qry = "UPDATE settings  SET due_date = ?, changed_due_date = ? WHERE rowid = 1";

			System.out.println("Query : "+qry);
		
			// Both columns get the same value, so setting a due date also resets any changed due
			// date. A later setChangedDueDate call can set the two apart.
			database.execSQL(qry, new Object[]{ dueDate, dueDate } );

		}else{

			qry = "Insert into  settings  (due_date,changed_due_date) values ( ?,? )";

			System.out.println("Query : "+qry);

			
			database.execSQL(qry, new Object[]{ dueDate, dueDate } );
		}

		if( dbCursor != null ){
			dbCursor.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();

	}

	
	public synchronized static void setChangedDueDate(  Context mContext ,String changedDueDate ){


		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();


		String qry = "select  * from settings  ";

		System.out.println("Query : "+qry);

		Cursor dbCursor = database.rawQuery( qry , null );

		qry = "select  * from settings  ";

		dbCursor.close();

		dbCursor = database.rawQuery( qry,null );


		if( dbCursor.getCount() >  0 )
		{

			// Touches only changed_due_date and leaves due_date as it was.
			qry = "UPDATE settings  SET changed_due_date = ? WHERE rowid = 1";

			System.out.println("Query : "+qry);
			database.execSQL(qry, new Object[]{ changedDueDate } );

		}else{

			qry = "Insert into  settings  (changed_due_date) values (?)";

			System.out.println("Query : "+qry);

			database.execSQL(qry, new Object[]{ changedDueDate } );
		}

		if( dbCursor != null ){
			dbCursor.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();
	}

	/**
	 * This method only updates. With no row in settings it has no effect, unlike saveBabyDob,
	 * which inserts in that case.
	 */
	public synchronized static void updateBabyDob(  Context mContext ,String changedDob){

		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "UPDATE settings  SET baby_dob = ? WHERE rowid = 1";

		database.execSQL(qry, new Object[]{ changedDob } );

		if( database != null ){
			database.close();
		}

		dbHelper.close();
	}

	public static String getDueDate(  Context mContext ){


		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "select   due_date from settings  WHERE rowid = 1";

		database.rawQuery( qry, null ).close();

		qry = "select   due_date from settings  WHERE rowid = 1";

		Cursor cur = database.rawQuery( qry, null );

		String dueDate = null;
		// Returns null when there is no row or when due_date is NULL. The rowid 1 filter matches
		// at most one row, so the loop reads a single value.
		if( cur.getCount() > 0 )
		{

			while( cur.moveToNext() )
			{
				dueDate = cur.getString( 0 );
				System.out.println("duedate  : "+dueDate);
			}

		}else{

			System.out.println("No values");

		}

		if( cur != null ){
			cur.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();

		return dueDate;

	}

	
	public static String getChangedDueDate(  Context mContext ){


		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "select   changed_due_date from settings  WHERE rowid = 1";

		database.rawQuery( qry, null ).close();

		qry = "select   changed_due_date from settings  WHERE rowid = 1";

		Cursor cur = database.rawQuery( qry, null );

		String changedDueDate = null;
		// Same rules as getDueDate: null for a missing row or a NULL column.
		if( cur.getCount() > 0 )
		{

			while( cur.moveToNext() )
			{
				changedDueDate = cur.getString( 0 );
				System.out.println("duedate  : "+changedDueDate);
			}

		}else{

			System.out.println("No values");

		}

		if( cur != null ){
			cur.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();

		return changedDueDate;

	}

	
	//save height units string
	public static void setHeightUnits( Context mContext, String units ){

		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "select  * from settings  ";

		System.out.println("Query : "+qry);

		Cursor dbCursor = database.rawQuery( qry , null );

		qry = "select  * from settings  ";

		dbCursor.close();

		dbCursor = database.rawQuery( qry,null );


		// The first call on an empty table creates the row with only height_units set.
		if( dbCursor.getCount() >  0 )
		{


			qry = "UPDATE settings  SET height_units = ? WHERE rowid = 1";

			System.out.println("Query : "+qry);
			database.execSQL(qry, new Object[]{ units } );

		}else{

			qry = "Insert into  settings  (height_units) values ( ? )";

			System.out.println("Query : "+qry);
			database.execSQL(qry, new Object[]{ units } );

		}

		if( dbCursor != null ){
			dbCursor.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();

	}

	public static void setHeight( Context mContext, double height ){

		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "select  * from settings  ";

		System.out.println("Query : "+qry);

		Cursor dbCursor = database.rawQuery( qry , null );

		qry = "select  * from settings  ";

		dbCursor.close();

		dbCursor = database.rawQuery( qry,null );

		if( dbCursor.getCount() >  0 )
		{


			// The double is written straight into the SQL text, so 165.5 produces "SET height =
			// 165.5". Unlike the string setters, no bind argument is used.
			qry = "UPDATE settings  SET height = " + height +" WHERE rowid = 1";

			System.out.println("Query : "+qry);

			database.execSQL(qry );

		}else{

			qry = "Insert into  settings  (height) values ( " + height +")";

			System.out.println("Query : "+qry);
			
			database.execSQL(qry );

		}

		if( dbCursor != null ){
			dbCursor.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();
	}

	public static void setPrePregWeight( Context mContext, double weight ){

		System.out.println("On set Height Units");
		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "select  * from settings  ";

		System.out.println("Query : "+qry);

		Cursor dbCursor = database.rawQuery( qry , null );

		qry = "select  * from settings  ";

		dbCursor.close();

		dbCursor = database.rawQuery( qry, null );

		if( dbCursor.getCount() >  0 )
		{


			// Built as text, as in setHeight. A weight of 62.0 becomes "pre_preg_weight = 62.0".
			qry = "UPDATE settings  SET pre_preg_weight = " + weight +" WHERE rowid = 1";

			System.out.println("Query : "+qry);

			database.execSQL(qry );

		}else{

			qry = "Insert into  settings  (pre_preg_weight) values ( " + weight +")";

			System.out.println("Query : "+qry);

			database.execSQL(qry );

		}

		if( dbCursor != null ){
			dbCursor.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();
	}



	//save weight units string
	public static void setWeightUnits( Context mContext, String units ){

		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "select  * from settings  ";

		System.out.println("Query : "+qry);

		Cursor dbCursor = database.rawQuery( qry , null );

		qry = "select  * from settings  ";

		dbCursor.close();

		dbCursor = database.rawQuery( qry ,null );


		if( dbCursor.getCount() >  0 )
		{


			qry = "UPDATE settings  SET weight_units = ? WHERE rowid = 1";

			System.out.println("Query : "+qry);
			
			database.execSQL(qry, new Object[]{ units } );

		}else{

			qry = "Insert into  settings  (weight_units) values ( ? )";

			System.out.println("Query : "+qry);

			database.execSQL(qry, new Object[]{ units } );

		}

		if( dbCursor != null ){
			dbCursor.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();
	}

	/**
	 * Returns a raw map with the keys height_units and weight_units, starting from cm and kg.
	 */
	public static HashMap getUnits( Context mContext ){


		HashMap hmap = new HashMap();

		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "select height_units,weight_units from settings";

		database.rawQuery( qry, null ).close();

		String weightUnits = "kg";
		String heightUnits = "cm";

		Cursor cur = database.rawQuery( qry, null );

		if( cur.getCount() > 0 )
		{

			// Scans every row. A later row's non-null value replaces an earlier one, and NULL
			// columns keep the default, so an empty table yields cm and kg.
			while( cur.moveToNext() )
			{
				if( cur.getString( cur.getColumnIndex("height_units") ) != null ){
					heightUnits = cur.getString( cur.getColumnIndex("height_units") );
				}


				if( cur.getString( cur.getColumnIndex("weight_units") ) != null ){
					weightUnits = cur.getString( cur.getColumnIndex("weight_units") );
				}
			}

		}

		hmap.put("height_units", heightUnits );
		hmap.put("weight_units", weightUnits );

		if( cur != null ){
			cur.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();

		return hmap;
	}


	//save baby dob string
	public synchronized static void saveBabyDob( Context mContext, String babyDob ){

		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "select  * from settings  WHERE rowid = 1";

		System.out.println("Query : "+qry);

		Cursor dbCursor = database.rawQuery( qry , null );

		qry = "select  * from settings  WHERE rowid = 1";

		dbCursor.close();

		dbCursor = database.rawQuery( qry,null );


		// Unlike the other setters, this checks rowid 1 itself. When rows exist but none has rowid
		// 1, it inserts a new row instead of updating.
		if( dbCursor.getCount() >  0 )
		{

			qry = "UPDATE settings  SET baby_dob = ? WHERE rowid = 1";

			System.out.println("Query : "+qry);

			database.execSQL(qry, new Object[]{ babyDob } );

		}else{

			qry = "Insert into  settings  (baby_dob) values ( ? )";
	
			System.out.println("Query : "+qry);

			database.execSQL(qry, new Object[]{ babyDob } );
		}

		if( dbCursor != null ){
			dbCursor.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();
	}

	public static String getBabyDob(  Context mContext ){


		DatabaseHelper dbHelper = new DatabaseHelper( mContext );
		SQLiteDatabase database = dbHelper.getWritableDatabase();

		String qry = "select   baby_dob from settings  WHERE rowid = 1";

		database.rawQuery( qry, null ).close();

		String imageUrl = "";

		qry = "select   baby_dob from settings  WHERE rowid = 1";

		Cursor cur = database.rawQuery( qry, null );

		if( cur.getCount() > 0 )
		{

			while( cur.moveToNext() )
			{
				imageUrl = cur.getString( 0 );
			}
		}else{

			System.out.println("No values");

		}

		if( cur != null ){
			cur.close();
		}

		if( database != null ){
			database.close();
		}

		dbHelper.close();

		// A missing row leaves the empty string in place, and a NULL baby_dob is turned into "" as
		// well, so callers never get null.
		if( imageUrl == null ){
			return "";
		}

		return imageUrl;
	}





}
