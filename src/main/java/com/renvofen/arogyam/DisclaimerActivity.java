/*
 * Shows a title-less disclaimer screen whose OK button is handled by DisclaimerCloseClickListener.
 */
package com.renvofen.arogyam;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class DisclaimerActivity extends Activity {

	Button okButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests made
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_disclaimer);

		okButton = (Button) findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new DisclaimerCloseClickListener(this));
	}

}
