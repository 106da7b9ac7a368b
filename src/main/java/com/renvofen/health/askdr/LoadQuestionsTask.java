/*
 * Loads the stored questions for one op off the UI thread and hands them to a question list
 * controller. The background step reads them through AskDrDao. The post-execute step runs on the
 * UI thread: it stores them as the controller's fetched list, marks them loaded, and repaints only
 * when the my-questions view is showing.
 */
package com.renvofen.health.askdr;

import android.content.Context;
import android.os.AsyncTask;

import com.renvofen.health.database.AskDrDao;

import java.util.ArrayList;
import java.util.ListIterator;

public final class LoadQuestionsTask extends AsyncTask 
{
  QuestionListController owner;
  Context context;
  
  ArrayList results = null;
  
  int opId = 0;
  
 @Override
 protected final Object doInBackground(Object... requests) {
     AskDrDao dao = new AskDrDao();
     results = dao.loadQuestions(context, opId);
     System.out.println("My questions count : "+results.size());
     return results;
 }
 
 
 protected final void onPostExecute(Object result) 
 {
  ArrayList data = (ArrayList)result;
  System.out.println("On post exicute ");
  owner.fetched = data;
  owner.loaded = true;
  // When the other view is showing, the rows are only cached, and showData draws them from fetched
  // later.
  if(owner.myQuestionsShown)
  {
     owner.adapter.clear();
     ListIterator iterator = owner.fetched.listIterator();
     while(iterator.hasNext())
     {
        QuestionEntry entry = (QuestionEntry)iterator.next();
        owner.adapter.add(entry);
     }
     owner.adapter.notifyDataSetChanged();
     // The footer depends on the count: 0 rows gives the not-found text, and 1 or more gives the
     // answered-only note.
     owner.adapter.setFooterText(owner.fetched.size() > 0 ? "Only answered questions will be listed here" : "No questions found");
  }
  
  super.onPostExecute(data);
}
 
 public LoadQuestionsTask(Context ctx,QuestionListController controller,int opId)
 {
     context = ctx;
     owner = controller;
     this.opId = opId;
 }
 
 
}
