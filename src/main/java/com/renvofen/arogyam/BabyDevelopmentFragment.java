/*
 * Fragment for one page of the baby month pager. It loads the development record for the
 * zero-based month index in its arguments and fills a fixed layout with a month heading and six
 * labelled sections: developments, length, weight, diet, head circumference and immunization. The
 * heading wording depends on static flags on BabyCalanderDetails. Fonts are loaded in onCreate,
 * before onCreateView applies them, and a missing record leaves the page with no view.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvofen.health.database.BabyCalendarDao;
import com.renvofen.health.model.BabyDevelopmentInfo;
import com.renvofen.health.session.FontSettings;

public final class BabyDevelopmentFragment extends Fragment {
	/**
	 * Zero-based month index from the arguments; it picks the record to load and the heading
	 * number, which is shown as position + 1.
	 */
	private int position;
	private int itemPosition;

	/**
	 * This is static, so every instance shares the activity passed in by the latest newInstance
	 * call. The month lookup uses the fragment's own activity instead, which is there also when
	 * the system recreates the page without newInstance.
	 */
	static BabyCalanderDetails activity;

	/**
	 * Typefaces are read from the app's assets in onCreate; bold styles the heading and labels,
	 * and the Manorama face styles the record text.
	 */
	private Typeface regularTypeface;

	private Typeface manoramaTypeface;

	private Typeface boldTypeface;


	/**
	 * Stores position, month and result in the arguments so they survive recreation, and records
	 * the activity in the static field; the cast throws ClassCastException unless the activity is
	 * a BabyCalanderDetails.
	 */
	public static BabyDevelopmentFragment newInstance(int position,
			Activity activity2, int month,int result) {
		BabyDevelopmentFragment f;
		activity = (BabyCalanderDetails) activity2;
		f = new BabyDevelopmentFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		args.putInt("month", month);
		args.putInt("result", result);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both fields take the position argument; this needs the arguments bundle set by
		// newInstance, which the system keeps when it recreates the fragment.
		position = getArguments().getInt("position");
		itemPosition = getArguments().getInt("position");

		
		// Each page loads its own copies of the three fonts; doing it in onCreate means they exist
		// before onCreateView applies them.
		boldTypeface = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/ARIALBD.TTF");

		regularTypeface = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/ARIAL.TTF");
		manoramaTypeface = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/Manorama.otf");

		

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.babycalanderdetailviewpagerl,
				container, false);
		
		// Looks up the record for the zero-based index; a null result skips every section below.
		BabyDevelopmentInfo info = BabyCalendarDao.loadMonthInfo(
				getActivity(), position);
		
		TextView day_tv = (TextView) rootView.findViewById(R.id.babaysmonth);
		day_tv.setTypeface(boldTypeface);
		day_tv.setPadding(10, 0, 0, 0);
		// bodyTextSize is passed to setTextSize without a unit, so it is read as scaled pixels
		// (sp).
		day_tv.setTextSize(FontSettings.bodyTextSize);
		
		// With isPositionValid true, hasDetails false and selectedPage equal to this page, the
		// heading gives the current age: position 2 gives "Your baby is now  3  months". Every
		// other case uses "Your baby in": position 0 gives "Your baby in  1  month". Only position
		// 0 takes the singular.
		if(BabyCalanderDetails.isPositionValid)
		{
			if(BabyCalanderDetails.hasDetails == false && BabyCalanderDetails.selectedPage == position)
			{
				if(position == 0)
					day_tv.setText("Your baby is now  "+(position+1)+"  month");
				else
					day_tv.setText("Your baby is now  "+(position+1)+"  months");
			}
			else
			{
				if(position == 0)
					day_tv.setText("Your baby in  "+(position+1)+"  month");
				else
					day_tv.setText("Your baby in  "+(position+1)+"  months");
			}	
		}
		else
		{
			if(position == 0)
				day_tv.setText("Your baby in  "+(position+1)+"  month");
			else
				day_tv.setText("Your baby in  "+(position+1)+"  months");

		}
		
		if(info!=null)
		{
			TextView developments = (TextView) rootView.findViewById(R.id.developments);
			developments.setText("Developments :");
			developments.setTypeface(boldTypeface);
			developments.setPadding(10, 0, 20, 0);
			developments.setTextSize(FontSettings.bodyTextSize);
			
			TextView developments_detais = (TextView) rootView.findViewById(R.id.developments_detais);
			// Text that is exactly "null" after trimming, or empty, shows the no-data string;
			// whitespace-only text is not empty, so it is shown as it is. The five sections below
			// follow the same rule.
			if(info.development.trim().equals("null") || info.development.length()==0)
				developments_detais.setText(R.string.med_ency_no_data);
			else
				developments_detais.setText(info.development);
			developments_detais.setTypeface(manoramaTypeface);
			developments_detais.setPadding(10, 0, 20, 0);
			developments_detais.setTextSize(FontSettings.bodyTextSize);
			
			TextView lenght = (TextView) rootView.findViewById(R.id.lenght);
			lenght.setText("Length :");
			lenght.setTypeface(boldTypeface);
			lenght.setPadding(10, 10, 20, 0);
			lenght.setTextSize(FontSettings.bodyTextSize);
			TextView lenghtdetails = (TextView) rootView.findViewById(R.id.lenghtdetails);
			if(info.length.trim().equals("null") || info.length.length()==0)
				lenghtdetails.setText(R.string.med_ency_no_data);
			else
				lenghtdetails.setText(info.length);
			lenghtdetails.setTypeface(manoramaTypeface);
			lenghtdetails.setPadding(10, 0, 20, 0);
			lenghtdetails.setTextSize(FontSettings.bodyTextSize);
			
			TextView weight = (TextView) rootView.findViewById(R.id.weight);
			weight.setText("Weight :");
			weight.setTypeface(boldTypeface);
			weight.setPadding(10, 10, 20, 0);
			weight.setTextSize(FontSettings.bodyTextSize);
			TextView weightdetails = (TextView) rootView.findViewById(R.id.weightdetails);
			if(info.weight.trim().equals("null") || info.weight.length()==0)
				weightdetails.setText(R.string.med_ency_no_data);
			else
				weightdetails.setText(info.weight);
			weightdetails.setTypeface(manoramaTypeface);
			weightdetails.setPadding(10, 0, 20, 0);
			weightdetails.setTextSize(FontSettings.bodyTextSize);
			
			TextView diet = (TextView) rootView.findViewById(R.id.diet);
			diet.setText("Diet :");
			diet.setTypeface(boldTypeface);
			diet.setPadding(10, 10, 20, 0);
			diet.setTextSize(FontSettings.bodyTextSize);
			TextView dietdetails = (TextView) rootView.findViewById(R.id.dietdetails);
			if(info.diet.trim().equals("null") || info.diet.length()==0)
				dietdetails.setText(R.string.med_ency_no_data);
			else
				dietdetails.setText(info.diet);
			dietdetails.setTypeface(manoramaTypeface);
			dietdetails.setPadding(10, 0, 20, 0);
			dietdetails.setTextSize(FontSettings.bodyTextSize);
			
			TextView headcircum = (TextView) rootView.findViewById(R.id.headcircum);
			headcircum.setText("Head Circumference :");
			headcircum.setTypeface(boldTypeface);
			headcircum.setPadding(8, 10, 20, 0);
			headcircum.setTextSize(FontSettings.bodyTextSize);
			TextView headcircumdetails = (TextView) rootView.findViewById(R.id.headcircumdetails);
			if(info.headCircumference.trim().equals("null") || info.headCircumference.length()==0)
				headcircumdetails.setText(R.string.med_ency_no_data);
			else
				headcircumdetails.setText(info.headCircumference);
			headcircumdetails.setTypeface(manoramaTypeface);
			headcircumdetails.setPadding(10, 0, 20, 0);
			headcircumdetails.setTextSize(FontSettings.bodyTextSize);
			
			TextView immunization = (TextView) rootView.findViewById(R.id.immunization);
			immunization.setText("Immunization :");
			immunization.setTypeface(boldTypeface);
			immunization.setPadding(10, 10, 20, 0);
			immunization.setTextSize(FontSettings.bodyTextSize);
			TextView immunizationdetails = (TextView) rootView.findViewById(R.id.immunizationdetails);
			if(info.immunization.trim().equals("null") || info.immunization.length()==0)
				immunizationdetails.setText(R.string.med_ency_no_data);
			else
				immunizationdetails.setText(info.immunization);
			immunizationdetails.setTypeface(manoramaTypeface);
			// The last section adds 20 px of bottom padding, which the sections above do not have.
			immunizationdetails.setPadding(10, 0, 20, 20);
			immunizationdetails.setTextSize(FontSettings.bodyTextSize);
		}
		else
		{
			// With no record, onCreateView returns null, so the fragment has no view and its page
			// is blank.
			rootView=null;
		}

		return rootView;

	}

	

	

}
