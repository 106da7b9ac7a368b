/*
 * Save handler for the DocterInfo form: it copies the six text fields into the activity's entered
 * fields, then clears, updates or inserts the stored doctor record through DoctorDao and moves on.
 * editFlag decides the mode, with a non-null value treated as editing an existing record.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.DoctorDao;
import com.renvofen.health.model.DoctorDetails;

final class DoctorSaveListener implements android.view.View.OnClickListener {
	final DocterInfo doctorInfo;

	DoctorSaveListener(DocterInfo docterinfo) {
		super();
		doctorInfo = docterinfo;
	}

	public final void onClick(View view) {
		doctorInfo.doctorStore = new DoctorDao();
		doctorInfo.enteredDrName = doctorInfo.drNameEdit.getText().toString();
		doctorInfo.enteredDrPhone = doctorInfo.drPhoneEdit.getText().toString();
		doctorInfo.enteredDrAddr = doctorInfo.drAddrEdit.getText().toString();
		doctorInfo.enteredHospName = doctorInfo.hospNameEdit.getText().toString();
		doctorInfo.enteredHospPhone = doctorInfo.hospPhoneEdit.getText().toString();
		doctorInfo.enteredHospAddr = doctorInfo.hospAddrEdit.getText().toString();
		// Values are not trimmed, so a field holding only spaces counts as filled. With all six
		// empty, an edit clears the saved details and returns to Preg_dashboard, while a new entry
		// only shows a no-info toast and stays on the form.
		if (doctorInfo.enteredDrName.equals("") && doctorInfo.enteredDrPhone.equals("") && doctorInfo.enteredDrAddr.equals("") && doctorInfo.enteredHospName.equals("") && doctorInfo.enteredHospPhone.equals("") && doctorInfo.enteredHospAddr.equals(""))
			if (doctorInfo.editFlag != null) {
				DoctorDao.clearDoctorDetails(doctorInfo.getApplicationContext());
				Toast toast = Toast.makeText(doctorInfo.getApplicationContext(), R.string.doc_info_removed, Toast.LENGTH_SHORT);
				toast.show();
				Intent localIntent = new Intent(doctorInfo, Preg_dashboard.class);
				doctorInfo.startActivity(localIntent);
				doctorInfo.finish();
			} else {
				Toast toast1 = Toast.makeText(doctorInfo.getApplicationContext(), R.string.doc_info_no_info, Toast.LENGTH_SHORT);
				toast1.show();
			}
		else {
			DoctorDetails doctorDetails;
			// Both branches build the same DoctorDetails; only the call differs, update when
			// editing and insert otherwise.
			if (doctorInfo.editFlag != null) {
				doctorDetails = new DoctorDetails(doctorInfo.enteredDrName, doctorInfo.enteredDrPhone, doctorInfo.enteredDrAddr, doctorInfo.enteredHospName, doctorInfo.enteredHospPhone, doctorInfo.enteredHospAddr);
				DoctorDao.updateDoctor(doctorInfo.getApplicationContext(), doctorDetails);
			} else {
				doctorDetails = new DoctorDetails(doctorInfo.enteredDrName, doctorInfo.enteredDrPhone, doctorInfo.enteredDrAddr, doctorInfo.enteredHospName, doctorInfo.enteredHospPhone, doctorInfo.enteredHospAddr);
				DoctorDao.insertDoctor(doctorDetails, doctorInfo.getApplicationContext());
			}
			// After a write the form finishes and DoctorInfoDisplay opens, so Back does not return
			// to the filled form.
			Intent localIntent1 = new Intent(doctorInfo, DoctorInfoDisplay.class);
			doctorInfo.startActivity(localIntent1);
			doctorInfo.finish();
			Toast toast2 = Toast.makeText(doctorInfo.getApplicationContext(), R.string.doc_info_save, Toast.LENGTH_SHORT);
			toast2.show();
		}
	}
}
