/*
 * Reads pregnancy week content and related links from the local database. Each method opens its
 * own DatabaseHelper, runs one raw query and closes what it opened before returning. Both methods
 * share the static helper and database fields, which every call overwrites.
 */
package com.renvofen.health.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvofen.health.pregnancy.ContentItem;
import com.renvofen.health.pregnancy.SymptomNote;

import java.util.ArrayList;

public final class PregnancyQueries {
	
	private static DatabaseHelper dbHelper;
	private static SQLiteDatabase database;

	public static ContentItem loadWeek(Context mContext, int weekNumber )
	{
		dbHelper = new DatabaseHelper(mContext);
		database = dbHelper.getWritableDatabase();

		// The stored week number is one more than the argument, so an argument of 0 selects the
		// row whose week is 1.
		String query = "select week,week_disc from preg_weeks where week  = "+(weekNumber+1) ;
		Cursor cur = database.rawQuery(query, null );
		cur.moveToFirst();
		ContentItem contentItem = null;
		if( cur.getCount() > 0 )
		{
			try
			{
				// If several rows match, each one replaces contentItem and the last is returned.
				// No rows gives null. An exception while reading is swallowed, and the item built
				// so far is returned.
				do{
					String week = cur.getString( cur.getColumnIndex( "week" ) ).trim();
					String weekDiscription = cur.getString( cur.getColumnIndex( "week_disc" ) ).trim();
			
					System.out.println("returned week_discrip value : "+weekDiscription);
					contentItem = new ContentItem( week, weekDiscription );
				
				}while( cur.moveToNext() );
				
			}
			catch( Exception e )
			{
				
			}
		}
		if( cur != null ){
			cur.close();
		}
		database.close();
		if( dbHelper != null ){
			dbHelper.close();
		}
		
		return contentItem;
	}
	
	
	public static ArrayList loadRelatedLinks(Context mContext,int request)
	{
		
		dbHelper = new DatabaseHelper(mContext);
		database = dbHelper.getReadableDatabase();

		// Joins each link of the given week to its master record. Unlike loadWeek, the week value
		// is used as passed, with no offset.
		String query = "select link_table_master.link_title,link_table_master.link_description   from pregnancy_link_table,link_table_master  where link_table_master.link_id = pregnancy_link_table.link_id and  pregnancy_link_table.week = "+request;
		Cursor cur = database.rawQuery(query, null );
		cur.moveToFirst();
		
		// A raw list of SymptomNote objects, one per joined row. It is empty, never null, when
		// nothing matches or reading fails on the first row.
		ArrayList relatedList = new ArrayList();
		System.out.println("Related list cursor count  : "+cur.getCount());
		if( cur.getCount() > 0 )
		{
			try
			{
				int linkTitleColumn 	= cur.getColumnIndex("link_title");
				int linkDesColumn 		= cur.getColumnIndex("link_description");
				do{
					
					SymptomNote note = new SymptomNote();
					note.setTitle( cur.getString(linkTitleColumn) );
					note.setBody( cur.getString(linkDesColumn) );
					relatedList.add( note );
				
				}while( cur.moveToNext() );
			}
			catch( Exception e )
			{
				
			}
		}
		else
		{
			System.out.println("Cursor is null ");
		}
			
		
		
		if( cur != null ){
			cur.close();
		}
		if( dbHelper != null ){
			dbHelper.close();
		}
		
		System.out.println("Count of relatedList : "+relatedList.size());
		return relatedList;
	}
	
}
