/*
 * Pulls the user's question changes from the server in the background, merges them into local
 * storage through AskDrDao, and records the server's sync time. Afterwards it either redraws the
 * op list or asks a question list controller to reload, depending on dataType. Each constructor
 * fills only one of owner or controller. The op-list constructor therefore goes with an empty or
 * OP data type, and the question-list constructor with any other type.
 */
package com.renvofen.health.askdr;

import android.content.Context;
import android.os.AsyncTask;

import com.renvofen.health.database.AskDrDao;

import java.util.ArrayList;
import java.util.HashMap;

public final class MyOpLoadTask extends AsyncTask 
{
   String dataType = "";
   
   QuestionListController owner;
   
   Context context;
   
   OpListController controller;
    
   boolean changed = false;
   
   SyncResult result = null;
   
   @Override
    protected final Object doInBackground(Object... params) {
    	System.out.println("My oploader called by :");
        
    	AskDrDao dao = new AskDrDao();
    	HashMap syncState = dao.loadSyncState(context);
       
        QuestionSyncer sync = new QuestionSyncer();
        result = sync.fetchSyncResult(context,syncState);
        
        if(result != null)
        {
           ArrayList list = result.questions;
           // Topics are merged only when the result holds at least one.
           if(list.size() > 0)
           {
             changed = dao.syncTopics(context,list);
           }
           else
           {
        	   System.out.println("myOp count is zero");
           }
           // The timestamp is stored even when no questions came back, so the next sync sends this
           // newer time.
           long lastUpdate = result.timestamp;
           dao.updateLastSync(context,lastUpdate);
        }
        else
        {
        	 System.out.println("myOpResult is null");
        }
          
        return null;
    }
   
   
    protected final void onPostExecute(Object response) 
    {
       
     // QuestionListController sets QUESTION, so its loader takes the else branch into
     // loadFromServer.
     if(dataType.equals("") || dataType.equals("OP"))
     {
    	
    	controller.cacheEnabled = true;
       	 controller.showCurrentFilter();
     }
     else
     	owner.loadFromServer();
   }
   
    public MyOpLoadTask(Context ctx,QuestionListController ownerController){
	    this.context = ctx;
	    this.owner = ownerController;
    }
    
    public MyOpLoadTask(Context ctx,OpListController ownerController){
	    this.context = ctx;
	    this.controller = ownerController;
   }
    
    
    public final void setDataType(String type){
   		 dataType = type;
   }

}
