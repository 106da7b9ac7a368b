/*
 * Click handler that saves the baby details through AddBabyInfo.saveBabyInfo and then starts the
 * Intent it was given.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class AddBabyInfoSaveListener implements View.OnClickListener
{
	final AddBabyInfo addBabyInfo;
	private final Intent intent;


	AddBabyInfoSaveListener(AddBabyInfo addbabyinfo, Intent intent1)
    {
        addBabyInfo = addbabyinfo;
        intent = intent1;
    }

	public final void onClick(View v)
	{
		// The save runs before the start call, so the data is written before the next screen is
		// launched.
		AddBabyInfo.saveBabyInfo(addBabyInfo);
		addBabyInfo.startActivity(intent);
	}
}
