/*
 * Saves the due date picked on DueDateSetting. With no changed due date stored, it writes the date
 * at once and returns to the pregnancy dashboard. Otherwise it opens a clear-data dialog whose
 * radio group and buttons go to ClearOptionChangeListener, ClearDialogSaveClick and
 * ClearDialogCancelClick. All three hold this instance so they reach the same DueDateSetting
 * fields.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.model.ScheduleItem;

import java.util.Arrays;

final class SaveDueDateClick implements View.OnClickListener {

	final DueDateSetting owner;
	
	SaveDueDateClick(DueDateSetting owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		ScheduleItem settings = SettingsStore.getSettings(owner);
		owner.dateText = settings.getChangedDueDate();
		// Null and the empty string both count as no changed due date and take the direct-save
		// path.
		if (owner.dateText == null || owner.dateText.equals("")) {
			// The string is year-month-day, with the month as its 1-based position in MONTH_NAMES
			// and no zero padding.
			SettingsStore.setDueDate(owner,new StringBuilder(String.valueOf(owner.yearView.getText().toString())).append("-")
					.append(Arrays.asList(owner.MONTH_NAMES).indexOf(owner.monthView.getText().toString())+1)
					.append("-").append(owner.dayView.getText().toString()).toString());
			Toast.makeText(owner, R.string.due_date_save, Toast.LENGTH_SHORT).show();

			// Return to the pregnancy dashboard
			Intent intent = new Intent(owner,Preg_dashboard.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			owner.startActivity(intent);
			
		} else {
			// A due date is already stored: ask which data to clear
			final Dialog dialog = new Dialog(owner.context);

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_clear_data_dialog);
			dialog.show();

			// findViewById on the dialog finds these views only because setContentView has already
			// inflated the layout.
			Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
			Button saveButton = (Button) dialog.findViewById(R.id.save);
			// The radio widgets are stored on DueDateSetting, so the dialog's listeners reach them
			// through owner.owner.
			owner.radioGroup = (RadioGroup) dialog.findViewById(R.id.radioclearr);
			owner.clearAllRadio = (RadioButton) dialog.findViewById(R.id.cb_clearalldata);
			owner.clearSelectedRadio = (RadioButton) dialog.findViewById(R.id.cb_clearonlyselecteddata);
			owner.radioGroup.setOnCheckedChangeListener(new ClearOptionChangeListener(this));

			// SAVE Button
			saveButton.setOnClickListener(new ClearDialogSaveClick(this));

			// Cancel Button
			cancelButton.setOnClickListener(new ClearDialogCancelClick(this,dialog));
		}
	}
}
