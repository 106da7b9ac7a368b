/*
 * Builds one scrollable page of the weekly symptoms pager. onCreate reads the page index and the
 * limit week from the arguments and loads fonts; onCreateView works out the page's date range,
 * fetches the week's listed symptoms and the symptoms logged in that range, and lays them out as
 * table rows with dividers. When a due date is stored and the page lies before the limit, an add
 * button opens symptom entry through a listener that reads this fragment's date fields.
 */
package com.renvofen.health.pregnancy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.database.SymptomDao;
import com.renvofen.health.model.Note;
import com.renvofen.health.utils.WeekCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.joda.time.DateTime;

public final class WeekFragment extends Fragment {

  /**
   * Zero-based page index; it is shown and stored as week position + 1.
   */
  int position;
  /**
   * Pages with an index below this value get the add button.
   */
  private int weekNumber;
  private Typeface semiboldTypeface;
  Context activity;
  /**
   * Date range of this page as filled in by the week calculator, read by the add listener under
   * the s_ and e_ year, month and day keys.
   */
  HashMap dates;

  /** The stored due date */
  String dueDate;

  private Typeface boldTypeface;
  private Typeface regularTypeface;
  int startYear;
  int startMonth;
  int endYear;
  int endMonth;
  int endDay;
  int startDay;

  /**
   * Creates the page for the given week position.
   *
   * @return the WeekFragment instance
   */
  public static WeekFragment newInstance(int position, int maxPosition) {
    WeekFragment pane = new WeekFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("position", position);
    bundle.putInt("weeknumber", maxPosition);
    pane.setArguments(bundle);
    return pane;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    activity = getActivity();
    position = getArguments().getInt("position");
    weekNumber = getArguments().getInt("weeknumber");
    boldTypeface =
        Typeface.createFromAsset(getActivity().getAssets(),
            "fonts/ARIALBD.TTF");
    regularTypeface =
        Typeface.createFromAsset(getActivity().getAssets(),
            "fonts/ARIAL.TTF");
    semiboldTypeface =
        Typeface.createFromAsset(getActivity().getAssets(),
            "myriad-pro/MYRIADPRO-SEMIBOLD.OTF");
    dueDate = SettingsStore.getDueDate(getActivity());
  }

