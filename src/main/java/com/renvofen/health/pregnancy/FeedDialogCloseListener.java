/*
 * Click handler for the related-note dialog's close button. It dismisses the one Dialog it was
 * built with.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.view.View;

final class FeedDialogCloseListener implements View.OnClickListener
{
	final FeedDataClickListener feedListener;
	private final Dialog dialog;

	FeedDialogCloseListener(FeedDataClickListener feedDataClickListener,Dialog dialog)
	{
		this.feedListener = feedDataClickListener;
		this.dialog = dialog;
	}
	public final void onClick(View v)
	{
		dialog.dismiss();
	}

}
