package com.renvofen.health.calculators;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * This Class is used to limit the number values entered in the edit text.
 */
public final class InputLimiter {
	Pattern numberPattern;
	Context context;

	InputFilter integerFilter;
	InputFilter decimalFilter;

	/**
	 * Holds one shared integer filter and one shared decimal filter for all fields. Each max-value
	 * call builds a new filter, since the limit differs per field.
	 */
	public InputLimiter(Context context) {
		this.context = context;
		// numberPattern is compiled here, but none of the filters shown reads it.
		numberPattern = Pattern.compile("[0-9]{0,3}+((\\.[0-9]{0,1})?)||(\\.){1}");
		integerFilter = new IntegerInputFilter(this, context);
		decimalFilter = new DecimalInputFilter(this, context);
	}

	/**
	 * The method sets the max value filter.
	 * 
	 * @param inputEditText
	 *            the input to which the filter is applied.
	 * @param maxValue
	 *            the maximum value.
	 */
	public final void setMaxValueFilter(EditText inputEditText, int maxValue) {
		// setFilters replaces every filter already on the field, so only this one stays in force.
		// The same holds for the two setters below.
		inputEditText.setFilters(new InputFilter[] { new MaxValueInputFilter(this, maxValue) });
	}

	public final void setIntegerFilter(EditText inputEditText) {
		inputEditText.setFilters(new InputFilter[] { integerFilter });
	}

	public final void setDecimalFilter(EditText inputEditText) {
		inputEditText.setFilters(new InputFilter[] { decimalFilter });
	}
}
