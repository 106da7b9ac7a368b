/*
 * Sends the doctor and hospital details currently shown on DoctorInfoDisplay to the DocterInfo
 * form for editing.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class DoctorInfoEditListener implements android.view.View.OnClickListener {
	final DoctorInfoDisplay display;

	DoctorInfoEditListener(DoctorInfoDisplay doctorinfodisplay) {
		super();
		display = doctorinfodisplay;
	}

	public final void onClick(View view) {
		// Each value is trimmed before it goes into the bundle; the key names (edit, drname,
		// drphone, draddr, hospname, hospph, hospaddr) must match what DocterInfo reads, and edit
		// is sent as the string "1".
		Bundle bundle = new Bundle();
		bundle.putString("edit", "1");
		bundle.putString("drname", display.drNameDisplay.getText().toString().trim());
		bundle.putString("drphone", display.drPhoneDisplay.getText().toString().trim());
		bundle.putString("draddr", display.drAddrDisplay.getText().toString().trim());
		bundle.putString("hospname", display.hospNameDisplay.getText().toString().trim());
		bundle.putString("hospph", display.hospPhoneDisplay.getText().toString().trim());
		bundle.putString("hospaddr", display.hospAddrDisplay.getText().toString().trim());
		Intent localIntent = new Intent(display, DocterInfo.class);
		localIntent.putExtras(bundle);
		display.startActivity(localIntent);
	}
}
