/*
 * Each getView call inflates a new row rather than reusing convertView, then fills it from the
 * QuestionEntry at that position. setDocName and setController must be called before rows appear.
 * Without a doc name, the detail screen gets a null doctor, and without a controller no further
 * page is ever requested. Items are stored as Object but are always cast to QuestionEntry, so only
 * QuestionEntry values may be added.
 */
package com.askdr.questions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.askdr.Ask_Doctor_Detail;
import com.renvofen.health.askdr.QuestionEntry;
import com.renvofen.health.askdr.QuestionListController;

// Rows of an op's questions (QuestionEntry), with the list's footer text. Reaching the last row
// asks the controller for the next page; a row tap opens the question's detail.
public final class QuestionListAdapter extends ArrayAdapter<Object>
{
   final Activity activity;
   final TextView footerText;
   String docName;
   QuestionListController controller;

   public QuestionListAdapter(Activity activity, TextView footerText)
   {
      super(activity, 0);
      this.activity = activity;
      this.footerText = footerText;
   }

   public final void setDocName(String docName) { this.docName = docName; }

   public final void setController(QuestionListController controller) { this.controller = controller; }

   public final void setFooterText(String text) { footerText.setText(text); }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      View view = activity.getLayoutInflater().inflate(R.layout.question_row, null);
      // Any item that is not a QuestionEntry throws ClassCastException here, while the row is
      // being drawn.
      final QuestionEntry entry = (QuestionEntry) getItem(position);
      ((TextView) view.findViewById(R.id.question_tv)).setText(entry.getQuestion());
      ((TextView) view.findViewById(R.id.date_tv)).setText(entry.getDate());
      view.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            Intent intent = new Intent(activity, Ask_Doctor_Detail.class);
            intent.putExtra("qustion", entry.getQuestion());
            intent.putExtra("answer", entry.getAnswer());
            intent.putExtra("author", entry.getName());
            // docName is read when the row is tapped, not when it is built, so a later setDocName
            // call also affects rows already on screen.
            intent.putExtra("doctor", docName);
            intent.putExtra("date", entry.getDate());
            activity.startActivity(intent);
         }
      });
      // With 10 items, drawing position 9 triggers the request. Because the list redraws its last
      // visible row often, refreshIfAllowed is what decides whether another fetch actually starts.
      if (position == getCount() - 1 && controller != null)
         controller.refreshIfAllowed();
      return view;
   }
}
