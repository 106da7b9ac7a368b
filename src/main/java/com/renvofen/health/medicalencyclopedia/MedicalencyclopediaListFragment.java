/*
 * Builds the scrollable entry list for one letter page of the list pager. onCreate reads the page
 * index and letter array from the arguments and loads the two typefaces. onCreateView then
 * searches MedicineDao for alphabets[page], fills summaries and count, and lays the entries out as
 * table rows holding either one wide cell or two narrow cells with shortened bodies. Each cell's
 * view id is its entry index, so the three cell listeners can open the article screen at that
 * entry using this fragment's fields.
 */
package com.renvofen.health.medicalencyclopedia;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.MedicineDao;

import org.quasatec.utils.customspan.BilingualSpanner;
import org.quasatec.utils.customspan.SpanException;

import java.util.ArrayList;

public final class MedicalencyclopediaListFragment extends Fragment
{
	/**
	 * Shortened titles in entry order, filled in onCreateView and sent by the cell listeners to
	 * the article screen under the "title" extra.
	 */
	ArrayList summaries = new ArrayList();
  /**
   * Index into alphabets of this page's letter, taken from the "position" argument.
   */
  int page;
  /**
   * Number of entries found for the letter; it stays 0 when the search returns null.
   */
  int count;
  /**
   * Reassigned for each row built, so after onCreateView these hold only the last cells made.
   */
  private LinearLayout cellFirst;
  private LinearLayout cellSecond;
  private LinearLayout cellThird;
  private Typeface manoramaFont;
  private Typeface arialFont;
  /**
   * Letter array from the "TITLES" argument, forwarded to the article screen as "alphabets".
   */
  String[] alphabets;
  /**
   * In onCreate, position becomes page and titles becomes alphabets.
   */
  public static MedicalencyclopediaListFragment newInstance(int position,String[] titles) {
	  MedicalencyclopediaListFragment f = new MedicalencyclopediaListFragment();
	    Bundle b = new Bundle();
	    b.putInt("position", position);
	    b.putStringArray("TITLES", titles);
	    f.setArguments(b);
	    return f;
	  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    page = getArguments().getInt("position");
	    alphabets =  getArguments().getStringArray("TITLES");
	    manoramaFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Manorama.otf");
	    arialFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ARIAL.TTF");
	    
	  }
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	  
	  ScrollView scrollView = new ScrollView(getActivity());
	 
	  scrollView.setLayoutParams(new ScrollView.LayoutParams(
	      android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
	      android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
	  scrollView.setFillViewport(true);

	  // each cell holds a title and a body text view;
	  // cells are added into table rows and rows into the table layout
	  TableLayout table = new TableLayout(getActivity());
	  table.setBackgroundColor(getActivity().getResources().getColor(R.color.medical_innerblock));
	  table.removeAllViews();
	  // Every row gets full width, with 8 px side margins and 3 px top and bottom margins.
	  android.widget.TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams(
			  android.widget.TableLayout.LayoutParams.MATCH_PARENT,
			  android.widget.TableLayout.LayoutParams.WRAP_CONTENT);

	  tableLayoutParams.setMargins(8, 3, 8, 3);
	  // Zero width with weight 1 makes the cells in a row share its width equally.
	  TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0,
			  android.widget.TableRow.LayoutParams.MATCH_PARENT,
			  (float) 1.0);
	  // Kept separate from cellParams because it gets a left margin later and must not shift the first
	  // cell.
	  TableRow.LayoutParams thirdCellParams = new TableRow.LayoutParams(0,
			  android.widget.TableRow.LayoutParams.MATCH_PARENT,
			  (float) 1.0);
	  // A null result leaves an empty table, and count stays 0.
	  ArrayList data = MedicineDao.searchMedicines(getActivity(),alphabets[page]);
	  if(data != null)
	       {
	         count = data.size();
	         for(int i=0;i<count;i++) {
	
	    	com.renvofen.health.model.Pair pair = new com.renvofen.health.model.Pair();
	        pair = (com.renvofen.health.model.Pair)data.get(i);
	        String title = pair.getFirst();
	        // A title with a space is cut at its last space and gets "..." appended; for example,
	        // "Acute renal failure" becomes "Acute renal...". A one-word title stays whole.
	        if((title.contains(" ")))
           {
            int index = title.lastIndexOf(" ");
            title = (title.substring(0,index))+"...";
           }
	        summaries.add(i,title);
	        
	         }
	         // Layout pass: when i % 3 is 0, the row holds one wide cell; otherwise it holds entry
	         // i and, if it exists, entry i+1, and i moves past the pair. For example, 7 entries
	         // give rows [0], [1,2], [3], [4,5], [6], while with 5 entries the last row is a lone
	         // narrow cell [4].
	         for (int i = 0; i <count; i++) {

	        		com.renvofen.health.model.Pair pair = (com.renvofen.health.model.Pair)data.get(i);
	        
	        // Add cells into table row
	        TableRow row = new TableRow(getActivity());
	        // every third row holds one wide cell, the other rows hold two cells
	        if((i % 3) == 0)
	        {
	        row.setBackgroundResource(R.color.white);
	        row.setBackgroundResource(R.drawable.border_grey);
	        cellFirst = new LinearLayout(getActivity());
	        cellFirst.setOrientation(LinearLayout.VERTICAL);
	     
	        cellFirst.addView(createTitleView(pair.getFirst()));
	        String value = pair.getSecond();
	        // A wide-cell body is cut to its first 125 characters, then back to the last space
	        // before that point if there is one, and ends with "...".
	        if(value.length() > 125)
	               {
	                String value1 = value.substring(0,125); 
	                // For example, if the last space among those 125 characters is at index 118,
	                // the body keeps characters 0 to 117 plus "...", 121 characters in all.
	                int index = value1.lastIndexOf(" ");
	                value = index < 0 ? value1 : value1.substring(0,index);
	                value = value+"...";
	               }
	        cellFirst.addView(createBodyView(value));
	        // The view id carries the entry index, which MedicalencyclopediaListCellListener sends
	        // as the article position.
	        cellFirst.setId(i);
	        row.addView(cellFirst,cellParams);
	        cellFirst.setOnClickListener(new MedicalencyclopediaListCellListener(this));
	        }// if i %3 == 0
	        else
	        {
	        	cellSecond = new LinearLayout(getActivity());
		        cellSecond.setBackgroundResource(R.drawable.border_grey);
		        cellSecond.setOrientation(LinearLayout.VERTICAL);
		        cellSecond.addView(createTitleView(pair.getFirst()));
		        String value2 = pair.getSecond();
		        // Narrow cells use the same cut-and-ellipsis rule as the wide cell, but at 50
		        // characters.
		        if(value2.length() > 50)
		               {
		                String value1 = value2.substring(0,50); 
		                int index = value1.lastIndexOf(" ");
		                value2 = index < 0 ? value1 : value1.substring(0,index);
		                value2 = value2+"...";
		               }
		        cellSecond.addView(createBodyView(value2));
		        row.addView(cellSecond,cellParams);
		        // Id i lets MedicalencyclopediaListSecondCellListener open this entry.
		        cellSecond.setId(i);
		        cellSecond.setOnClickListener(new MedicalencyclopediaListSecondCellListener(this));
		        // Pairing needs a following entry, so for the last entry the row keeps a single
		        // narrow cell.
		        if(i < (count-1) )
 		        {
		        	if((i % 3) == 0);
		        	else{
		
		           // From here, pair holds entry i+1, the right-hand cell of this row.
		           pair = (com.renvofen.health.model.Pair)data.get(i+1);
            thirdCellParams.setMargins(4,0, 0,0);
	        cellThird = new LinearLayout(getActivity());
	        cellThird.setBackgroundResource(R.drawable.border_grey);
	        cellThird.setOrientation(LinearLayout.VERTICAL);
	        cellThird.addView(createTitleView(pair.getFirst()));
	        String value1 = pair.getSecond();
	        if(value1.length() > 50)
	               {
	                String value = value1.substring(0,50); 
	                int index = value.lastIndexOf(" ");
	                value1 = index < 0 ? value : value.substring(0,index);
	                value1 = value1+"...";
	               }
	        cellThird.addView(createBodyView(value1));
	        // Id i+1 lets the third-cell listener open the paired entry rather than entry i.
	        cellThird.setId(i+1);
	        cellThird.setOnClickListener(new MedicalencyclopediaListThirdCellListener(this));
	        row.addView(cellThird,thirdCellParams);
	        // Entry i+1 is now placed, so i is advanced here and the loop's own i++ moves on to
	        // i+2.
	        i = i+1; }
	        }
	        }
	        row.setLayoutParams(tableLayoutParams);
	        table.setShrinkAllColumns(true);
	        
	       
	        table.addView(row);
	        
	    }
	  	 }
	  scrollView.addView(table);
	  return scrollView;

  
}
     
