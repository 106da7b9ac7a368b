/*
 * Shows the weight-entry dialog: a text field and a spinner that lists weeks 1 through the current
 * week, capped at 40. It also loads the weight unit and turns the stored due date into the start
 * date of week 1. The activity hands itself to WeightDialogItemSelectedListener,
 * WeightDialogSaveListener and WeightDialogBackListener, and keeps its state in package-visible
 * fields.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.utils.WeekCalculator;

import java.util.Arrays;

import org.joda.time.DateTime;

public class MyWeightDialog extends Activity {
	
	EditText weightInput;
	String weightUnits;
	Spinner weekSpinner;
	int[] weekNumbers;
	int maxWeeks = 6;
	int selectedWeek = -1;
	String pendingValue = "";
	DateTime referenceDate;
	String dueDateString;
	DateTime dueDate;
	private Button saveButton;
	private Button cancelButton;
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState){
	    	
	    	super.onCreate(savedInstanceState);
	    	requestWindowFeature(Window.FEATURE_NO_TITLE);

	        setContentView(R.layout.activity_weight_dialog);
	        weightInput = (EditText)findViewById(R.id.weight);
	        weekSpinner = (Spinner)findViewById(R.id.spnr_weeks);
	         	        
		    	
	        	WeekCalculator calculator = new WeekCalculator();
	        	// The count must not be negative. If it is 0, the labels become [""], a single
	        	// blank spinner item.
	        	int weeks = calculator.getCurrentWeek(getApplicationContext());
	        	// the maximum weeks allowed for recording weight
	        	if(weeks>40)
	        		weeks=40;
	        		
	        	
	        	weekNumbers = new int[weeks];	   
				 for(int i =0;i < weeks;i++){
					 weekNumbers[i] = i + 1 ;
				 }
				String strings  = Arrays.toString(weekNumbers);
				// Arrays.toString yields "[1, 2, 3]"; the brackets are stripped and the rest is
				// split on ", " into "1", "2", "3".
				String[] weekString = (strings.substring(1,  strings.length()-1)).split(", ");
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,weekString);
				
				// Specify the layout to use when the list of choices appears
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				// Apply the adapter to the spinner
				weekSpinner.setAdapter(adapter);
	        	// The keyboard is forced open for the weight field, and the dialog window is
	        	// widened to the screen width.
	        	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        	imm.showSoftInput(weightInput,InputMethodManager.SHOW_FORCED);
	        	WindowManager.LayoutParams params = getWindow().getAttributes();
	        	params.width = ViewGroup.LayoutParams.MATCH_PARENT;
	        	getWindow().setAttributes(params);
	        	//Fetch the due date
	        	 dueDateString = SettingsStore.getDueDate(this);
	        	// Only null defaults to "kg"; an empty unit string stays empty.
	        	weightUnits=SettingsStore.getSettings(this).getWeightUnits();
	  			if(weightUnits==null)
	  				weightUnits="kg";
	        	//Parse the due date
	  			final String[] tempDate  = dueDateString.split("-");
	      	    dueDate = new DateTime( Integer.parseInt(tempDate[0].trim()),
	      	    		   Integer.parseInt( tempDate[1].trim()) ,
	      	    		   Integer.parseInt( tempDate[2].trim()),23, 0).minusDays(280);
	        	weekSpinner.setOnItemSelectedListener(new WeightDialogItemSelectedListener(this));

	    	
	 }
	 @Override
		protected void onResume() {
	    	
	    	super.onResume();
	    	 // The buttons are found and given listeners again on every resume.
	    	 saveButton = (Button)findViewById(R.id.save);
		     saveButton.setOnClickListener(new WeightDialogSaveListener(this));
	    	cancelButton = (Button)findViewById(R.id.cancel);
		     cancelButton.setOnClickListener(new WeightDialogBackListener(this));

	    
	 }


}
