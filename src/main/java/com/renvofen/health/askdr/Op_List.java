/*
 * Shows the list of ops with active, inactive, all and my-op views. onCreate binds the views,
 * builds an adapter and an OpListController, and gives the controller its views. It then picks the
 * starting filter from whichever radio is checked, and only after that attaches the radio
 * listeners. onResume starts an OpLoadTask that fills the list. The stored email decides which
 * options menu appears, and whether backup and restore run or send the user to sign in.
 */
package com.renvofen.health.askdr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.arogyam.Settings;
import com.renvofen.arogyam.Signin;
import com.renvofen.health.backup.DataBackup;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.sync.LoginRequestLauncher;

import org.json.JSONException;

public class Op_List extends Activity {
	
	ListView opListView;
	RelativeLayout headerLayout;
	FrameLayout footerLayout;
	TextView activeCountView;
	TextView inactiveCountView;
	TextView allCountView;
	
	RadioGroup navGroup;
	RadioButton activeRadio;
	RadioButton inactiveRadio;
	RadioButton allRadio;
	RadioButton myOpRadio;
	
	/**
	 * Read from preferences in onCreate. The value Guest means not signed in, and it switches both
	 * the menu and the backup and restore actions.
	 */
	String email;
	
	
    /**
     * Set from the launching intent's myopActive extra. When true, the screen opens on the my-op
     * view.
     */
    Boolean myOpActive = false;
	
	
	OpLoadTask task;
	
	OpListController controller;
	