  /**
   * Same spanner setup as the article page (Arial under <mmeng>, Manorama under <mmma>), but text
   * size is fixed at 18 sp instead of following FontSettings. A SpanException is only printed.
   */
  private TextView createTitleView(String text) {

      LinearLayout.LayoutParams layoutParams = new TableRow.LayoutParams(
              android.widget.TableRow.LayoutParams.WRAP_CONTENT,
              android.widget.TableRow.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(10, 0, 0, 5);
      TextView titleView = new TextView(getActivity());
      titleView.setText(text);
      BilingualSpanner titleSpnr = new BilingualSpanner();
      titleSpnr.setEnglishTag("<mmeng>");// For English Tag
      titleSpnr.setMalayalamTag("<mmma>");// For Malayalam Tag
      titleSpnr.setEnglishTypeface(arialFont);
      titleSpnr.setMalayalamTypeface(manoramaFont);
      try {
          titleSpnr.applySpans(titleView);
      } catch (SpanException e) {
          e.printStackTrace();
      }       
   titleView.setTextColor(getActivity().getResources().getColor(R.color.medicalencyclopedia_hdblock));
      titleView.setTextSize(18);
      titleView.setTypeface(null, Typeface.BOLD);
      titleView.setGravity(Gravity.LEFT);
      titleView.setLayoutParams(layoutParams);
      return titleView;
  }

  /**
   * Black body text at a fixed 18 sp, with pixel margins of 10 left, 10 right and 15 bottom.
   */
  private TextView createBodyView(String text) {

      LinearLayout.LayoutParams layoutParams = new TableRow.LayoutParams(
              android.widget.TableRow.LayoutParams.WRAP_CONTENT,
              android.widget.TableRow.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(10, 0, 10, 15);
      TextView bodyView = new TextView(getActivity());
      bodyView.setText(text);
      BilingualSpanner bodySpnr = new BilingualSpanner();
      bodySpnr.setEnglishTag("<mmeng>");// For English Tag
      bodySpnr.setMalayalamTag("<mmma>");// For Malayalam Tag
      bodySpnr.setEnglishTypeface(arialFont);
      bodySpnr.setMalayalamTypeface(manoramaFont);
      try {
          bodySpnr.applySpans(bodyView);
      } catch (SpanException e) {
          e.printStackTrace();
      }       
      bodyView.setTextColor(Color.BLACK);
     
      bodyView.setTextSize(18);
    
      bodyView.setLayoutParams(layoutParams);
      return bodyView;
  } 
}
