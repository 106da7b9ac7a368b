/*
 * Saves the chosen units and the optional height and pre-pregnancy weight, then opens MyWeight and
 * closes the dialog. Units are stored before any input is parsed, so they are kept even when
 * parsing fails. Blank fields are skipped, leaving the stored values unchanged.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;
import com.renvofen.health.database.SettingsStore;
import com.renvofen.health.utils.EmptyUtils;

final class WeightHeightSaveListener implements View.OnClickListener
{
	final WeightHeightDialog dialog;

	WeightHeightSaveListener(WeightHeightDialog dialog)
    {
        this.dialog = dialog;
    }

	public final void onClick(View v)
	{
		  String weight_units = String.valueOf(dialog.weightUnitsSpinner.getSelectedItem());
	        String height_units= String.valueOf(dialog.heightUnitsSpinner.getSelectedItem());
	        
	        SettingsStore.setWeightUnits(dialog, weight_units);
	        SettingsStore.setHeightUnits(dialog, height_units);
	        
	        EmptyUtils emptyUtils= new EmptyUtils();
	        
	        try {
			if (dialog.heightEdit.getText() != null) {
				// A blank or whitespace-only height field stores nothing.
				if (!dialog.heightEdit.getText().toString().trim().equals("")) 
				{

					// Input that is not a number, such as a lone ".", throws NumberFormatException
					// here: the user is asked for valid values and the dialog stays open.
					double height = Double.parseDouble(dialog.heightEdit.getText()
							.toString().trim());
					// Height is stored in centimetres
					if (height_units.equals("inches")) {
						// Dividing by 0.3937 turns inches into centimetres: 64 inches gives about
						// 162.56.
						height = height/0.3937;
					}
					SettingsStore.setHeight(dialog, height);
				}
			}

			if (dialog.weightEdit.getText() != null) 
			{
				// A blank weight field stores nothing, even though a height may have been saved
				// just before.
				if (!dialog.weightEdit.getText().toString().trim().equals(""))
				{

					// If this parse fails, a height stored above stays stored.
					double prePregWeight = Double.parseDouble(dialog.weightEdit
							.getText().toString().trim());

					// Weight is stored in kilograms
					if (weight_units.equals("lbs")) 
					{
						// Dividing by 2.2046 turns pounds into kilograms: 150 lbs gives about
						// 68.04.
						prePregWeight = prePregWeight / 2.2046;
					}
					SettingsStore.setPrePregWeight(dialog, prePregWeight);
				}
			}
	        } catch (NumberFormatException e) {
	        	Toast.makeText(dialog, R.string.enter_valid_height_weight, Toast.LENGTH_SHORT).show();
	        	return;
	        }
	        
		
		
	        Toast.makeText(dialog, R.string.settings_save, Toast.LENGTH_SHORT).show();
        Intent i = new Intent(dialog, MyWeight.class);
        dialog.startActivity(i);
        // Finishing closes the dialog, so Back from MyWeight does not reopen it.
        dialog.finish();
	}
}
