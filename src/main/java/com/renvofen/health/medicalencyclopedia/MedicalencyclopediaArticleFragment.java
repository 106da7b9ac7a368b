/*
 * Builds one page of the article pager by searching MedicineDao for the letter at titles[page] and
 * showing the entry at this page's position in a single bordered table cell inside a ScrollView.
 * newInstance packs the arguments, and onCreate reads them back and loads the Arial and Manorama
 * typefaces that the two view builders give to BilingualSpanner. Text size comes from
 * FontSettings.bodyTextSize each time a page view is built, so rebuilding the pager applies a
 * changed size.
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
import com.renvofen.health.session.FontSettings;

import org.quasatec.utils.customspan.BilingualSpanner;
import org.quasatec.utils.customspan.SpanException;

import java.util.ArrayList;

public final class MedicalencyclopediaArticleFragment extends Fragment
{
  /**
   * Index of the shown entry within the letter's search results.
   */
  private int position;
  private int startIndex;
  /**
   * Index into titles that chooses the letter whose entries are searched.
   */
  private int page;
  private Typeface arialFont,manoramaFont;
  /**
   * Letter array; the article pager adapter passes the article's alphabets here.
   */
  private String[] titles;
  
  /**
   * Stores the values as fragment arguments under the keys that onCreate reads, so they return
   * when the system recreates the fragment. Note that startIndex is kept under "pos".
   */
  public static MedicalencyclopediaArticleFragment newInstance(int position,int startIndex,int page,String[] titles) {
	  MedicalencyclopediaArticleFragment f = new MedicalencyclopediaArticleFragment();
	    Bundle b = new Bundle();
	    b.putInt("position", position);
	    b.putInt("pos", startIndex);
	    b.putInt("page",page);
	    b.putStringArray("TITLES", titles);
	    f.setArguments(b);
	    return f;
	  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    titles = getArguments().getStringArray("TITLES");
	    position = getArguments().getInt("position");
	    startIndex = getArguments().getInt("pos");
	    page = getArguments().getInt("page");
	    // Both typefaces must be loaded here, before onCreateView calls the view builders that
	    // hand them to the spanner.
	    manoramaFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Manorama.otf");
	    arialFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ARIAL.TTF");
	  }
  
    @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	  
	  ScrollView scrollView = new ScrollView(getActivity());
	 
	  scrollView.setLayoutParams(new ScrollView.LayoutParams(
	      android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
	      android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
	  // Lets the table stretch to the full scroll view height when the text is short.
	  scrollView.setFillViewport(true);

	  TableLayout table = new TableLayout(getActivity());
	  table.setBackgroundColor(getActivity().getResources().getColor(R.color.medicalency_article_inside));
	  table.removeAllViews();
	  ArrayList data;
	  // A null result leaves the page as an empty table. Otherwise position must lie inside the
	  // result list, or get throws IndexOutOfBoundsException.
	  if((data = MedicineDao.searchMedicines(getActivity(),titles[page])) != null)
	  {
	       data.size();
	   
	        // The pair's first value is the entry title and its second the body text.
	        com.renvofen.health.model.Pair pair = (com.renvofen.health.model.Pair)data.get(position);
	        TableRow row = new TableRow(getActivity());
	     
	        LinearLayout cellFirst = new LinearLayout(getActivity());
		     cellFirst.setBackgroundResource(R.drawable.border_grey);
		     cellFirst.setOrientation(LinearLayout.VERTICAL);
		     cellFirst.addView(createTitleView(pair.getFirst()));
		     cellFirst.addView(createBodyView(pair.getSecond()));
		     // Shrinkable columns let the single cell narrow to the screen, so long text wraps
		     // instead of widening the table.
		     table.setShrinkAllColumns(true);
		    
		     row.addView(cellFirst);
		     table.addView(row);
	   
	     	  
	  }
	
	  scrollView.addView(table);
	  return scrollView;
	  
	  
      }
   
  /**
   * Sets the raw text, then has BilingualSpanner style that view, with Arial as the English
   * typeface under tag <mmeng> and Manorama as the Malayalam one under <mmma>. A SpanException is
   * only printed, and the view is still returned.
   */
  private TextView createTitleView(String text) {

      LinearLayout.LayoutParams layoutParams = new TableRow.LayoutParams(
              android.widget.TableRow.LayoutParams.WRAP_CONTENT,
              android.widget.TableRow.LayoutParams.WRAP_CONTENT);
      // Margins are in pixels: left 15, top 10, right 20, bottom 0.
      layoutParams.setMargins(15, 10, 20, 0);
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
      titleView.setTextSize(FontSettings.bodyTextSize);
      titleView.setTypeface(null, Typeface.BOLD);
      titleView.setGravity(Gravity.LEFT);
      titleView.setLayoutParams(layoutParams);
      return titleView;
  }

  /**
   * Built like the title view but in black, without the bold or gravity settings. Both views
   * follow FontSettings.bodyTextSize.
   */
  private TextView createBodyView(String text) {

      LinearLayout.LayoutParams layoutParams = new TableRow.LayoutParams(
              android.widget.TableRow.LayoutParams.WRAP_CONTENT,
              android.widget.TableRow.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(15, 10, 20, 0);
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
      bodyView.setTextSize(FontSettings.bodyTextSize);
    
      bodyView.setLayoutParams(layoutParams);
      return bodyView;
  } 

}
