/*
 * Lists every known event with a checkbox for one calendar date. Events already saved for that
 * date start checked. onResume reads the date from the launching intent and loads all events and
 * the saved ones through EventDao. It builds one EventItem per event for an EventListAdapter and
 * wires save and cancel to return to CalendarDetails with the same date. The save listener gets
 * the date string and the adapter.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvofen.arogyam.MonthNames;
import com.renvofen.arogyam.R;
import com.renvofen.health.database.EventDao;
import com.renvofen.health.model.IdLabel;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.ListViewUtils;
import com.renvofen.health.ui.list.adapter.EventItem;
import com.renvofen.health.ui.list.adapter.EventListAdapter;

import java.util.ArrayList;

public class AddEvents extends Activity {

	/**
	 * Raw lists. events holds IdLabel objects from EventDao and is cast back at the loop that
	 * builds eventItems.
	 */
	ArrayList events, eventItems;
	int mYear, mMonth, mDate;
	Button mSaveBtn, mCancelBtn;
	TextView weeksBtn, dateText, pregBtn;
	ImageView mleft, backImage;
	ListView eventsList;
	ProgressDialog mProgressDialog;
	ImageView mhelp;
	String userName, userEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_add_events);
		 
		mProgressDialog = new ProgressDialog(this);

		// Any exception from the preference reads is swallowed, so userName and userEmail can stay
		// null.
		try {
			userName = FontSettings.getPreference("name",
					getApplicationContext());
			userEmail = FontSettings.getPreference("email",
					getApplicationContext());

		} catch (Exception e) {
		}
		// Assigning views from layout to variables
		mhelp = (ImageView) findViewById(R.id.help_overlay);
		mhelp.setVisibility(View.GONE);
		pregBtn = (TextView) findViewById(R.id.tv_preg_btn);
		pregBtn.setTextColor(getResources().getColor(R.color.green_btn_color));
		weeksBtn = (TextView) findViewById(R.id.tv_weeks_btn);
		pregBtn.setOnClickListener(new AddEventsPregDashboardListener(
				AddEvents.this));
		weeksBtn.setOnClickListener(new AddEventsPregWeekListener(AddEvents.this));

		ImageView sideMenuHomeIconImage = (ImageView) findViewById(R.id.iv_home_btn);
		sideMenuHomeIconImage.setOnClickListener(new AddEventsHomeListener(AddEvents.this));
		mleft = (ImageView) findViewById(R.id.mleft);
		backImage = (ImageView) findViewById(R.id.image_back);
		mleft = (ImageView) findViewById(R.id.mleft);
		backImage.setOnClickListener(new AddEventsFinishListener(AddEvents.this));
		mleft.setOnClickListener(new AddEventsCloseListener(AddEvents.this));

	}

	@Override
	protected void onResume() {
		// The list is rebuilt from the database on every resume, so checkbox changes that were not
		// saved are lost when the activity returns to the front.
		super.onResume();

		mYear = getIntent().getIntExtra("selected_year", 0);
		mMonth = getIntent().getIntExtra("selected_month", 0);
		mDate = getIntent().getIntExtra("selected_date", 0);

		// This is the unpadded year-month-day string; the getEventsForDate call below builds the
		// same string inline. Month 3 and day 5 give "-3-5".
		String formatedDate = mYear + "-" + mMonth + "-" + mDate;
		dateText = (TextView) findViewById(R.id.tv_selected_date);
		mSaveBtn = (Button) findViewById(R.id.btn_save);
		mCancelBtn = (Button) findViewById(R.id.btn_cancel);

		dateText.setText(MonthNames.getMonthName(mMonth - 1) + " "
				+ String.format("%02d", mDate) + ", " + mYear);

		events = new ArrayList();
		EventDao esdb = new EventDao();

		eventsList = (ListView) findViewById(R.id.eventsList);

		ArrayList<IdLabel> savedEvents = new ArrayList<IdLabel>();
		ArrayList<Integer> savedEventsId = new ArrayList<Integer>();
		eventItems = new ArrayList<EventItem>();

		events = EventDao.getAllEvents(AddEvents.this);
		savedEvents = (ArrayList<IdLabel>) EventDao.getEventsForDate(
				AddEvents.this, mYear + "-" + mMonth + "-" + mDate);
		// Only the ids are kept, so the checked state depends on id equality alone, not on labels.
		for (IdLabel idLabel : savedEvents) {
			savedEventsId.add(idLabel.getId());

		}

		for (IdLabel idLabel : (ArrayList<IdLabel>) events) {
			// The ids are autoboxed and searched linearly, so the work grows with the number of
			// events times the number of saved events.
			boolean isChecked = savedEventsId.contains(idLabel.getId());
			eventItems.add(new EventItem(idLabel.getId(), idLabel.getLabel(), isChecked));
		}

		final EventListAdapter eventsListCheckAdapter = new EventListAdapter(
				AddEvents.this, eventItems);
		eventsList.setAdapter(eventsListCheckAdapter);

		ListViewUtils.setListViewHeightBasedOnChildren(eventsList);

		// Save and cancel share this intent. FLAG_ACTIVITY_CLEAR_TOP brings back an existing
		// CalendarDetails and removes the activities above it.
		final Intent intent = new Intent(AddEvents.this, CalendarDetails.class);
		intent.putExtra("selected_year", mYear);
		intent.putExtra("selected_month", mMonth);
		intent.putExtra("selected_date", mDate);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mCancelBtn.setOnClickListener(new AddEventsIntentListener(AddEvents.this, intent));
		// The save listener gets the adapter itself, so it works from the items' current checked
		// state. It also gets formatedDate, the same key used to load the saved events.
		mSaveBtn.setOnClickListener(new AddEventsSaveListener(AddEvents.this, formatedDate, eventsListCheckAdapter, intent));

	}

}
