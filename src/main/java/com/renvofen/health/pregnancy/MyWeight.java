/*
 * Shows a pregnancy weight table: the pre-pregnancy weight and height, the weight logged for each
 * week, and a running normal range for each week that is built from BMI-based weekly rates. If
 * weight or height is zero, onCreate opens WeightHeightDialog instead; if the due date is missing,
 * it opens DueDateSetting; either way it finishes. Otherwise it computes BMI and takes the due
 * date minus 280 days as the start of week 1. It then adds a header row, rows for weeks 1 to the
 * current week, and rows on to week 40. The two rate methods pass their results to the loops
 * through the shared lowGainRate/highGainRate fields.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.CalendarDataDao;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.model.ScheduleItem;
import com.renvofen.health.model.CalendarEntry;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.utils.EmptyUtils;
import com.renvofen.health.utils.WeekCalculator;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.joda.time.DateTime;

public class MyWeight extends Activity {
    CalendarDataDao tracker;
    private TextView weightLabel , currentLabel , preHeadingText , weightValue , updateText , heightText , weeksButton , pregButton , prePregWeightText ;
	CalendarEntry currentEntry;
	/**
	 * Lower edge of the running normal range, in display units; onCreate resets it to the
	 * pre-pregnancy weight before the rows are built.
	 */
	double minWeightGain = 0d;
	int weeks;
	/**
	 * Stays null until a week with a non-zero logged weight is found, and no row resets it. At the
	 * current week's row it can therefore still hold an earlier week's weight when the current
	 * week has none.
	 */
	private Double currentWeight;
	/**
	 * Display unit taken from SettingsStore.getUnits; it falls back to "kg" when the stored value
	 * is empty.
	 */
	private String weightUnitLabel;
	DecimalFormat decimalFormat , wholeFormat;
 	private TableLayout  weekTable;
	/**
	 * Holds kilograms as read from settings, but in "lbs" display mode onCreate overwrites it with
	 * pounds, so every later bound and gain uses the display unit.
	 */
	private double weightKg ;
	private double heightCm ;
	HashMap weekData ;
	String weightUnits , heightUnits;
	String userEmail, userName;
	HashMap weekMap;
	int startYear  , endYear , startMonth , endMonth , startDay , endDay ; 
 	/**
 	 * Per-week additions to the range, written by setFirstTrimesterRates/setSecondTrimesterRates
 	 * and read by both row loops.
 	 */
 	double highGainRate,lowGainRate , maxWeightGain=0.0;
 	/**
 	 * Stays 0.0 when no unit pair below matches, and 0.0 then falls into the lowest (< 18.5) rate
 	 * band.
 	 */
 	private double bmi;
	ProgressDialog progressDialog;
	Button updateButton;
	Typeface boldTypeface , regularTypeface;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
								
				// Two fraction digits at most, e.g. 23.4375 formats as "23.44"; wholeFormat drops
				// fractions.
				decimalFormat = new DecimalFormat();
				decimalFormat.setMaximumFractionDigits(2);
				wholeFormat = new DecimalFormat();
				wholeFormat.setMaximumFractionDigits(0);
				
				ScheduleItem item =SettingsStore.getSettings(this);
				String due_date = SettingsStore.getDueDate(this);
				weightKg=item.getPrePregWeight();
				heightCm=item.getHeight();
				
				
				// Units are read only when a measurement is set and default to kg/cm when blank.
				// If both values are zero they stay null, but the next check then always leaves
				// the activity.
				if((weightKg!=0.0)||(heightCm!=0.0)){
				weightUnits=item.getWeightUnits();
				heightUnits=item.getHeightUnits();
				if(weightUnits==null||weightUnits.equals(""))
					weightUnits="kg";
				if(heightUnits==null||heightUnits.equals(""))
					heightUnits="cm";
				}
				// Everything after this chain sits inside the final else, so after a redirect no
				// layout is set and no rows are built.
				if((weightKg == 0.0)||(heightCm == 0.0))
				{
					
					Intent viewIntent = new Intent(this,WeightHeightDialog.class);
					startActivity(viewIntent);
					finish();
					
				}
				else if(due_date==null||due_date.isEmpty()){
					Toast.makeText(this, R.string.setweightdue, Toast.LENGTH_SHORT).show();
					startActivity(new Intent(this,DueDateSetting.class));	
					finish();
				}
				else{
					setContentView(R.layout.activity_myweight);
					
					// The flag is written before the overlay is shown, so the help appears only on
					// the first visit.
					SharedPreferences settings = getSharedPreferences("PREFERENCES", MODE_PRIVATE);
		    		boolean isFirstTime = settings.getBoolean("firstmeinweight", true);
		    		if(isFirstTime)
		    		{
		    			getSharedPreferences("PREFERENCES", MODE_PRIVATE).edit().putBoolean("firstmeinweight", false).commit();
		    			showHelpOverlay();
		    		}
				
   		progressDialog = new ProgressDialog(this);
   		 // Any failure reading these preferences is ignored and leaves the fields null.
   		 try {
		  		userName =FontSettings.getPreference("name",this.getApplicationContext());
		  		userEmail =FontSettings.getPreference("email",this.getApplicationContext());
   		 }
   		 catch(Exception e)
   		 {}

		pregButton=(TextView)findViewById(R.id.tv_preg_btn);
		pregButton.setTextColor(getResources().getColor(R.color.green_btn_color));


		weekTable = (TableLayout) findViewById(R.id.tablecontent);
		heightText=(TextView)findViewById(R.id.txt_hight);	
		//Set Pre Pregnancy Kgs
		prePregWeightText = (TextView)findViewById(R.id.txt_pre_preg_kg);
		weightLabel = (TextView)findViewById(R.id.txt_weight);
		currentLabel = (TextView)findViewById(R.id.txt_curr);
		preHeadingText = (TextView)findViewById(R.id.txt_pre_hed);
		weightValue = (TextView)findViewById(R.id.txt_kg);
		updateText = (TextView)findViewById(R.id.txt_update);
		updateButton=(Button) findViewById(R.id.update_weight); 
		
		boldTypeface =  Typeface.createFromAsset(getAssets(),"fonts/ARIALBD.TTF");
		regularTypeface =  Typeface.createFromAsset(getAssets(),"fonts/ARIAL.TTF");
		weightLabel.setTypeface(boldTypeface);
		currentLabel.setTypeface(boldTypeface);
		preHeadingText.setTypeface(boldTypeface);

		weightValue.setTypeface(regularTypeface);
		prePregWeightText.setTypeface(regularTypeface);
		updateText.setTypeface(regularTypeface);
	
		  // The header row reuses the week-row layout, with bold labels and the shaded background.
		  weekTable.removeAllViews();
		  
		  LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		  // attachToRoot is false so each row gets its TableLayout params but is added only by the
		  // explicit addView.
		  TableRow inflatedRow = (TableRow) inflater.inflate(R.layout.activity_weight_range_view, weekTable, false);
	 
		  TextView weekValue = (TextView) inflatedRow.findViewById(R.id.tv_weekval);
		  TextView gain = (TextView) inflatedRow.findViewById(R.id.tv_gain);
		  TextView range = (TextView) inflatedRow.findViewById(R.id.tv_weight_range);
		  
		  
		  weekValue.setText("My Week");
		  weekValue.setTypeface(null, Typeface.BOLD);
		  gain.setText("Weight");
		  gain.setTypeface(null, Typeface.BOLD);
		  range.setText("Normal Range");
		  range.setTypeface(null, Typeface.BOLD);
		  inflatedRow.setBackgroundResource(R.color.health_innerblock);
		  weekTable.addView(inflatedRow);
	
		  TextView clickChange=(TextView)findViewById(R.id.tv_preg_btn);
		  clickChange.setOnClickListener(new MyWeightDashboardClickListener(this));
		  weeksButton=(TextView)findViewById(R.id.tv_weeks_btn);
		  weeksButton.setOnClickListener(new MyWeightWeekClickListener(this));
		  updateButton.setOnClickListener(new MyWeightDialogClickListener(this));
		  ((ImageView) findViewById(R.id.iv_home_btn)).setOnClickListener(new MyWeightHomeClickListener(this));

				if((weightKg==0.0)||(heightCm==0.0))
				{

					ScheduleItem item1 =SettingsStore.getSettings(this);
					weightKg=item1.getPrePregWeight();
					weightUnits=item1.getWeightUnits();
					heightUnits=item1.getHeightUnits();
			
				}
  
  		 weekMap = new HashMap();
    	 weekMap.put(4.1,34);
             weekMap.put(4.11,35);
                weekMap.put(5.0,36);
                 weekMap.put(5.1,37);
                 weekMap.put(5.2,38);
                 weekMap.put(5.3,39);
                 weekMap.put(5.4,40);
				weekMap.put(5.5,41);
				      weekMap.put(5.6,42);
				      weekMap.put(5.7,43);
				      weekMap.put(5.8,44);
				      weekMap.put(5.9,45);
				      weekMap.put(5.1,46);
				      weekMap.put(5.11,47);
					weekMap.put(6.0,48);
					weekMap.put(6.1,49);
					weekMap.put(6.2,50);
					weekMap.put(6.3,51);
					weekMap.put(6.4,52);
					weekMap.put(6.5,53);
					weekMap.put(6.6,54);
					weekMap.put(6.7,55);
					weekMap.put(6.8,56);
					weekMap.put(6.9,57);
					weekMap.put(6.1,58);
				
				
				// BMI is weight in kg divided by height in metres squared; the stored values are
				// always kg and cm, whatever the display units. For example, 60 kg at 160 cm gives 60
				// / (1.6 * 1.6) ≈ 23.44.
				if((weightKg!=0.0)||(heightCm!=0.0)){
			    	if(weightUnits.equals("kg")&&(heightUnits.equals("cm"))){
						bmi=weightKg/((heightCm/100)*(heightCm/100));
					
					}
					else if(weightUnits.equals("kg")&&(heightUnits.equals("inches"))){
						bmi=weightKg/((heightCm/100)*(heightCm/100));
			
						

					}
					else if(weightUnits.equals("lbs")&&(heightUnits.equals("cm"))){
						bmi=weightKg/((heightCm/100)*(heightCm/100));
						
				
					}
					else if(weightUnits.equals("lbs")&&(heightUnits.equals("inches"))){
						bmi=weightKg/((heightCm/100)*(heightCm/100));
			

					}
			    }
			    decimalFormat.format(bmi);
			    // getUnits must hold a non-null "weight_units" entry, or the equals call below
			    // throws.
			    HashMap unitsMap=SettingsStore.getUnits(getApplicationContext());//Units
				weightUnitLabel = (String) unitsMap.get("weight_units");
				if(weightUnitLabel.equals("")){
					weightUnitLabel="kg";
				}
				EmptyUtils empty = new EmptyUtils();
				// Height is stored in cm and only converted for display, e.g. 160 cm × 0.3937
				// shows "62.99 inches"; any other unit leaves the text unset.
				if(heightUnits.equals("cm"))
					heightText.setText("Height : "+decimalFormat.format(heightCm)+" "+heightUnits);
				else if(heightUnits.equals("inches"))
					heightText.setText("Height : "+decimalFormat.format(heightCm*(0.3937))+" "+heightUnits);
				if(weightUnitLabel.equals("kg"))
					prePregWeightText.setText(decimalFormat.format(weightKg) + " " + weightUnitLabel);
				else if(weightUnitLabel.equals("lbs")){
					// 60 kg shows as 60 × 2.2046 = 132.276 → "132.28 lbs", and that pound value
					// replaces weightKg.
					prePregWeightText.setText(decimalFormat.format(weightKg*(2.2046)) + " " + weightUnitLabel);
					weightKg=weightKg*(2.2046);
				}
									 

		WeekCalculator calculator = new WeekCalculator();
		DateTime date1 = new DateTime();
		DateTime fourty = null;
	    // The due date must be "year-month-day" with three numeric parts, or parseInt or the index
	    // throws. Taking 280 days (40 weeks) from 23:00 on that day gives the start of week 1.
	    final String[] tempDate  = due_date.split("-");
    	fourty = new DateTime( Integer.parseInt(tempDate[0].trim()),
    			   Integer.parseInt( tempDate[1].trim()) ,
    			   Integer.parseInt( tempDate[2].trim()),23, 0).minusDays(280);
		// The week count is 1-based, while getWeekRange takes a 0-based index, hence weeks-1 for
		// the current week below.
		weeks = WeekCalculator.getCurrentWeek(this.getApplicationContext());

		Time now = new Time();
		now.setToNow();
	
		int syear = now.year;
		int month = now.month;
		int day = now.monthDay;
   
		tracker = new CalendarDataDao();
		// getWeekRange must supply all six s_/e_ keys; a missing one makes the Integer unboxing
		// throw.
		weekData = calculator.getWeekRange(weeks-1, fourty.getYear(),fourty.getMonthOfYear() , fourty.getDayOfMonth());
	    currentEntry = CalendarDataDao.getWeightEntryInRange(this, weekData);
	    startYear = (Integer)weekData.get("s_year");
		endYear = (Integer)weekData.get("e_year");
		startMonth =(Integer) weekData.get("s_month");
		endMonth = (Integer)weekData.get("e_month");
		startDay =(Integer) weekData.get("s_day");
		endDay =(Integer) weekData.get("e_day");
	
		// The current week's entry fills the header weight, e.g. 65 kg in lbs mode shows 65 ×
		// 2.2046 → "143.3 lbs"; an entry of exactly 0 also writes a zero-gain summary.
		if(currentEntry!=null){
			
			if(currentEntry.getWeight() != 0d){
				if(weightUnitLabel.equals("lbs"))
					currentWeight = (currentEntry.getWeight())*2.2046;
				else
					currentWeight = (currentEntry.getWeight());
				weightValue.setText(decimalFormat.format(currentWeight) + " " + weightUnitLabel);
			}
			else{
				weightValue.setText("Enter your current weight");
				updateText.setText("Current Weight Gain = 0.0 [low]");
			}
		} else {
			weightValue.setText("Enter your current weight");
			
		}
							
		
		// Both bounds start at the pre-pregnancy weight (already in pounds in lbs mode), and rows
		// are built only when that weight is non-zero.
		maxWeightGain = weightKg;
		minWeightGain = weightKg;
		if(weightKg != 0d){
		// Indexes 0 to weeks-1 cover weeks 1 to the current week; even indexes get a white
		// background and odd ones the shaded colour.
		for(int i=0;i<weeks;i++){
				
				weekData = calculator.getWeekRange(i, fourty.getYear(),fourty.getMonthOfYear() , fourty.getDayOfMonth());
				startYear = (Integer)weekData.get("s_year");
				endYear = (Integer)weekData.get("e_year");
				startMonth =(Integer) weekData.get("s_month");
				endMonth = (Integer)weekData.get("e_month");
				startDay =(Integer) weekData.get("s_day");
				endDay =(Integer) weekData.get("e_day");

				currentEntry = CalendarDataDao.getWeightEntryInRange(this, weekData);
			    inflatedRow = (TableRow) inflater.inflate(R.layout.activity_weight_range_view, weekTable, false);
			    
				 weekValue = (TextView) inflatedRow.findViewById(R.id.tv_weekval);
				  gain = (TextView) inflatedRow.findViewById(R.id.tv_gain);
				  range = (TextView) inflatedRow.findViewById(R.id.tv_weight_range);

					 
				if(i%2 ==0)
				 inflatedRow.setBackgroundResource(R.color.white);
					 else
				inflatedRow.setBackgroundResource(R.color.health_innerblock);
				  weekValue.setText("" + (i+1));
				

				// The weight column shows the logged weight itself, converted to the display unit,
				// not the gain; " - " marks a week with no entry.
				if(currentEntry != null&&currentEntry.getWeight() != 0d){
				if(weightUnitLabel.equals("lbs")&&currentEntry.getWeight() != 0d){
					currentWeight = (currentEntry.getWeight())*2.2046;
					decimalFormat.setMaximumFractionDigits(2); 
					decimalFormat.format(currentWeight);
				}
				else{
					currentWeight = (currentEntry.getWeight());
				}
					gain.setText("" + (decimalFormat.format(currentWeight)));
				}
				else
				{	
					gain.setText(" - ");
				}	
				  	// Weeks 1–2 add nothing, weeks 3–13 use first-trimester rates and weeks 14–40
				  	// use second-trimester rates. With BMI 22 and 60 kg, rows 1–2 read 60–60, row
				  	// 3 reads 60.08–60.27, and row 13 reads 60 + 11 × 0.082 = 60.9 to 60 + 11 ×
				  	// 0.273 = 63.
				  	if(i==0||i==1){
						lowGainRate = 0d;
						highGainRate = 0d;
					}
					else if(i>=2&&i<=12){
						setFirstTrimesterRates();					
					}
					else if(i>=13&&i<=39){
						setSecondTrimesterRates();						
					}
					
					
				  							
				  // In kg mode (an empty unit setting counts as kg) the rates are added as they are.
				  // Otherwise they are multiplied by 2.2046, but only when the stored weight unit is
				  // also lbs; in any other combination the bounds do not grow.
				  if(weightUnitLabel.equals("kg")){
						minWeightGain = minWeightGain+ lowGainRate;
						maxWeightGain = maxWeightGain+ highGainRate;
						if ((weightKg != 0d)&&(heightCm != 0d))
							range.setText(decimalFormat.format(minWeightGain) + " - " + decimalFormat.format(maxWeightGain) + " " + "Kg");
	 					else
	 						range.setText(" - ");
					}
					else{
						if(weightUnits.equals("lbs")){
						  if ((weightKg != 0d)&&(heightCm != 0d)){
							 double lowLbs = lowGainRate*2.2046;
							double highLbs = highGainRate*2.2046;
						minWeightGain = minWeightGain+ lowLbs;
						maxWeightGain = maxWeightGain+ highLbs;
						range.setText(decimalFormat.format(minWeightGain) + " - " + decimalFormat.format(maxWeightGain) + " " + "lbs");
						  }
						 else
		 						range.setText(" - ");
						}
					}
					
					
						if(i==weeks && currentWeight != null){
										if((currentWeight>maxWeightGain))
									updateText.setText("Current Weight Gain = " + (decimalFormat.format(currentWeight-weightKg) + " " + weightUnitLabel) + " [Excessive]");
						else if((currentWeight<minWeightGain))
									updateText.setText("Current Weight Gain = " + (decimalFormat.format(currentWeight-weightKg) + " " + weightUnitLabel) + " [Low]");
						else
									updateText.setText("Current Weight Gain = " + (decimalFormat.format(currentWeight-weightKg) + " " + weightUnitLabel));
			
						}
					// The current week's row overrides the alternating colour with green.
					if(i==weeks-1){
						inflatedRow.setBackgroundResource(R.color.preg_home_green);
					}
					// Gain is the held weight minus the pre-pregnancy weight, checked against this
					// week's bounds. With bounds 60.9–63 and 64 kg logged, it reads "Current
					// Weight Gain = 4 kg [Excessive]"; a weight inside the bounds gets "[NORMAL]".
					if(i==weeks-1 && currentWeight != null){
							if((currentWeight > maxWeightGain))
									updateText.setText("Current Weight Gain = " + (decimalFormat.format(currentWeight-weightKg) + " " + weightUnitLabel) + " [Excessive]");
						else if((currentWeight < minWeightGain))
									updateText.setText("Current Weight Gain = " + (decimalFormat.format(currentWeight-weightKg) + " " + weightUnitLabel) + " [Low]");
						else
									updateText.setText("Current Weight Gain = " + (decimalFormat.format(currentWeight-weightKg) + " " + weightUnitLabel) + "[NORMAL]");
		
					}
				
				    
				    weekTable.addView(inflatedRow);
				   
				    fourty.plusDays(7);
			}
			// Rows for future weeks up to week 40 keep adding to the cumulative range. The gain
			// summary stays as the current week's row set it (i never equals weeks-1 here).
			for(int i=weeks;i<40;i++){
				
				weekData = calculator.getWeekRange(i, fourty.getYear(),fourty.getMonthOfYear() , fourty.getDayOfMonth());
				startYear = (Integer)weekData.get("s_year");
				endYear = (Integer)weekData.get("e_year");
				startMonth =(Integer) weekData.get("s_month");
				endMonth = (Integer)weekData.get("e_month");
				startDay =(Integer) weekData.get("s_day");
				endDay =(Integer) weekData.get("e_day");

				// Future weeks are still looked up, so an entry already saved for a later week
				// shows in its weight column.
				currentEntry = CalendarDataDao.getWeightEntryInRange(this, weekData);
			    inflatedRow = (TableRow) inflater.inflate(R.layout.activity_weight_range_view, weekTable, false);
			    
				 weekValue = (TextView) inflatedRow.findViewById(R.id.tv_weekval);
				  gain = (TextView) inflatedRow.findViewById(R.id.tv_gain);
				  range = (TextView) inflatedRow.findViewById(R.id.tv_weight_range);
				if(i%2 ==0)
					 inflatedRow.setBackgroundResource(R.color.white);
				else
					inflatedRow.setBackgroundResource(R.color.health_innerblock);
				  weekValue.setText("" + (i+1));


				if(currentEntry != null&&currentEntry.getWeight() != 0d){
				if(weightUnitLabel.equals("lbs")&&currentEntry.getWeight() != 0d){
					currentWeight = (currentEntry.getWeight())*2.2046;
					decimalFormat.setMaximumFractionDigits(2); 
					decimalFormat.format(currentWeight);
				}
				else{
					currentWeight = (currentEntry.getWeight());
				}
					gain.setText("" + (decimalFormat.format(currentWeight)));
				}
				else
				{	
					gain.setText(" - ");
				}	
				  	if(i==0||i==1){
						lowGainRate = 0d;
						highGainRate = 0d;
					}
					else if(i>=2&&i<=12){
						setFirstTrimesterRates();					
					}
					else if(i>=13&&i<=39){
						setSecondTrimesterRates();						
					}
					
					
				  							
				  if(weightUnitLabel.equals("kg")){
						minWeightGain = minWeightGain+ lowGainRate;
						maxWeightGain = maxWeightGain+ highGainRate;
						if ((weightKg != 0d)&&(heightCm != 0d))
							range.setText(decimalFormat.format(minWeightGain) + " - " + decimalFormat.format(maxWeightGain) + " " + "Kg");
	 					else
	 						range.setText(" - ");
						
					}
					else{
						if(weightUnits.equals("lbs")){
						  if ((weightKg != 0d)&&(heightCm != 0d)){
							 double lowLbs = lowGainRate*2.2046;
							double highLbs = highGainRate*2.2046;
						minWeightGain = minWeightGain+ lowLbs;
						maxWeightGain = maxWeightGain+ highLbs;
						range.setText(decimalFormat.format(minWeightGain) + " - " + decimalFormat.format(maxWeightGain) + " " + "lbs");
						  }
						 else
		 						range.setText(" - ");
						}
					}
					
					
					 if(i==weeks-1 && currentWeight != null){
							if((currentWeight > maxWeightGain))
									updateText.setText("Current Weight Gain = " + (decimalFormat.format(currentWeight-weightKg) + " " + weightUnitLabel) + " [Excessive]");
						else if((currentWeight < minWeightGain))
									updateText.setText("Current Weight Gain = " + (decimalFormat.format(currentWeight-weightKg) + " " + weightUnitLabel) + " [Low]");
						else
									updateText.setText("Current Weight Gain = " + (decimalFormat.format(currentWeight-weightKg) + " " + weightUnitLabel));
			
					}
				
				    weekTable.addView(inflatedRow);
				   
				    fourty.plusDays(7);
			}
		
		
		}//if(weightkg!=0d
		 
		
		
		}	}
	@Override
	protected void onResume() {
		// Android skips onResume when onCreate has called finish(), so this runs only after the
		// layout with the help_overlay view has been set.
		super.onResume();
		((ImageView) findViewById(R.id.help_overlay)).setOnClickListener(new MyWeightHelpClickListener(this));

	}

	@Override
	public void onBackPressed()
	{
	    super.onBackPressed();
	    // CLEAR_TOP brings an existing dashboard instance forward and closes any activities above
	    // it.
	    Intent intent = new Intent(getApplicationContext(), Preg_dashboard.class);

	  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  startActivity(intent);

	}
	final void showHelpOverlay() {
		// A translucent, title-less full-screen dialog; the dismiss listener is given the dialog
		// so a tap on the overlay layout can act on it.
		final Dialog dlg = new Dialog(MyWeight.this, android.R.style.Theme_Translucent_NoTitleBar);
		dlg.setContentView(R.layout.helpoverlay_preg_weight);
		RelativeLayout help_overlay_one_layout = (RelativeLayout) dlg.findViewById(R.id.help_overlay_one_layout);
		help_overlay_one_layout.setOnClickListener(new MyWeightDismissListener(this,dlg));
		dlg.show();
	}
		
	/**
	 * BMI bands for weeks 3–13. Each band runs up to the next one's lower edge, so every BMI, such
	 * as 24.995 or 29.95, matches a band.
	 */
	private void setFirstTrimesterRates(){
		// For example, BMI 23.44 (60 kg, 160 cm) falls in the second band and adds 0.082–0.273 per
		// week.
		if(bmi < 18.5){
			lowGainRate = 0.091;
			highGainRate = 0.345;
		}
		else if(bmi >= 18.5&&bmi < 25.0){
			lowGainRate = 0.082;
			highGainRate = 0.273;
		}
		else if(bmi >= 25.0&&bmi < 30.0){
			lowGainRate = 0.064;
			highGainRate = 0.254;
		}
		else if(bmi >=30.0){
			lowGainRate = 0.0364;
			highGainRate = 0.219;
		}
	}
	/**
	 * BMI bands for weeks 14–40, with the same band edges.
	 */
	private void setSecondTrimesterRates(){
		// For a BMI from 18.5 up to 25, the 27 rows from week 14 to 40 add 27 × 0.392 = 10.58 to
		// 27 × 0.481 = 12.99, so 60 kg ends near 71.49–75.99 kg.
		if(bmi < 18.5){
			lowGainRate = 0.425;
			highGainRate = 0.526;
		}
		else if(bmi >= 18.5&&bmi < 25.0){
			lowGainRate = 0.392;
			highGainRate = 0.481;
		}
		else if(bmi >= 25.0&&bmi < 30.0){
			lowGainRate = 0.233;
			highGainRate = 0.322;
		}
		else if(bmi >= 30.0){
			lowGainRate = 0.17;
			highGainRate = 0.244;
		}
	}

}
