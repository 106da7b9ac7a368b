/*
 * Saves streams to app-private files and opens them again for reading.
 */
package com.renvofen.health.storage;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class FileStorage {
	public static void saveStream(Context context, String filename, InputStream inputStream) {
		try {
			// MODE_PRIVATE replaces any existing file of that name; the input stream stays open
			// for the caller.
			FileOutputStream outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
      byte[] buffer = new byte[1024];
      int count;
      while ((count = inputStream.read(buffer)) != -1)
      {
         outputStream.write(buffer, 0, count);
      }
      outputStream.close();
        }
        catch (Exception e) {
        	e.printStackTrace();
	     }
	}
	
	public static FileInputStream openInputFile(Context context, String filename) {
		// A missing file is printed and null is returned, so callers must check for null.
		FileInputStream inputStream = null;
		try {
			inputStream = context.openFileInput(filename);
		}
		catch (FileNotFoundException e) {
			
			e.printStackTrace();
		}
		return inputStream;
	}
}
