/*
 * Title-less activity with a proceed button. Preg_week opens it when no due date is stored, and
 * the click is handled by WeekDueSetDialogListener.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.renvofen.arogyam.R;

public class WeekDueSetDialog extends Activity{
	private Button proceedButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.activity_week_dueset_dialog);		

		proceedButton=(Button)findViewById(R.id.bt_proceed);
		proceedButton.setOnClickListener(new WeekDueSetDialogListener(this));
	
	}

}
