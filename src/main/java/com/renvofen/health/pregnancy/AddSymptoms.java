/*
 * Lets the user tick which symptoms apply to a calendar day. On every resume it reads the date and
 * mode from the launching intent and loads the full symptom list from SymptomDao. It also loads
 * the symptoms already recorded for that day, or for a start-to-selected range when the mode flag
 * is 2. It shows every symptom as a checkable EventItem, pre-ticked when it is already recorded.
 * Save and cancel get listeners that return to CalendarDetails for the same date. A date picker
 * dialog is built under id 999.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renvofen.arogyam.MonthNames;
import com.renvofen.arogyam.R;
import com.renvofen.health.database.SymptomDao;
import com.renvofen.health.model.Note;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.ListViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import com.renvofen.health.ui.list.adapter.EventItem;
import com.renvofen.health.ui.list.adapter.EventListAdapter;

public class AddSymptoms extends Activity {
	/**
	 * Holds the Note objects from SymptomDao.getAllSymptoms; symptomItems holds one EventItem per
	 * note, and both are rebuilt on every onResume.
	 */
	ArrayList allSymptoms;
	ArrayList symptomItems;
	/**
	 * The date fields take 1-based months as they arrive in the intent extras, and each defaults
	 * to 0 when its extra is absent; the start fields are used only when fromSymptomsFlag is 2.
	 */
	int selectedYear=0,selectedMonth=0,selectedDate=0,position=0,startYear=0,startMonth=0,startDate=0;
	ListView symptomsList;

	LinearLayout dateSelector;
	int fromSymptomsFlag=0;
	/**
	 * The value set here is replaced in onResume by the "dateSel" extra, which decides whether the
	 * left menu icon is shown.
	 */
	String dateSelected="false";
	TextView selectedDateText,weeksButtonText,pregnancyButton;
	ImageView leftMenuIcon,menuLeftIcon,backImage;
	Button saveButton,cancelButton;
	ProgressDialog pd;
	String name, email;
	ImageView helpOverlay;			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_symptoms);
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
		pregnancyButton.setOnClickListener(new AddSymptomsPregDashboardListener(this));

		weeksButtonText.setOnClickListener(new AddSymptomsPregWeekListener(this));

		ImageView homeButton=(ImageView)findViewById(R.id.iv_home_btn);
		homeButton.setOnClickListener(new AddSymptomsHomeListener(this));
		leftMenuIcon=(ImageView)findViewById(R.id.mleft);
		backImage=(ImageView)findViewById(R.id.image_back);
		// leftMenuIcon and menuLeftIcon both resolve R.id.mleft, so they are the same view: the
		// close listener is attached through one name and the visibility is toggled through the
		// other.
		menuLeftIcon=(ImageView)findViewById(R.id.mleft);
		backImage.setOnClickListener(new AddSymptomsFinishListener(this));
		menuLeftIcon.setOnClickListener(new AddSymptomsCloseListener(this));
	}                

	@Override
	protected void onResume() {
		super.onResume();
		// Extras are read in onResume rather than onCreate, so the screen reflects the current
		// intent each time the activity comes back to the foreground, and the list below is
		// rebuilt from the database.
		selectedYear=getIntent().getIntExtra("selected_year", 0);
		selectedMonth=getIntent().getIntExtra("selected_month", 0);
		selectedDate=getIntent().getIntExtra("selected_date", 0);	
		position=getIntent().getIntExtra("position", 0);
		dateSelected=getIntent().getStringExtra("dateSel");	

		startYear=getIntent().getIntExtra("s_year", 0);
		startMonth=getIntent().getIntExtra("s_month", 0);
		startDate=getIntent().getIntExtra("s_date", 0);
		fromSymptomsFlag = getIntent().getIntExtra("fromsym", 0);
		dateSelector=(LinearLayout)findViewById(R.id.dateSelector);

		if(dateSelected.equals("false")){
			leftMenuIcon.setVisibility(View.GONE);
		}
		else{
			leftMenuIcon.setVisibility(View.VISIBLE);
		}
		// The key is not zero-padded, so month 3, day 7 give a key ending in "-3-7"; this key is
		// passed to the save listener.
		String dateSelectedText=selectedYear+"-"+selectedMonth+"-"+selectedDate;
		selectedDateText=(TextView)findViewById(R.id.tv_selected_date);
		saveButton=(Button)findViewById(R.id.btn_save);
		cancelButton=(Button)findViewById(R.id.btn_cancel);
		// The month is shifted to a 0-based index for MonthNames, and the day is padded to two
		// digits, so day 7 shows as "07".
		selectedDateText.setText(MonthNames.getMonthName(selectedMonth-1)+" "+String.format("%02d", selectedDate)+", "+selectedYear);

		allSymptoms=new ArrayList();
		SymptomDao symDao=new SymptomDao();
		allSymptoms=symDao.getAllSymptoms(AddSymptoms.this);

		symptomsList=(ListView)findViewById(R.id.symptomsList);		

		ArrayList symptomsOnDate=new ArrayList();

		// With flag 2, symptoms recorded anywhere from the start date through the selected date
		// count as present and are pre-ticked; any other value looks up only the single selected
		// day.
		if(fromSymptomsFlag == 2)
		{
			String timePeriod = selectedYear + "-" + selectedMonth + "-" + selectedDate;
			symptomsOnDate=symDao.getSymptomsForRange(AddSymptoms.this, startDate, startMonth, startYear, selectedDate, selectedMonth, selectedYear);
		}
		else
		{
			String timePeriod = selectedYear + "-" + selectedMonth + "-" + selectedDate;
			symptomsOnDate=symDao.getSymptomsOnDate(AddSymptoms.this,timePeriod);
		}


		// The ids of the already recorded symptoms are gathered first, so each entry in the full
		// list can be marked checked by id membership.
		ArrayList<Integer> symptonDateIds= new ArrayList<Integer>();
		Iterator it=symptomsOnDate.iterator();
		while(it.hasNext()){
			Note sym=(Note) it.next();
			symptonDateIds.add(sym.getId());
		}
		symptomItems=new ArrayList();
		it=allSymptoms.iterator();
		while (it.hasNext()) {
			Note n = (Note)it.next();
			boolean toCheck=symptonDateIds.contains(n.getId());
			EventItem item=new EventItem(n.getId(), n.getText(), toCheck);
			symptomItems.add(item);
		}
		EventListAdapter adapter=new EventListAdapter(AddSymptoms.this, symptomItems);
		symptomsList.setAdapter(adapter);		
		ListViewUtils.setListViewHeightBasedOnChildren(symptomsList);

		// Cancel and save share this intent back to CalendarDetails carrying the same date. If a
		// CalendarDetails instance is already in the task, FLAG_ACTIVITY_CLEAR_TOP brings it
		// forward and removes the activities above it.
		final Intent goHomeIntent=new Intent(AddSymptoms.this, CalendarDetails.class);			
		goHomeIntent.putExtra("selected_year", selectedYear);
		goHomeIntent.putExtra("selected_month", selectedMonth);
		goHomeIntent.putExtra("selected_date", selectedDate);
		goHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		cancelButton.setOnClickListener(new AddSymptomsCancelListener(this, goHomeIntent));
		// The save listener gets the adapter so it can read the check states the user set,
		// together with the unpadded date key.
		saveButton.setOnClickListener(new SymptomInsertListener(this,dateSelectedText, adapter, goHomeIntent));

		dateSelector.setOnClickListener(new AddSymptomsDateSelectorClickListener(this));
	}

	/**
	 * The field initializer runs when the activity is constructed, before onCreate, so the
	 * listener is ready by the time onCreateDialog needs it.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new AddSymptomsDateSetListener(this);

	@Override
	public void onBackPressed() {	

		super.onBackPressed();
	}

	public static void reset(){

	}

	/**
	 * Id 999 opens the picker on the selected date, with the month reduced by 1 because the picker
	 * uses 0-based months while selectedMonth is 1-based; any other id yields null.
	 */
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 999:
			return new DatePickerDialog(this,dateSetListener,selectedYear, selectedMonth-1, selectedDate);

		}
		return null;
	}
}
