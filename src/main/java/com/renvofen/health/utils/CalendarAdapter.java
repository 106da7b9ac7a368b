/*
 * Builds each grid cell from scratch as a vertical LinearLayout from the CalendarDay list it is
 * given. The today value holds only a day of month, and the month and year for the bold check come
 * from the clock each time a cell is drawn.
 */
package com.renvofen.health.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvofen.health.pregnancy.CalendarDetails;

import java.util.ArrayList;

/**
 * Cells of the health calendar's month grid: the day number (gray for the neighbouring months,
 * today in bold) and one short tag per marker. A tap opens the day details of that date.
 */
public class CalendarAdapter extends BaseAdapter {
	private final Context context;
	private final int today;
	private final ArrayList<CalendarDay> days;

	public CalendarAdapter(Context context, int today, ArrayList<CalendarDay> days) {
		this.context = context;
		this.today = today;
		this.days = days;
	}

	public int getCount() {
		return days.size();
	}

	public Object getItem(int position) {
		return days.get(position);
	}

	/**
	 * The position serves as the id, since CalendarDay carries no id of its own.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * convertView is never reused, so every call allocates a new cell and its TextViews.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		final CalendarDay day = days.get(position);
		LinearLayout cell = new LinearLayout(context);
		cell.setOrientation(LinearLayout.VERTICAL);
		cell.setGravity(Gravity.CENTER_HORIZONTAL);
		cell.setPadding(2, 6, 2, 6);
		TextView number = new TextView(context);
		number.setText(String.valueOf(day.day));
		number.setGravity(Gravity.CENTER);
		// Any colour other than exactly "GRAY", including null, draws the number black.
		number.setTextColor("GRAY".equals(day.colour) ? Color.GRAY : Color.BLACK);
		Time now = new Time();
		now.setToNow();
		// Time.month is 0-based like the cell month, so neighbouring-month cells with month -1 or
		// 12 never match and are never drawn bold.
		if (day.day == today && day.month == now.month && day.year == now.year)
			number.setTypeface(null, Typeface.BOLD);
		cell.addView(number);
		if (day.markers != null && !day.markers.isEmpty()) {
			TextView tags = new TextView(context);
			StringBuilder text = new StringBuilder();
			// Markers are joined with single spaces, so markers ["W", "N"] give the text "W N".
			for (Object marker : day.markers)
				text.append(text.length() == 0 ? "" : " ").append(marker);
			tags.setText(text);
			tags.setTextSize(9);
			tags.setGravity(Gravity.CENTER);
			tags.setTextColor(Color.rgb(0x2e, 0x7d, 0x32));
			cell.addView(tags);
		}
		cell.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The cell month is 0-based and may be -1 or 12 for the neighbouring years.
				int month = day.month, year = day.year;
				if (month < 0) { month += 12; year--; }
				if (month > 11) { month -= 12; year++; }
				Intent intent = new Intent(context, CalendarDetails.class);
				intent.putExtra("selected_year", year);
				// Example: a cell with month 12 of year Y becomes month 0 of year Y+1 and is sent
				// as selected_month 1, because this extra is 1-based.
				intent.putExtra("selected_month", month + 1);
				intent.putExtra("selected_date", day.day);
				context.startActivity(intent);
			}
		});
		return cell;
	}
}
