/*
 * Lets the user tick which treatments apply to one calendar day. Each resume reads the date from
 * the intent and loads every treatment and the treatments recorded on that day from TreatmentDao.
 * It shows them as checkable EventItems, pre-ticked by matching ids. Save and cancel both lead
 * back to CalendarDetails for the same date.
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
import com.renvofen.health.database.TreatmentDao;
import com.renvofen.health.model.IdTitle;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.ListViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import com.renvofen.health.ui.list.adapter.EventItem;
import com.renvofen.health.ui.list.adapter.EventListAdapter;

public class AddTreatments extends Activity {
	ArrayList allTreatments;
	ArrayList treatmentItems;
	/**
	 * Months are 1-based as delivered by the intent extras, and each field defaults to 0 when its
	 * extra is missing.
	 */
	int selectedYear=0,selectedMonth=0,selectedDate=0;
	TextView selectedDateText,weeksButtonText,pregnancyButton;
	ListView treatmentsList;
	Button saveButton,cancelButton;
	ImageView leftMenuIcon,backImage;
	ProgressDialog pd;
	String name, email;
	ImageView helpOverlay;			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_treatments);
		pd = new ProgressDialog(this);
		try{
			name = FontSettings.getPreference("name",
					this.getApplicationContext());
			email = FontSettings.getPreference("email",
					this.getApplicationContext());
		}catch(Exception e){

		}
		helpOverlay = (ImageView) findViewById(R.id.help_overlay);
		helpOverlay.setVisibility(View.GONE);		

		pregnancyButton=(TextView)findViewById(R.id.tv_preg_btn);
		pregnancyButton.setTextColor(getResources().getColor(R.color.green_btn_color));
		weeksButtonText=(TextView)findViewById(R.id.tv_weeks_btn);
		leftMenuIcon=(ImageView)findViewById(R.id.mleft);
		backImage=(ImageView)findViewById(R.id.image_back);
		leftMenuIcon=(ImageView)findViewById(R.id.mleft);
		// The back image and the left menu icon get separate instances of the same close listener,
		// so both act alike.
		backImage.setOnClickListener(new AddBabyInfoCloseClick(this));
		leftMenuIcon.setOnClickListener(new AddBabyInfoCloseClick(this));

		pregnancyButton.setOnClickListener(new DashboardLauncher(this));
		weeksButtonText.setOnClickListener(new WeekLauncher(this));

		ImageView homeButton=(ImageView)findViewById(R.id.iv_home_btn);
		homeButton.setOnClickListener(new HomeLauncher(this));

	}                
	protected void onResume() {
		super.onResume();
		// The date is re-read on every resume, so the list and the header always match the intent
		// that is currently held.
		selectedYear=getIntent().getIntExtra("selected_year", 0);
		selectedMonth=getIntent().getIntExtra("selected_month", 0);
		selectedDate=getIntent().getIntExtra("selected_date", 0);		
		// Unpadded "year-month-day" key, for example month 3 and day 7 end in "-3-7"; it is used
		// both for the lookup below and by the save listener.
		String dateSelectedText=selectedYear+"-"+selectedMonth+"-"+selectedDate;
		selectedDateText=(TextView)findViewById(R.id.tv_selected_date);
		saveButton=(Button)findViewById(R.id.btn_save);
		cancelButton=(Button)findViewById(R.id.btn_cancel);
		// The 1-based month is shifted to 0-based for MonthNames, and the day is padded to two
		// digits.
		selectedDateText.setText(MonthNames.getMonthName(selectedMonth-1)+" "+String.format("%02d", selectedDate)+", "+selectedYear);

		allTreatments=new ArrayList();
		TreatmentDao trtDao=new TreatmentDao();
		treatmentsList=(ListView)findViewById(R.id.treatmentsList);		
		ArrayList treatmentsOnDate=new ArrayList();
		treatmentItems=new ArrayList();

		// Treatments come back as IdTitle objects; unlike a range lookup, this screen always asks
		// for the single selected day.
		allTreatments=trtDao.getAllTreatments(AddTreatments.this);
		String timePeriod=selectedYear+"-"+selectedMonth+"-"+selectedDate;
		treatmentsOnDate = trtDao.getTreatmentsOnDate(AddTreatments.this,timePeriod);
		// The ids already recorded for the day are collected first, so the loop below can decide
		// each check box by id membership.
		ArrayList<Integer> treatmentsOnDateIds= new ArrayList<Integer>();
		Iterator it=treatmentsOnDate.iterator();

		while(it.hasNext()){
			IdTitle trt=(IdTitle) it.next();
			treatmentsOnDateIds.add(trt.getId());

		}


		EventItem item;
		it=allTreatments.iterator();
		while (it.hasNext()) {
			IdTitle t = (IdTitle)it.next();
			// A treatment starts ticked only when its id appears among that day's recorded
			// treatments, and every other treatment starts unticked.
			boolean toCheck=treatmentsOnDateIds.contains(t.getId());
			item=new EventItem(t.getId(), t.getTitle(), toCheck);
			treatmentItems.add(item);
		}
		EventListAdapter adapter=new EventListAdapter(AddTreatments.this,treatmentItems);
		treatmentsList.setAdapter(adapter);	
		ListViewUtils.setListViewHeightBasedOnChildren(treatmentsList);
		// This intent returns to CalendarDetails for the same date; FLAG_ACTIVITY_CLEAR_TOP reuses
		// an existing instance in the task and removes the activities above it.
		final Intent intent=new Intent(AddTreatments.this, CalendarDetails.class);			
		intent.putExtra("selected_year", selectedYear);
		intent.putExtra("selected_month", selectedMonth);
		intent.putExtra("selected_date", selectedDate);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		cancelButton.setOnClickListener(new IntentLauncher(this,intent));
		// The save listener receives the adapter, so it can read the final check states, together
		// with the date key and the intent to follow after saving.
		saveButton.setOnClickListener(new SaveTreatmentsClickListener(this,dateSelectedText,adapter, intent));
	}
}
