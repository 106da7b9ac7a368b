/*
 * Holds the app-wide font size choice in static fields and saves it to the default
 * SharedPreferences under "font_type". applyFontSize maps "large" to 24/26, "small" to 16/18 and
 * any other value to medium 20/22 for body and heading text.
 */
package com.renvofen.health.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class FontSettings {
	public static int bodyTextSize = 20,headingTextSize = 22;
	public static String fontSize = "medium";
	
	public static void savePreference(String key, String value, Context context) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		System.out.println(key + "SAVE:" + value);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		// commit writes synchronously, so the value is stored when this returns.
		editor.commit();
	}
	
	
	public static String getPreference(String key, Context c) {
		String val;
		val = PreferenceManager.getDefaultSharedPreferences(c).getString(key,
				"Guest");
		return val;
	}
	
	public static void applyFontSize(Context context, String size) {
		System.out.println("___________________________"+size);
		if(size.equals("large")){
			fontSize = "large";
			savePreference("font_type", fontSize, context);
			bodyTextSize = 24;
			headingTextSize = 26;
		}
		else if (size.equals("small")){
			fontSize = "small";
			savePreference("font_type", fontSize, context);
			bodyTextSize = 16;
			headingTextSize = 18;
		}
		else {
			fontSize = "medium";
			savePreference("font_type", fontSize, context);
			bodyTextSize = 20;
			headingTextSize = 22;
		}		
	}


	
}
