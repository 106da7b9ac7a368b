/*
 * Opens MedicalencyclopediaList at pager page 7 when the index screen's available initials include
 * H; otherwise shows a no-data toast.
 */
package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renvofen.arogyam.R;

final class LetterHClickListener implements View.OnClickListener {
	final MedicalencyclopediaIndex index;

	LetterHClickListener(MedicalencyclopediaIndex index) {
		super();
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		// availableTitles is read at tap time, so it reflects whatever the index activity loaded
		// in onCreate; an empty list always gives the toast.
		if(index.availableTitles.contains("H"))
		{
			Intent intent=new Intent(index.getApplicationContext(),MedicalencyclopediaList.class);
			intent.putExtra("position", 7);
			intent.putStringArrayListExtra("TITLES",index.availableTitles);

			index.startActivity(intent);

		}
		else
		{
			Toast.makeText(index, R.string.med_ency_no_data, Toast.LENGTH_SHORT).show();
		}
	}
}