  /**
   * @return the view the weeks screen
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, 
      Bundle bundle) {

    // The page is a ScrollView wrapping one TableLayout, so a long symptom list scrolls inside its
    // own page.
    ScrollView scroll = new ScrollView(getActivity());

    scroll.setLayoutParams(new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    scroll.setFillViewport(true);

    final TableLayout tableLayout = new TableLayout(getActivity());

    tableLayout.removeAllViews();

    tableLayout.setBackgroundResource(
        R.color.health_innerblock);

    TableLayout.LayoutParams mainparams =
        new TableLayout.LayoutParams(
            TableLayout.LayoutParams.WRAP_CONTENT,
            TableLayout.LayoutParams.WRAP_CONTENT);

    final TableRow.LayoutParams topparams =
        new TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT, 
            1.0f);

    mainparams.bottomMargin = 10;
    mainparams.topMargin = 10;
    final WeekCalculator weekCalculator = new WeekCalculator();

    // Today's date, with Time's zero-based month shifted to 1 to 12, is the base for the range
    // when no due date is stored.
    Time now = new Time();
    now.setToNow();
    int year = now.year;
    int month = now.month + 1;
    int day = now.monthDay;

    String selectdate = SettingsStore.getDueDate(activity);

    // Without a due date the page's week is counted from today; with one it is counted from the
    // due date minus 280 days, the start of a 40-week term.
    if (null == selectdate || selectdate.equals("")) {
      dates = weekCalculator.getWeekRange(position, year, month, day);
    } else {
      // The stored value is read as year-month-day split on hyphens; each part is trimmed and
      // parsed, so a missing or non-numeric part throws.
      String[] str = selectdate.split("-");

      DateTime result =
          new DateTime(Integer.parseInt(str[0].trim()), 
              Integer.parseInt(str[1].trim()), 
              Integer.parseInt(str[2].trim()), 23, 0).minusDays(280);
      dates = weekCalculator.getWeekRange(position, result.getYear(),
          result.getMonthOfYear(), result.getDayOfMonth());
    }

    final List<Note> WeekNotes = new ArrayList<Note>();

    final List<Note> myNotes = new ArrayList<Note>();

    // Symptoms listed for this week are looked up by the one-based week number, so page 0 asks for
    // week 1.
    final List<String> weekNotes =
        SymptomDao.getSymptomNamesForWeek(getActivity(),
            position + 1);
    List<String> myNotes1 = null;

    // When this fetch is skipped myNotes1 stays null, which hides both the My Symptoms header and
    // its rows.
    if (selectdate != null && selectdate != "") {
      myNotes1 =
          SymptomDao.getSymptomNamesForPeriod(getActivity(),
              dates);
    }
    
    if ((weekNotes != null)) {
      // The TreeSet drops duplicate names and sorts them in natural string order, so each symptom
      // appears once, while the count below still runs over the full list.
      TreeSet<String> ts1 = new TreeSet<String>(weekNotes);
      for (String str : ts1) {
        final Note myWeekNotes = new Note();
        myWeekNotes.setText(str);

        if (weekNotes != null && weekNotes.contains(str)) {
          // The label counts the name's entries in the list minus one, so a name listed 3 times is
          // described as 2 days.
          int frequency = Collections.frequency(weekNotes, str) - 1;
          myWeekNotes
              .setLabel("This is a week symptom.\nExperiences "
                  + frequency
                  + " days during this week");
        } else {
          int frequency = Collections.frequency(weekNotes, str);
          myWeekNotes.setLabel("Experiences "
              + frequency
              + " days during this week");
        }
        WeekNotes.add(myWeekNotes);
      }
    }
    if ((myNotes1 != null)) {
      // Logged symptoms are deduplicated and sorted the same way, with no count attached.
      TreeSet<String> ts1 = new TreeSet<String>(myNotes1);
      for (String str : ts1) {
        final Note myUserNotes = new Note();
        myUserNotes.setText(str);
        myNotes.add(myUserNotes);
      }

    }
    // Every week symptom adds a 2-pixel-high full-width divider and then its row, so each row sits
    // below a line.
    for (int i = 0, len = WeekNotes.size(); i < len; i++) {
      Note myWeekNotes = WeekNotes.get(i);

      TableRow tableRow = new TableRow(getActivity());
      LinearLayout SubInfoLayout = new LinearLayout(getActivity());
      SubInfoLayout.setOrientation(LinearLayout.VERTICAL);
      tableRow.setBackgroundResource(
          R.color.health_innerblock);
      SubInfoLayout.addView(createSymptomView(myWeekNotes
          .getText()));

      tableRow.addView(SubInfoLayout);
      View divider = new View(getActivity());
      divider.setBackgroundColor(Color.parseColor("#EDEDED"));
      divider.setLayoutParams(mainparams);
      tableLayout.addView(divider,
          new ViewGroup.LayoutParams(
              TableRow.LayoutParams.MATCH_PARENT, 2));
      tableLayout.addView(tableRow, mainparams);
      tableLayout.setShrinkAllColumns(true);

    }

    // The My Symptoms header row is added whenever the fetch ran, even if it returned no names.
    if (myNotes1 != null) {
      TableRow tableRow = new TableRow(getActivity());
      LinearLayout SubInfoLayout = new LinearLayout(getActivity());
      SubInfoLayout.setOrientation(LinearLayout.VERTICAL);
      tableRow.setBackgroundResource(R.color.sub_head_bg);

      TextView subtext = new TextView(getActivity());
      subtext.setTextColor(Color.parseColor("#ffffff"));
      subtext.setPadding(5, 5, 5, 5);
      subtext.setTextSize(17);
      subtext.setTypeface(null, Typeface.BOLD);
      subtext.setTypeface(boldTypeface);
      subtext.setText("My Symptoms");

      SubInfoLayout.addView(subtext);

      tableRow.addView(SubInfoLayout);
      View divider = new View(getActivity());
      divider.setBackgroundColor(Color.parseColor("#EDEDED"));
      divider.setLayoutParams(mainparams);
      tableLayout.addView(divider,
          new ViewGroup.LayoutParams(
              TableRow.LayoutParams.MATCH_PARENT, 2));
      tableLayout.addView(tableRow, mainparams);
      tableLayout.setShrinkAllColumns(true);

    }

    // Logged symptoms follow the header, each with the same divider-then-row pattern as the week
    // symptoms.
    for (int i = 0, len = myNotes.size(); i < len; i++) {
      final Note myUserNotes = myNotes.get(i);
      TableRow tableRow = new TableRow(getActivity());

      LinearLayout SubInfoLayout = new LinearLayout(getActivity());
      SubInfoLayout.setOrientation(LinearLayout.VERTICAL);
      tableRow.setBackgroundResource(
          R.color.health_innerblock);
      SubInfoLayout.addView(createSymptomView(myUserNotes
          .getText()));

      tableRow.addView(SubInfoLayout);
      View divider = new View(getActivity());
      divider.setBackgroundColor(Color.parseColor("#EDEDED"));
      divider.setLayoutParams(mainparams);
      tableLayout.addView(divider,
          new ViewGroup.LayoutParams(
              TableRow.LayoutParams.MATCH_PARENT, 2));
      tableLayout.addView(tableRow, mainparams);
      tableLayout.setShrinkAllColumns(true);

    }

    TableLayout addButtonTable = new TableLayout(getActivity());
    // The add button appears only with a non-empty stored due date and on pages before the limit;
    // with a limit of 12, pages 0 to 11, weeks 1 to 12, get it.
    if (selectdate != null && !selectdate.isEmpty()
        && position < weekNumber) {
      Button addButton = new Button(getActivity());
      addButton
          .setBackgroundResource(R.drawable.green_button);
      addButton.setTextColor(getActivity().getResources()
          .getColor(R.color.white));
      // The label uses the one-based week, matching the position + 1 that the add listener sends.
      addButton.setText("Add Symptoms to week "
          + (position + 1));
      addButton.setPadding(5, 5, 5, 5);
      TableRow rowadd = new TableRow(getActivity());
      rowadd.addView(addButton);
      addButtonTable.addView(rowadd);
      tableLayout.addView(addButtonTable);

      // The listener keeps this fragment and reads its dates map at click time, so the map must
      // already be filled here.
      addButton.setOnClickListener(new AddSymptomsClickListener(this));
    }

    scroll.addView(tableLayout);
    return scroll;
  }

  /**
   * Builds one green, 14sp, bold symptom line; the same helper serves both week and logged
   * symptoms.
   */
  private TextView createSymptomView(String string) {
    TextView symptom = new TextView(getActivity());
    symptom.setTextColor(Color.parseColor("#2c9c0f"));
    symptom.setTextSize(14);
    symptom.setTypeface(null, Typeface.BOLD);
    symptom.setTypeface(boldTypeface);
    symptom.setText(string);
    return symptom;
  }


}
