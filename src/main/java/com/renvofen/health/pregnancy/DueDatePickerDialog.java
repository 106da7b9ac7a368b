package com.renvofen.health.pregnancy;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A date picker that pulls each change back into a window of today to 40 weeks from now.
 */
final class DueDatePickerDialog extends DatePickerDialog {
	
	final DueDateSetting owner;

    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
    private Calendar minDate;
    private Calendar maxDate;

    public DueDatePickerDialog(DueDateSetting owner, Context context, OnDateSetListener callBack,
			int year, int monthOfYear, int dayOfMonth) {
        super(context, 0, callBack, year, monthOfYear, dayOfMonth);
		this.owner = owner;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        // Each time onDateChanged runs, the bounds are worked out again from the current time, so
        // the window moves with the clock.
        super.onDateChanged(view, year, month, day);
        
        // Creating calendar instance
        Calendar c = Calendar.getInstance();
        // Set Date which we have selected from date picker 
        c.set(year, month ,day);
        
        // Date 40 weeks from today
        maxDate = Calendar.getInstance();
        // The upper bound. For example, picking a date 41 weeks ahead
        // snaps back to the date 40 weeks from today.
        maxDate.add(Calendar.WEEK_OF_YEAR, 40);
        // Today
        minDate = Calendar.getInstance();
        
        // Keep the selection between today and 40 weeks from today
        if(minDate != null && minDate.after(c))
        {
            // Dates before today, down to the current millisecond, snap to today. The title then
            // shows that date in the FULL format.
            view.init(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH),
            		minDate.get(Calendar.DAY_OF_MONTH), this);
            setTitle(dateFormat.format(minDate.getTime()));
        }
        else
        {
            if(maxDate != null && maxDate.before(c))
            {
                view.init(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH),
                		maxDate.get(Calendar.DAY_OF_MONTH), this);
                setTitle(dateFormat.format(maxDate.getTime()));
            }
            else
            {
                // view.init passes this dialog as the change listener again, so later changes keep
                // being bounded.
                view.init(year, month, day, this);
                setTitle(dateFormat.format(c.getTime()));
            }
        }
    }  
}
