package com.renvofen.health.ui.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvofen.arogyam.R;

import java.util.ArrayList;

/**
 * Check list used by AddEvents, AddSymptoms and AddTreatments: one CheckBox row per item. The ids
 * ticked when the list was built are kept, so a save removes only the ids unticked since then and
 * inserts only the ids ticked since then.
 */
public class EventListAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<EventItem> items;
	private final ArrayList<Integer> checkedAtLoad = new ArrayList<Integer>();

	public EventListAdapter(Context context, ArrayList<EventItem> items) {
		this.context = context;
		this.items = items;
		for (EventItem item : items) {
			if (item.isChecked()) {
				checkedAtLoad.add(item.getId());
			}
		}
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return items.get(position).getId();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.event_list_item, parent, false);
		}
		final EventItem item = items.get(position);
		CheckBox check = (CheckBox) row.findViewById(R.id.cb_event_item);
		check.setOnCheckedChangeListener(null);
		check.setText(item.getLabel());
		check.setChecked(item.isChecked());
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				item.setChecked(isChecked);
			}
		});
		return row;
	}

	/** Ids that were ticked when the list was built and are unticked now. */
	public ArrayList<Integer> getRemovedIds() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (EventItem item : items) {
			if (!item.isChecked() && checkedAtLoad.contains(item.getId())) {
				ids.add(item.getId());
			}
		}
		return ids;
	}

	/** Ids that are ticked now and were not ticked when the list was built. */
	public ArrayList<Integer> getAddedIds() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (EventItem item : items) {
			if (item.isChecked() && !checkedAtLoad.contains(item.getId())) {
				ids.add(item.getId());
			}
		}
		return ids;
	}
}
