/*
 * Builds one pregnancy-week page for Preg_week's pager. It loads the week's description and the
 * week's related notes through PregnancyQueries and shows the description as HTML. Each note
 * becomes a tappable row, followed by a divider, that opens FeedDataClickListener's dialog. The
 * page position and week travel in the fragment arguments, while the activity and the last
 * description view live in statics shared by all pages.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.PregnancyQueries;
import com.renvofen.health.session.FontSettings;

import java.util.ArrayList;

public final class WeekInfoFragment extends Fragment
{
	/**
	 * Package-visible so that FeedDataClickListener can style its dialog with the same typeface.
	 */
	Typeface bodyTypeface;
	private Typeface regularTypeface;
	private Typeface boldTypeface;
    private int position;
    private int weekNum;
    /**
     * Static and overwritten by every newInstance call and every onCreate, so all pages share
     * whichever activity was set last.
     */
    private static Preg_week pregWeekActivity;
    /**
     * Holds the description view of whichever page most recently loaded content, not of the page
     * on screen.
     */
    public static TextView weekDescView;
	static Activity activity=null;
    
	/**
	 * The position and week number go into the arguments so the fragment can be rebuilt from them;
	 * the activity is kept only in statics, which onCreate sets again from the fragment's own.
	 */
	public static WeekInfoFragment newInstance(int position,Activity activity1,int week_num)
    {
		activity=activity1;
		pregWeekActivity=(Preg_week)activity1;
		WeekInfoFragment weekInfoFragment=new WeekInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("weeknum", week_num);
        weekInfoFragment.setArguments(bundle);
        return weekInfoFragment;
    }
    
    /**
     * Reads the saved arguments and refreshes the shared activity statics. It also loads the
     * typefaces from assets on every creation, so each page holds its own copies.
     */
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        position = getArguments().getInt("position");
        weekNum=getArguments().getInt("weeknum");
        // A page rebuilt from saved state never went through newInstance.
        activity=getActivity();
        pregWeekActivity=(Preg_week)activity;
        bodyTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Manorama.otf");
		boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ARIALBD.TTF");
		regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ARIAL.TTF");
    }

    /**
     * Rebuilds the whole page on every call. It queries the database and adds one row and one
     * divider per related note.
     */
    public final View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
    	View relatedView;
       
        View view = inflater.inflate(R.layout.preg_week_fragment, container, false);
    	// The week text is looked up by the zero-based position and the notes by position+1: the
    	// page labelled Week 5 uses 4 and 5.
    	ContentItem weekContent=PregnancyQueries.loadWeek(pregWeekActivity, position);
    	ArrayList<SymptomNote> symptomNotes=PregnancyQueries.loadRelatedLinks(pregWeekActivity,position+1);
    	TextView Heading = (TextView)view.findViewById(R.id.info_title);
    	Heading.setTypeface(bodyTypeface);
    	// With no content for the week, the description view keeps whatever the layout gives it.
    	if(weekContent!=null)
    	{
    		weekDescView=(TextView) view.findViewById(R.id.week_desc);
    		weekDescView.setTypeface(bodyTypeface);
    		weekDescView.setTextSize(FontSettings.bodyTextSize);
    		weekDescView.setText(Html.fromHtml(weekContent.description));
    	}
    	
    	LinearLayout informationRow = (LinearLayout) view
				.findViewById(R.id.info_row);
    	// This is the same info_title view as Heading, now also given the heading text size.
    	TextView textView = (TextView)view.findViewById(R.id.info_title);
    	textView.setTextSize(FontSettings.headingTextSize);
    	LinearLayout informationListContainer = (LinearLayout) view
				.findViewById(R.id.info_items);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Each row spans the container's width and is as tall as its text.
		ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// A null or empty notes list hides the related-notes row entirely.
		if(symptomNotes!=null && (symptomNotes.size()>0))
        {

        	// Fixed bold heading for the related-notes section, drawn in the body typeface set on
        	// this view.
        	textView.setText(Html.fromHtml("<b>\u00cct\u00e6MG \u00d5\u00df\u00d5\u00f8BZ</b>"));

    		for(SymptomNote symptomNote:symptomNotes)
            {
            
            	// Divider spanning the full width and one pixel tall.
            	TableRow.LayoutParams divParams = new TableRow.LayoutParams(
						TableRow.LayoutParams.FILL_PARENT, 1);
		        TableRow tr = new TableRow(activity);
            
		        tr.setLayoutParams(params1);
				// Padding in pixels: 10 above and 12 below each note title.
				tr.setPadding(0, 10, 0, 12);

				TextView lblQuestion = new TextView(getActivity());
				lblQuestion.setTypeface(bodyTypeface);
				lblQuestion.setTextSize(FontSettings.headingTextSize);
				lblQuestion.setText(symptomNote.title);
				lblQuestion.setTextColor(this.getResources().getColor(
						R.color.blue));
				tr.addView(lblQuestion);	
				// Each row is followed by its divider, so the last note also ends with a grey
				// line.
				informationListContainer.addView(tr);

				View divider = new View(activity);
				divider.setLayoutParams(divParams);
		        divider.setBackgroundColor(Color.GRAY);
		        informationListContainer.addView(divider);
		        // Each row opens a dialog with that note's own title and body.
		        tr.setOnClickListener(new FeedDataClickListener(this,symptomNote.title,symptomNote.body));
            }    
            relatedView = view;
        }
        else
        {
            // GONE hides the row and takes it out of the layout.
            informationRow.setVisibility(View.GONE);
            relatedView = view;
        }
    	
    	
        return relatedView;
    }
}
