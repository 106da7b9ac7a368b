package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.DoctorDao;
import com.renvofen.health.model.DoctorDetails;

/**
 * Saves, updates or clears the doctor and hospital details from the six fields.
 */
final class DoctorSaveListener implements android.view.View.OnClickListener {
	final DocterInfo doctorInfo;

	DoctorSaveListener(DocterInfo docterinfo) {
		super();
		doctorInfo = docterinfo;
	}

	public final void onClick(View view) {
		doctorInfo.doctorStore = new DoctorDao();
		doctorInfo.emptyText1 = doctorInfo.drNameEdit.getText().toString();
		doctorInfo.emptyText2 = doctorInfo.drPhoneEdit.getText().toString();
		doctorInfo.emptyText3 = doctorInfo.drAddrEdit.getText().toString();
		doctorInfo.emptyText4 = doctorInfo.hospNameEdit.getText().toString();
		doctorInfo.emptyText5 = doctorInfo.hospPhoneEdit.getText().toString();
		doctorInfo.emptyText6 = doctorInfo.hospAddrEdit.getText().toString();
		// All six fields empty means clearing the details when editing, or a toast when creating.
		if (doctorInfo.emptyText1.equals("") && doctorInfo.emptyText2.equals("") && doctorInfo.emptyText3.equals("") && doctorInfo.emptyText4.equals("") && doctorInfo.emptyText5.equals("") && doctorInfo.emptyText6.equals(""))
			if (doctorInfo.editFlag != null) {
				new DoctorDao();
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
			// A non-null editFlag means this screen was opened to edit existing details.
			if (doctorInfo.editFlag != null) {
				DoctorDao doctordao = doctorInfo.doctorStore;
				doctorDetails = new DoctorDetails(doctorInfo.emptyText1, doctorInfo.emptyText2, doctorInfo.emptyText3, doctorInfo.emptyText4, doctorInfo.emptyText5, doctorInfo.emptyText6);
				DoctorDao.updateDoctor(doctorInfo.getApplicationContext(), doctorDetails);
			} else {
				DoctorDao doctordao1 = doctorInfo.doctorStore;
				doctorDetails = new DoctorDetails(doctorInfo.emptyText1, doctorInfo.emptyText2, doctorInfo.emptyText3, doctorInfo.emptyText4, doctorInfo.emptyText5, doctorInfo.emptyText6);
				DoctorDao.insertDoctor(doctorDetails, doctorInfo.getApplicationContext());
			}
			// The details screen opens and this one finishes before the saved toast shows.
			Intent localIntent1 = new Intent(doctorInfo, DoctorInfoDisplay.class);
			doctorInfo.startActivity(localIntent1);
			doctorInfo.finish();
			Toast toast2 = Toast.makeText(doctorInfo.getApplicationContext(), R.string.doc_info_save, Toast.LENGTH_SHORT);
			toast2.show();
		}
	}
}
