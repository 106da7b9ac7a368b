/*
 * Shows and edits six baby measurements for one calendar date. onResume reads the date from the
 * launching intent and loads label names and stored values for that date through CalendarDao. It
 * then fills each input and wires save and cancel listeners that return to CalendarDetails with
 * the same date. saveBabyInfo parses the inputs and writes only changed or new non-zero values in
 * one call. A database key reaches its input field only through its trimmed label text.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvofen.arogyam.MonthNames;
import com.renvofen.arogyam.R;
import com.renvofen.health.database.CalendarDao;
import com.renvofen.health.model.BabyInfo;
import com.renvofen.health.session.FontSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class AddBabyInfo extends Activity {

	EditText bpdInput, mheadsizeInput, mabdomsizeinput, mfemurinput,
			kicksInput, weightInput;
	ImageView mhelp, mleft, backImage;
	ProgressDialog mProgressDialog;
	TextView dateText;
	/**
	 * Read from the intent extras in onResume. Each is 0 when its extra is missing.
	 */
	int mYear, mMonth, mDate;
	CalendarDao csdb;
	/**
	 * Built as year-month-day with no zero padding, so month 3 and day 5 give "-3-5" rather than
	 * "-03-05". The same string is used both to load values and to tag saved entries.
	 */
	String formatedDate;
	/**
	 * labels maps a key to a label name, and savedValues maps a key to its stored string for
	 * formatedDate. Both are set in onResume, and saveBabyInfo reads both, so it depends on
	 * onResume having run.
	 */
	HashMap<Integer, String> labels, savedValues;
	double mbpd = 0.0, mhead = 0.0, mabdom = 0.0, mfemur = 0.0, mkicks = 0.0,
			mwtin = 0.0;
	Button mSaveBtn, mCancelBtn;
	TextView weeksBtn, pregBtn;
	String userName, userEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_baby_info);
		
		mProgressDialog = new ProgressDialog(this);
		
		// Any exception from the preference reads is swallowed, so userName and userEmail can stay
		// null.
		try{
			userName = FontSettings.getPreference("name", getApplicationContext());
			userEmail = FontSettings.getPreference("email", getApplicationContext());	

		}
		catch(Exception e){}
		
		
		
		dateText = (TextView) findViewById(R.id.tv_selected_date);
		mhelp = (ImageView) findViewById(R.id.help_overlay);
		mhelp.setVisibility(View.GONE);
		mSaveBtn = (Button) findViewById(R.id.btn_save);
		mCancelBtn = (Button) findViewById(R.id.btn_cancel);
		kicksInput = (EditText) findViewById(R.id.et_baby_kicks);
		weightInput = (EditText) findViewById(R.id.et_baby_weight);
		bpdInput = (EditText) findViewById(R.id.et_bpd);
		mheadsizeInput = (EditText) findViewById(R.id.et_head_size);
		mabdomsizeinput = (EditText) findViewById(R.id.et_abdom_size);
		mfemurinput = (EditText) findViewById(R.id.et_baby_femur);
		pregBtn = (TextView) findViewById(R.id.tv_preg_btn);
		pregBtn.setTextColor(getResources()
				.getColor(R.color.green_btn_color));
		weeksBtn = (TextView) findViewById(R.id.tv_weeks_btn);
		pregBtn.setOnClickListener(new DashboardLauncher(AddBabyInfo.this));
		weeksBtn.setOnClickListener(new BabyInfoPregWeekListener(AddBabyInfo.this));
		mleft = (ImageView) findViewById(R.id.mleft);
		backImage = (ImageView) findViewById(R.id.image_back);
		mleft = (ImageView) findViewById(R.id.mleft);

		backImage.setOnClickListener(new AddBabyInfoCloseClick(AddBabyInfo.this));

		mleft.setOnClickListener(new AddBabyInfoCancelListener(AddBabyInfo.this));
		
		ImageView sideMenuHomeIconImage = (ImageView) findViewById(R.id.iv_home_btn);
		sideMenuHomeIconImage.setOnClickListener(new AddBabyInfoHomeListener(AddBabyInfo.this));

	}

	@Override
	protected void onResume() {
		super.onResume();

		// The date is read and the fields are refilled on every resume. Stored values therefore
		// overwrite any text typed but not yet saved when the activity returns to the front.
		mYear = getIntent().getIntExtra("selected_year", 0);
		mMonth = getIntent().getIntExtra("selected_month", 0);
		mDate = getIntent().getIntExtra("selected_date", 0);

		formatedDate = mYear + "-" + mMonth + "-" + mDate;

		// The month extra is treated as 1-based and shifted by one for MonthNames. The day is
		// zero-padded, so 5 shows as "05".
		dateText.setText(MonthNames.getMonthName(mMonth - 1) + " "
				+ String.format("%02d", mDate) + ", " + mYear);

		csdb = new CalendarDao();
		labels = csdb.loadBabyInfoNames(AddBabyInfo.this);
		savedValues = csdb.loadCalendarValues(AddBabyInfo.this, formatedDate);

		Set<Integer> labelsSet = labels.keySet();
		Set<Integer> valuesSet = savedValues.keySet();

		// Every label gets a value, and labels with nothing stored show "0". After a load, no
		// matching field is left empty.
		for (Integer data : labelsSet) {
			if (valuesSet.contains(data)) {
				String value = savedValues.get(data);
				showSavedValue(data, value);
			} else {
				showSavedValue(data, "0");
			}
		}

		// Save and cancel share this intent. FLAG_ACTIVITY_CLEAR_TOP brings back an existing
		// CalendarDetails and removes the activities above it rather than stacking a new one.
		final Intent intent = new Intent(AddBabyInfo.this, CalendarDetails.class);
		intent.putExtra("selected_year", mYear);
		intent.putExtra("selected_month", mMonth);
		intent.putExtra("selected_date", mDate);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mSaveBtn.setOnClickListener(new AddBabyInfoSaveListener(AddBabyInfo.this, intent));
		mCancelBtn.setOnClickListener(new AddBabyInfoLaunchListener(AddBabyInfo.this, intent));


	}

	/**
	 * Static and driven by the activity passed in. Whitespace-only text passes the non-empty
	 * check, then fails to parse after trim, so it becomes 0. Any parse failure gives 0: "3.5" in
	 * the kicks field gives 0 kicks.
	 */
	static void saveBabyInfo(AddBabyInfo info) {
		double weight = 0.0;
		double bpd = 0.0;
		double headSize = 0.0;
		double abdomSize = 0.0;
		double femur = 0.0;
		int kicks;
		if (info.kicksInput.getText() != null
				&& !info.kicksInput.getText().toString().equals("")) {
			String text = info.kicksInput.getText().toString().trim();
			try {
				kicks = Integer.parseInt(text);
			} catch (Exception e) {
				kicks = 0;
			}
		} else {
			kicks = 0;
		}
		if (info.weightInput.getText() != null
				&& !info.weightInput.getText().toString().equals("")) {
			String text = info.weightInput.getText().toString().trim();
			try {
				weight = Double.parseDouble(text);
			} catch (Exception e) {}
		}
		if (info.bpdInput.getText() != null
				&& !info.bpdInput.getText().toString().equals("")) {
			String text = info.bpdInput.getText().toString().trim();
			try {
				bpd = Double.parseDouble(text);
			} catch (Exception e) {}
		}
		if (info.mheadsizeInput.getText() != null
				&& !info.mheadsizeInput.getText().toString().equals("")) {
			String text = info.mheadsizeInput.getText().toString().trim();
			try {
				headSize = Double.parseDouble(text);
			} catch (Exception e) {}
		}
		if (info.mabdomsizeinput.getText() != null
				&& !info.mabdomsizeinput.getText().toString().equals("")) {
			String text = info.mabdomsizeinput.getText().toString().trim();
			try {
				abdomSize = Double.parseDouble(text);
			} catch (Exception e) {}
		}
		if (info.mfemurinput.getText() != null
				&& !info.mfemurinput.getText().toString().equals("")) {
			String text = info.mfemurinput.getText().toString().trim();
			try {
				femur = Double.parseDouble(text);
			} catch (Exception e) {}
		}

		// Only changed values, or new non-zero values, are stored
		ArrayList<BabyInfo> values = new ArrayList<BabyInfo>();
		Set<Integer> valuesSet = info.savedValues.keySet();
		for (Integer data : info.labels.keySet()) {
			// Each label takes its value from the matching parsed input. A label matching none of
			// the six names gets "0".
			String labelName = info.labels.get(data).trim();
			String value = "0";
			// Label names are trimmed before comparing, as showSavedValue does.
			if (labelName.equals("Baby kicks")) {
				value = kicks + "";
			} else if (labelName.equals("Baby's weight")) {
				// Doubles are turned into text with Double.toString, so a typed "2" becomes "2.0".
				// Kicks stay integral, so 3 stays "3".
				value = weight + "";
			} else if (labelName.equals("BPD")) {
				value = bpd + "";
			} else if (labelName.equals("Head size")) {
				value = headSize + "";
			} else if (labelName.equals("Abdominal size")) {
				value = abdomSize + "";
			} else if (labelName.equals("Baby's femur")) {
				value = femur + "";
			}
			if (valuesSet.contains(data)) {
				// The comparison is textual. A stored "2" against a new "2.0" counts as a change
				// and is written again.
				if (!value.equals(info.savedValues.get(data))) {
					values.add(new BabyInfo(data, value, info.formatedDate));
				}
				continue;
			}
			// value always comes from a number or "0", so this parse cannot fail. It drops zero
			// readings for keys that have no stored entry.
			if (Double.parseDouble(value) != 0.0) {
				values.add(new BabyInfo(data, value, info.formatedDate));
			}
		}
		// onResume normally sets csdb; this only covers a call made without it.
		if (info.csdb == null) {
			info.csdb = new CalendarDao();
		}
		if (values.size() > 0) {
			info.csdb.saveCalendarEntries(info, values);
			Toast.makeText(info, R.string.addbaby_info_save,
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(info, R.string.addbaby_info_not_save,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Matches the trimmed label to one input and writes the value into it. A label that matches
	 * none of the six names is ignored.
	 */
	private void showSavedValue(int data, String value) {
		String labelName = labels.get(data).trim();
		if (labelName.equals("Baby kicks")) {
			kicksInput.setText(value + "");
		} else if (labelName.equals("Baby's weight")) {
			weightInput.setText(value + "");
		} else if (labelName.equals("BPD")) {
			bpdInput.setText(value + "");
		} else if (labelName.equals("Head size")) {
			mheadsizeInput.setText(value + "");
		} else if (labelName.equals("Abdominal size")) {
			mabdomsizeinput.setText(value + "");
		} else if (labelName.equals("Baby's femur")) {
			mfemurinput.setText(value + "");
		}

	}

}
