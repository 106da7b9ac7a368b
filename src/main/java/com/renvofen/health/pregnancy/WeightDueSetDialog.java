/*
 * Title-less activity showing the weight due-date layout. A click on its proceed button is handled
 * by WeightDueSetDialogListener with this activity.
 */
package com.renvofen.health.pregnancy;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.renvofen.arogyam.R;

public class WeightDueSetDialog extends Activity{
	private Button proceedButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Called before setContentView, as a window feature request requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.activity_weight_dueset_dialog);		

		proceedButton=(Button)findViewById(R.id.bt_proceed);
		proceedButton.setOnClickListener(new WeightDueSetDialogListener(this));
	}

}
