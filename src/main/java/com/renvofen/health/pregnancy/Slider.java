/*
 * A SeekBar used as a display-only progress bar whose thumb acts as a button. It keeps the thumb
 * drawable from setThumb so that onTouchEvent can hit-test a press against the thumb bounds. A
 * press inside the thumb starts Preg_week through Preg_dashboard.activeContext; every other touch
 * returns false, so dragging never moves the bar.
 */
package com.renvofen.health.pregnancy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class Slider extends SeekBar {

	public Slider(Context context) {
		super(context);
	}

	public Slider(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private Drawable thumbDrawable;

	@Override
	public void setThumb(Drawable thumb) {
		super.setThumb(thumb);
		// Kept for the hit test in onTouchEvent.
		thumbDrawable = thumb;


	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		boolean handle = false;
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{

			// Only a touch on the thumb opens the week view
			if (event.getX() >= thumbDrawable.getBounds().left && event.getX() <= thumbDrawable.getBounds().right && event.getY() <= thumbDrawable.getBounds().bottom && event.getY() >= thumbDrawable.getBounds().top)
			{
				handle = true;
				Intent i=new Intent(Preg_dashboard.activeContext,Preg_week.class);
				Preg_dashboard.activeContext.startActivity(i);
				super.onTouchEvent(event);

			}

			else {
				handle = false;
			}


		}
		else if(event.getAction()==MotionEvent.ACTION_UP)
			handle=false;



		// Returning false for a press outside the thumb tells Android not to send the rest of that
		// gesture to this view.
		return handle;

	}
}
