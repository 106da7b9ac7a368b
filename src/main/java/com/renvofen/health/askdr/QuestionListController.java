/*
 * Drives a paged question list for one op and a separate my-questions view, both feeding one
 * adapter and its footer text. The paged view fetches pages with QuestionPageTask; rows are added
 * through setPending followed by appendPending, and requestedPages keeps any page from being
 * fetched twice. The my-questions view needs a stored name other than Guest. It reads local rows
 * with LoadQuestionsTask and starts at most one MyOpLoadTask sync per controller, which ends by
 * calling loadFromServer. adapter is not set by the constructor, so it must be assigned before any
 * show or fetch method runs.
 */
package com.renvofen.health.askdr;

import android.content.Context;

import com.askdr.questions.QuestionListAdapter;
import com.askdr.questions.QuestionPageTask;
import com.renvofen.health.session.FontSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;

public final class QuestionListController 
{

  // pages whose loading has already been started
  private HashSet requestedPages;
  
  Context context = null;
  QueryParams params;
  /**
   * Every question appended from pages so far. Rows are kept here even while the my-questions view
   * is showing, so they can be redrawn later.
   */
  ArrayList items; 
  /**
   * The latest page waiting to be appended. setPending swaps in the caller's list object instead
   * of copying it.
   */
  ArrayList pending;
  ArrayList fetched;
  
  QuestionListAdapter adapter;
  
  /**
   * Set by LoadQuestionsTask once fetched is filled. Until then, the my-questions view starts a
   * load instead of drawing.
   */
  boolean loaded = false;
  
  /**
   * False until the first showData(0), which starts fetching instead of drawing an empty list.
   */
  boolean initialLoaded = false;
  
  /**
   * Once lockFetching sets this, refreshIfAllowed starts no more fetches; nothing here clears it.
   */
  boolean fetchLocked = false;
  
  /**
   * Not assigned in this class. It decides whether new pages reach the adapter or only items.
   */
  boolean myQuestionsShown;
  int opId; 
  boolean loaderStarted = false;
  
  public QuestionListController(Context context,int opId) 
  {  
    this.context = context;
    this.opId = opId;
    items = new ArrayList();
    pending = new ArrayList();
    fetched = new ArrayList();
    requestedPages = new HashSet();
    params = new QueryParams();
    params.page = 0;
    params.opId = opId;
    params.filter = "all";
    // The email goes into params only for a signed-in user; otherwise it stays null.
    boolean signedIn = isSignedIn();
    
    if(signedIn){
      String email = FontSettings.getPreference("email", context.getApplicationContext());  
        params.email = email;
    }
  }
  
  public final void showData(int dataType)
  {
     
	 System.out.println("DATA TYPE : "+dataType);
	 String noItemsText = "No questions found";
     
    // 0 selects the paged questions view; any other value selects the my-questions view.
    if(dataType == 0)
    {
         ListIterator iterator = null;
         if(this.initialLoaded)
         {
            
             this.adapter.clear();
             iterator = this.items.listIterator();
             
             while(iterator.hasNext())
             {
                QuestionEntry entry = (QuestionEntry)iterator.next();
                this.adapter.add(entry);
             }
             
             this.adapter.notifyDataSetChanged();
             if(this.items.size() > 0)
             {
                this.adapter.setFooterText("");
             }
             else
             {
                this.adapter.setFooterText(noItemsText);
                System.out.println("8888888888888888888888888");
             }
          }
    
         else
         {
             this.initialLoaded = true;
             this.startFetch();
         }
    
     }
    else
    {
      if(this.isSignedIn())
      {
        this.adapter.clear();
        String answeredText;
        String statusText;
        // Footer text is set several times below, and the last call wins. With fetched rows and
        // the sync not yet started, it goes from Loading to the answered-only note and then to
        // Data Synching.
        if(this.loaded)
        {
        	statusText = "Loading";
            this.adapter.setFooterText(statusText);
                
                Iterator iterator1 = null;
                
                if(this.fetched.size() != 0)
                {
                   iterator1 = this.fetched.iterator();

	            while(iterator1.hasNext())
	            {
                  QuestionEntry entry = (QuestionEntry)iterator1.next();
                  this.adapter.add(entry);
                }
	            answeredText = "Only answered questions will be listed here";
	            statusText = answeredText;
	            this.adapter.setFooterText(statusText);
             }
             else
             {
                this.adapter.setFooterText("No questions found");
             
             }

             this.adapter.notifyDataSetChanged();
         }
        
        else
        {
            this.loadFromServer();
        }
        // The loader's type is QUESTION, so when the sync ends it calls loadFromServer and the
        // view reloads once.
        if(!this.loaderStarted)
        {
            MyOpLoadTask loader = new MyOpLoadTask(this.context, this);
            loader.setDataType("QUESTION");
            loader.execute(new Void[0]);
            this.loaderStarted = true;
            this.adapter.setFooterText("Data Synching ");
        }
      }
      else
      {

        this.adapter.clear();
        this.adapter.notifyDataSetChanged();
        this.adapter.setFooterText("Please Sign in");
      }
   }
  }
  
  public final void loadFromServer()
  {
     LoadQuestionsTask task = new LoadQuestionsTask(this.context, this,this.opId);
     task.execute(new Void[0]);
     this.adapter.setFooterText("Loading");
  }
  
  public final void refreshIfAllowed()
  {
    // Skipped while my questions are shown, so page loading does not run behind that view.
    if(!this.myQuestionsShown && !this.fetchLocked)
    {
       this.startFetch();
    }
  }
  
  @SuppressWarnings("unchecked")
private void startFetch()
  {
    // Example: if page 2 is already in requestedPages, asking for it again does nothing and leaves
    // the footer unchanged.
    if(!this.requestedPages.contains(Integer.valueOf(this.params.page)))
    {
       this.requestedPages.add(Integer.valueOf(this.params.page));
       
       QuestionPageTask task = new QuestionPageTask(this.context, this); 
       task.execute(new Void[0]);
       this.adapter.setFooterText("Loading");
    }
  }
  
  private boolean isSignedIn()
  {
      String userName = FontSettings.getPreference("name", context.getApplicationContext());
      // A missing name and the literal Guest that sign-out stores both count as signed out.
      if(userName == null || userName.equals("Guest"))
      {
        return false;
      }
      else
      {
          return true;
      }
      
   }
  
  public final void setPage(int page)
  {
   this.params.page = page;
  }
  
  
  public final void appendPending()
  {
    ListIterator iterator;
    Object qe;
    
    // In the paged view, new rows go to both items and the adapter. Otherwise they go only to
    // items, so a later showData(0) still shows them.
    if(!this.myQuestionsShown)
    {
       iterator = this.pending.listIterator();
       while(iterator.hasNext())
       {
          qe = (QuestionEntry)iterator.next();
          this.items.add(qe);
          this.adapter.add(qe);
       }
       
       this.adapter.setFooterText("");
       this.adapter.notifyDataSetChanged();
    }
    else
    {
       iterator = this.pending.listIterator();
       
       while(iterator.hasNext())
       {
          qe = iterator.next();
          this.items.add(qe);
       }
    }
  }
  
  
  public final void showStatus(String value)
  {
     this.adapter.setFooterText(value);
  }
  
  public final void clearPending()
  {
    this.pending.clear();
  }
  
  public final void lockFetching()
  {
    this.fetchLocked = true;
  }
  
  public final void setPending(ArrayList pendingData)
  {
   this.pending = pendingData;
  }
  
  public final QueryParams getParams()
  {
     return this.params;
  }


}
