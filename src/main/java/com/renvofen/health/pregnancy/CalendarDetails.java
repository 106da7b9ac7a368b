/*
 * Shows one calendar day's saved data and links to the screens that edit it. onCreate reads the
 * date from the intent and the current date from the device clock, then loads the saved entry
 * (weight, appointment flag and note) into the inputs. It locks the weight input for days after
 * today. onResume rebuilds four lists from their DAOs under the same "year-month-day" key:
 * symptoms, treatments, events and baby info. Each list gets a placeholder row when it is empty.
 * It also attaches the listeners that open the add screens, save the entry and go home.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvofen.arogyam.MonthNames;
import com.renvofen.arogyam.R;
import com.renvofen.health.database.CalendarDao;
import com.renvofen.health.database.CalendarDataDao;
import com.renvofen.health.database.EventDao;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.database.SymptomDao;
import com.renvofen.health.database.TreatmentDao;
import com.renvofen.health.model.BabyInfo;
import com.renvofen.health.model.IdLabel;
import com.renvofen.health.model.IdTitle;
import com.renvofen.health.model.Note;
import com.renvofen.health.model.CalendarEntry;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class CalendarDetails extends Activity {

	/**
	 * The selected* fields come from the intent with 1-based months, and the current* fields come
	 * from the device clock adjusted to a 1-based month, so the two sets compare directly.
	 */
	int selectedYear=0,selectedMonth=0,selectedDate=0,currentDay=0,currentMonth=0,currentYear=0;	
	CheckBox appointmentCheck;
	EditText notesInput,weightInput;
	LinearLayout symptomsWrapper,symptomsListWrapper,treatmentsWrapper,treatmentListWrapper,eventsWrapper,eventsListWrapper,infoListWrapper,babyWrapper;
	CalendarEntry savedDetails;
	Button saveButton;
	String dueDate;
	TextView headerText,pregnancyButton,weeksButtonText;
	/**
	 * weightUnit is read from the settings; only the value "lbs" triggers conversion when the
	 * saved weight is shown.
	 */
	String defaultWeight="0.00",weightUnit=null;
	CalendarDataDao detailsRepository;
	EmptyUtils utilsHelper;
	ProgressDialog pd;
	String name, email;
	double baseWeight;
	ImageView helpOverlay;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar_details);

		pd = new ProgressDialog(this);
		try{
			name = FontSettings.getPreference("name",
					this.getApplicationContext());
			email = FontSettings.getPreference("email",
					this.getApplicationContext());
		}catch(Exception e){

		}
		headerText=(TextView) this.findViewById(R.id.head);
		// The date is read once here in onCreate, and onResume reuses these fields for the header
		// and for every list lookup.
		this.selectedYear=getIntent().getIntExtra("selected_year", 0);
		this.selectedMonth=getIntent().getIntExtra("selected_month", 0);
		this.selectedDate=getIntent().getIntExtra("selected_date", 0);	
		final Time time = new Time();
		time.setToNow();
		currentYear=time.year;
		// Time.month is 0-based, so 1 is added to match selectedMonth.
		currentMonth = time.month + 1;
		currentDay = time.monthDay;
		helpOverlay = (ImageView) findViewById(R.id.help_overlay);
		helpOverlay.setVisibility(View.GONE);
		weightInput=(EditText)this.findViewById(R.id.et_myWeight);
		appointmentCheck=(CheckBox)this.findViewById(R.id.chk_docApmt);
		notesInput=(EditText)this.findViewById(R.id.et_notes);				
		symptomsWrapper=(LinearLayout)this.findViewById(R.id.lnr_symptoms_wrpr);
		symptomsListWrapper=(LinearLayout) findViewById(R.id.lnr_symptoms_list_wrpr);
		treatmentsWrapper=(LinearLayout)this.findViewById(R.id.lnr_treatments_wrpr);
		treatmentListWrapper=(LinearLayout) findViewById(R.id.lnr_teatment_list_wrpr);
		eventsWrapper=(LinearLayout)this.findViewById(R.id.lnr_events_wrpr);
		eventsListWrapper=(LinearLayout) findViewById(R.id.lnr_events_list_wrpr);
		babyWrapper=(LinearLayout)this.findViewById(R.id.lnr_baby_wrpr);
		infoListWrapper=(LinearLayout) findViewById(R.id.lnr_info_list_wrpr);
		saveButton=(Button)findViewById(R.id.bt_save_set);
		detailsRepository=new CalendarDataDao();
		utilsHelper=new EmptyUtils();
		pregnancyButton=(TextView) this.findViewById(R.id.tv_preg_btn);
		pregnancyButton.setTextColor(getResources().getColor(R.color.green_btn_color));

		weeksButtonText=(TextView)this.findViewById(R.id.tv_weeks_btn);


		weeksButtonText.setOnClickListener(new CalendarPregWeekListener(this));

		pregnancyButton.setOnClickListener(new CalendarPregDashboardListener(this));


		weightUnit= SettingsStore.getSettings(this).getWeightUnits();
		// The entry is looked up with the unpadded "year-month-day" key; the null check below
		// handles a day with nothing saved.
		savedDetails=detailsRepository.loadCalendarEntry(this,selectedYear+"-"+this.selectedMonth+"-"+this.selectedDate);
		dueDate = SettingsStore.getDueDate(this);
		// The future check compares year, then month, then day. For example, with the same year
		// and month, a selected day of 20 against today's 15 counts as future, so the weight field
		// is locked and shows the nofuturedata hint; today and earlier days stay editable.
		if(selectedYear>currentYear){		
			weightInput.setFocusable(false);
			weightInput.setText("");
			weightInput.setHint(R.string.nofuturedata);
		} 
		else if(selectedYear==currentYear){
			if(selectedMonth>currentMonth){

				weightInput.setFocusable(false);
				weightInput.setText("");
				weightInput.setHint(R.string.nofuturedata);
			}
			else if(selectedMonth==currentMonth && selectedDate>currentDay){

				weightInput.setFocusable(false);
				weightInput.setText("");
				weightInput.setHint(R.string.nofuturedata);
			}
		}
		// When there is no saved entry, the check box, the note and the weight keep their layout
		// defaults.
		if(savedDetails!=null){
			if(savedDetails.hasAppointment() ==true){
				appointmentCheck.setChecked(true);
			}
			if(savedDetails.getNote()!=null){
				notesInput.setText(savedDetails.getNote());
			}
			// A stored weight of 0.0 is taken to mean no weight was recorded, so the field stays
			// empty instead of showing "0.0".
			if(savedDetails.getWeight()!=0.0d){
				double savedWeight=savedDetails.getWeight();
				String weight=savedWeight+"";
				// Weights are stored in kilograms; with "lbs" selected, 60 kg appears as about
				// 132.28, and the raw double string is shown unrounded.
				if(weightUnit.equals("lbs")){
					// kilograms to pounds
					weight=String.valueOf((savedWeight*2.2046));
				}

				weightInput.setText(weight);
			}
		}
	}

	protected void onResume() {
		super.onResume();
		// Writes the due date loaded in onCreate to standard output.
		System.out.println("due date "+dueDate);
		headerText.setText(MonthNames.getMonthName(selectedMonth-1)+" "+String.format("%02d", selectedDate)+", "+selectedYear);
		// The listeners are reattached on every resume, and each one is handed this activity so it
		// can read the selected date.
		symptomsWrapper.setOnClickListener(new CalendarAddSymptomsListener(this) );
		treatmentsWrapper.setOnClickListener(new CalendarAddTreatmentsListener(this));
		eventsWrapper.setOnClickListener(new CalendarAddEventsListener(this));
		babyWrapper.setOnClickListener(new CalendarAddBabyInfoListener(this));
		// The same unpadded key drives all four list lookups below, so it has to match the format
		// the add screens save with.
		String detailsDate=selectedYear+"-"+selectedMonth+"-"+selectedDate;
		// One LayoutParams instance is shared by every row TextView created below.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		ArrayList<Note> symptonsOnDate=new ArrayList<Note>();
		symptonsOnDate=SymptomDao.getSymptomsOnDate(this,detailsDate);
		// The old rows are cleared first so that repeated resumes show fresh data and do not pile
		// up duplicate rows.
		symptomsListWrapper.removeAllViewsInLayout();

		// Each recorded symptom becomes one styled TextView showing its text.
		if(symptonsOnDate.size()>0){
			Iterator it=symptonsOnDate.iterator();
			while(it.hasNext()){
				Note sym=(Note)it.next();
				TextView text=new TextView(this);
				text.setLayoutParams(layoutParams);
				text.setTextAppearance(getApplicationContext(), R.style.cal_additional);
				text.setText(sym.getText());
				symptomsListWrapper.addView(text);
			}
		}

		else{

			// An empty list gets one placeholder row, chosen by the same year, month and day
			// comparison as in onCreate: nofuturedata for days after today, adddata for today or
			// earlier.
			TextView text=new TextView(this);
			text.setLayoutParams(layoutParams);
			text.setTextAppearance(getApplicationContext(), R.style.cal_additional);
			if(selectedYear>currentYear){		

				text.setText(R.string.nofuturedata);
			} 
			else if(selectedYear==currentYear){
				if(selectedMonth>currentMonth){

					text.setText(R.string.nofuturedata);
				}
				else if(selectedMonth==currentMonth){

					if(selectedDate>currentDay){				
						text.setText(R.string.nofuturedata);
					}
					else{
						text.setText(R.string.adddata);
					}
				}
				else{
					text.setText(R.string.adddata);
				}
			}
			else{
				text.setText(R.string.adddata);
			}
			symptomsListWrapper.addView(text);
		}

		ArrayList<IdTitle> treatmentsOnDate=new ArrayList<IdTitle>();
		treatmentsOnDate=TreatmentDao.getTreatmentsOnDate(this,detailsDate);
		treatmentListWrapper.removeAllViewsInLayout();
		// When the list is empty the treatment placeholder is always adddata, because there is no
		// future-date check here, unlike the symptom list.
		if(treatmentsOnDate.size()>0){
			for (IdTitle t: treatmentsOnDate){
				TextView text=new TextView(this);
				text.setLayoutParams(layoutParams);
				text.setTextAppearance(getApplicationContext(), R.style.cal_additional);
				text.setText(t.getTitle());
				treatmentListWrapper.addView(text);
			}

		}
		else{
			TextView text=new TextView(this);
			text.setLayoutParams(layoutParams);
			text.setTextAppearance(getApplicationContext(), R.style.cal_additional);
			text.setText(R.string.adddata);
			treatmentListWrapper.addView(text);
		}

		ArrayList<IdLabel> eventsForDate=new ArrayList<IdLabel>();
		// Events follow the same pattern: one row per label, or a single adddata row when the day
		// has none.
		eventsForDate=EventDao.getEventsForDate(CalendarDetails.this,detailsDate);
		eventsListWrapper.removeAllViewsInLayout();
		if(eventsForDate.size()>0){
			for (IdLabel t: eventsForDate){
				TextView text=new TextView(this);
				text.setLayoutParams(layoutParams);
				text.setTextAppearance(getApplicationContext(), R.style.cal_additional);
				text.setText(t.getLabel());
				eventsListWrapper.addView(text);
			}			
		}
		else{
			TextView text=new TextView(this);
			text.setLayoutParams(layoutParams);
			text.setTextAppearance(getApplicationContext(), R.style.cal_additional);
			text.setText(R.string.adddata);
			eventsListWrapper.addView(text);

		}
		//Baby information
		infoListWrapper.removeAllViewsInLayout();
		ArrayList<BabyInfo> babyInfoForDate=new ArrayList<BabyInfo>();
		CalendarDao calDao=new CalendarDao();
		// Baby info is loaded through a new CalendarDao instance, while the other lists use static
		// DAO calls.
		babyInfoForDate=calDao.loadBabyInfoByDate(this,detailsDate);
		if(babyInfoForDate.size()>0){
			for (BabyInfo bf : babyInfoForDate) {
				TextView text=new TextView(this);
				text.setLayoutParams(layoutParams);
				text.setTextAppearance(getApplicationContext(), R.style.cal_additional);
				// Each row reads "name : value".
				text.setText(bf.getName()+" : "+bf.getValue());
				infoListWrapper.addView(text);
			}
		}
		else{
			TextView text=new TextView(this);
			text.setLayoutParams(layoutParams);
			text.setTextAppearance(getApplicationContext(), R.style.cal_additional);
			// An empty baby-info list repeats the future check, so a later day shows nofuturedata
			// and any other day shows adddata.
			if(selectedYear>currentYear){		
				text.setText(R.string.nofuturedata);
			} 
			else if(selectedYear==currentYear){
				if(selectedMonth>currentMonth){
					text.setText(R.string.nofuturedata);
				}
				else if(selectedMonth==currentMonth){
					if(selectedDate>currentDay){				
						text.setText(R.string.nofuturedata);
					}
					else{
						text.setText(R.string.adddata);
					}
				}
				else{
					text.setText(R.string.adddata);
				}
			}
			else{
				text.setText(R.string.adddata);
			}
			infoListWrapper.addView(text);
		}


		// The save listener gets the activity, so it can read the inputs and the selected date
		// when tapped.
		saveButton.setOnClickListener(new SaveWeightListener(this));
		ImageView  homeButton= (ImageView)this.findViewById(R.id.iv_home_btn);
		homeButton.setOnClickListener(new CalendarDashboardListener(this));
	}
}
