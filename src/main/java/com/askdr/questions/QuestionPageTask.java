/*
 * Runs the loader off the UI thread with the controller's params. Back on the UI thread it reports
 * a lost connection for null, stops paging for an empty list, or appends the rows and moves the
 * page on.
 */
package com.askdr.questions;

import android.content.Context;
import android.os.AsyncTask;

import com.renvofen.health.askdr.JsonLoader;
import com.renvofen.health.askdr.QuestionListController;

import java.util.ArrayList;

// Loads the controller's current page of an op's questions from the server and hands it on;
// an empty page ends the paging.
public final class QuestionPageTask extends AsyncTask
{
   final Context context;
   final QuestionListController controller;
   final int page;

   public QuestionPageTask(Context context, QuestionListController controller)
   {
      this.context = context;
      this.controller = controller;
      // The page is captured at construction, so the next page number comes from this value; for
      // example, after page 2 loads the page is set to 3.
      this.page = controller.getParams().page;
   }

   @Override
   protected final Object doInBackground(Object... params)
   {
      return new JsonLoader().loadQuestions(context, controller.getParams());
   }

   @Override
   protected final void onPostExecute(Object result)
   {
      ArrayList list = (ArrayList) result;
      if (list == null)
      {
         controller.showStatus("Check your internet connection..");
      }
      else if (list.size() == 0)
      {
         controller.lockFetching();
         // Only an empty first page shows a message; an empty later page just clears the status
         // line.
         controller.showStatus(page == 0 ? "No questions found" : "");
      }
      else
      {
         controller.setPending(list);
         controller.appendPending();
         controller.clearPending();
         controller.setPage(page + 1);
      }
   }
}
