/*
 * Opens a dialog, with no title bar, that shows one related note: its title in the heading and its
 * HTML body below. Both use the fragment's body typeface and the current FontSettings body size. A
 * new Dialog is built on every click, and its close button dismisses it through
 * FeedDialogCloseListener.
 */
package com.renvofen.health.pregnancy;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.health.session.FontSettings;

final class FeedDataClickListener implements View.OnClickListener
{
	final WeekInfoFragment fragment;
	private final String title,description;
	
	
	FeedDataClickListener(WeekInfoFragment fragment,String title,String description)
    {
		this.fragment =fragment;
        this.title = title;
        this.description = description;
    }
	
	public final void onClick(View v)
	{
		final Dialog dialog = new Dialog(fragment.getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_more_feed_data);
		TextView head = (TextView) dialog.findViewById(R.id.head);
		TextView textView = (TextView) dialog.findViewById(R.id.tv_feed_data);
		Button closeButton = (Button) dialog.findViewById(R.id.bt_close);
		head.setTypeface(fragment.bodyTypeface,Typeface.BOLD);
		head.setTextSize(20);
		// These later calls replace the bold style and size 20 set just above, so the heading ends
		// up in the plain body typeface at bodyTextSize.
		head.setTypeface(fragment.bodyTypeface);
		head.setTextSize(FontSettings.bodyTextSize);
		textView.setTypeface(fragment.bodyTypeface);
		textView.setTextSize(FontSettings.bodyTextSize);
		head.setText(title);
		// The description is parsed as HTML, so markup such as bold tags renders as styling rather
		// than as text.
		textView.setText(Html.fromHtml(description));
		
		dialog.show();
		
		// The close handler holds this dialog instance, so each open dialog closes only itself.
		closeButton.setOnClickListener(new FeedDialogCloseListener(this, dialog));
	}
	
	
	
	}
