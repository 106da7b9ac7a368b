/*
 * Click handler that starts, from the AddBabyInfo activity, whatever Intent it was built with.
 * That same Intent is reused on every click.
 */
package com.renvofen.health.pregnancy;

import android.content.Intent;
import android.view.View;

final class AddBabyInfoLaunchListener implements View.OnClickListener
{
	final AddBabyInfo addBabyInfo;
	private final Intent intent;


	AddBabyInfoLaunchListener(AddBabyInfo addbabyinfo, Intent intent1)
    {
        addBabyInfo = addbabyinfo;
        intent = intent1;
    }

	public final void onClick(View v)
	{
		addBabyInfo.startActivity(intent);
	}
}