	/**
	 * Shared by backup and restore, each of which replaces it with a new dialog before showing it.
	 */
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_op_list);	
		
		activeCountView = (TextView)findViewById(R.id.actCount_tv);
		inactiveCountView = (TextView)findViewById(R.id.inactCount_tv);
		
		allCountView = (TextView)findViewById(R.id.allCount_tv);
		
		navGroup = (RadioGroup)findViewById(R.id.nav_group);
		
		activeRadio  = (RadioButton)findViewById(R.id.activeOp_rdo);
		inactiveRadio  = (RadioButton)findViewById(R.id.inactiveOp_rdo);
		allRadio  = (RadioButton)findViewById(R.id.allOp_rdo);
		myOpRadio = (RadioButton)findViewById(R.id.myOp_btn);
		
		opListView =(ListView)findViewById(R.id.opList_lv);
		
		LayoutInflater inflater = getLayoutInflater();
		// Inflated without a parent so it can become a list header. The footer is nested inside
		// it, so controller messages show in the header area at the top of the list.
		headerLayout = (RelativeLayout) inflater.inflate(R.layout.opheader, null);
		
		
		footerLayout = (FrameLayout) inflater.inflate(R.layout.lazy_footer, null);
		headerLayout.addView(footerLayout);
		
		ImageView dashBoardView = (ImageView)findViewById(R.id.iv_home_btn);
		dashBoardView.setOnClickListener(new OpListDashboardListener(this));
		
        try 
        {
               email = FontSettings.getPreference("email", this.getApplicationContext()); 
               
        }
        catch(Exception e)
        {
               System.out.println("Error while reading prefernce : "+e.getMessage());
        }
        
        
        Bundle extras = getIntent().getExtras();
        
        System.out.println("............OPLIST................"+extras);
        if(extras != null)  
        {
               // getBoolean returns false when the key is absent, so a missing extra keeps the
               // default view.
               myOpActive = extras.getBoolean("myopActive");
        }
        
        
        System.out.println("............OPLIST..888.............."+myOpActive);
        
        // These calls run before any radio listener is attached, so they trigger no filter change.
        // The filter is chosen from the radio states below instead.
        if(myOpActive)
        {
               activeRadio.setChecked(false);
               myOpRadio.setChecked(true);
        }
        
        
		
		OpListAdapter adapter = new OpListAdapter(this);
		
		controller = new OpListController(this,adapter);
		
		// All of the controller's views are set here, before onResume starts the first load.
		controller.activeCountView = activeCountView;
		controller.inactiveCountView = inactiveCountView;
		controller.totalCountView = allCountView;
		
		controller.listView = opListView;
		controller.container = headerLayout;
		controller.messageContainer = footerLayout;
		controller.messageView = (TextView)controller.messageContainer.findViewById(R.id.footer_tv);
		
		// At most one branch applies. If no radio is checked, setFilter is not called here.
		if(activeRadio.isChecked()){
			controller.setFilter("active");
		}
		else if(inactiveRadio.isChecked()){
			controller.setFilter("inactive");
		}
		else if(allRadio.isChecked()){
			controller.setFilter("all");
		}
		else if(myOpRadio.isChecked()){
			controller.setFilter("myOp");
		}
		
		// Attached only after the initial filter is set, so the setup above never fires them.
		activeRadio.setOnCheckedChangeListener(new ActiveCheckListener(this));
		inactiveRadio.setOnCheckedChangeListener(new InactiveCheckListener(this));		
		allRadio.setOnCheckedChangeListener(new AllCheckListener(this));
		myOpRadio.setOnCheckedChangeListener(new MyOpCheckListener(this));
		
		// The header is added before setAdapter, which ListView requires on older platform
		// versions.
		opListView.addHeaderView(headerLayout);
		
		opListView.setAdapter(adapter);
		
		
	}
	
	protected void onResume()
	{
		// An AsyncTask runs only once, so each resume builds a new one and the list reloads
		// whenever the screen comes back to the front.
		task = new OpLoadTask(this,controller);
		task.execute();
		
		
		
		super.onResume();
	}

	
   /**
    * Guests get the main menu, and a signed-in user gets the sign-out menu. After sign-out,
    * invalidateOptionsMenu makes this run again with email set to Guest.
    */
   @Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    // Inflate the menu; this adds items to the action bar if it is present.
		if(email.equals("Guest"))
		{
			getMenuInflater().inflate(R.menu.main_menu, menu);
		}
		else
		{
			getMenuInflater().inflate(R.menu.menu_signout, menu);
		}
	    
	    return true;
	  }
   
   /**
    * Every branch returns true, so all items, including unknown ones in the default case, count as
    * handled.
    */
   public boolean onOptionsItemSelected(MenuItem item) 
   {
       // Handle item selection
       switch (item.getItemId()) 
       {
       
       case R.id.settings:
           startActivity(new Intent(getApplicationContext(), Settings.class));
           return true;
           
       case R.id.back_up:
            try 
            {
                   DataBackup backup = new DataBackup(getApplicationContext());
                   
                   if(email.equals("Guest"))
                   {
                       startActivity(new Intent(getApplicationContext(), Signin.class));
                   }
                   else
                   {
                       // The dialog is shown here and handed to backupData with the email; this
                       // class never dismisses it.
                       progressDialog = new ProgressDialog(this);
                       progressDialog.setTitle("Taking back up");
                       progressDialog.setMessage("Please wait..");
                       progressDialog.show();
                       
                      backup.backupData(progressDialog,email);
                   }
             } 
             catch (JSONException e) 
             {
                      e.printStackTrace();
             }
                                  
             return true;
                           
       case R.id.restore_up:
        	   if(email.equals("Guest"))
               {
                   startActivity(new Intent(getApplicationContext(), Signin.class));
               }
               else
               {
                   progressDialog = new ProgressDialog(this);
                   progressDialog.setTitle("Restoring your Database");
                   progressDialog.setMessage("Please wait..");
                   progressDialog.show();
                   
                 // Restore follows the same pattern, passing the dialog and the signed-in email to
                 // LoginRequestLauncher.
                 LoginRequestLauncher launcher = new LoginRequestLauncher();
                 
                 launcher.restore(getApplicationContext(), progressDialog, email);
                   
               }
                           
               return true;
                       
       case R.id.sign_out:
               // Both stored name and email are reset to Guest. QuestionListController reads the
               // name and then treats the user as signed out. The local email is updated too, so
               // the rebuilt menu is the guest one.
               FontSettings.savePreference("email", "Guest", this.getApplicationContext());
               FontSettings.savePreference("name", "Guest", this.getApplicationContext());
               email = "Guest";
               invalidateOptionsMenu();
               
               startActivity(new Intent(getApplicationContext(), Signin.class));
               return true;
              
              
       default:
               return true;
       }
       
 }	


}
