package com.renvofen.health.ui.list.adapter;

/**
 * One row of a check list: a stored id (event, symptom or treatment), its label and whether it is ticked.
 */
public class EventItem {
	private final int id;
	private final String label;
	private boolean checked;

	public EventItem(int id, String label, boolean checked) {
		this.id = id;
		this.label = label;
		this.checked = checked;
	}

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
