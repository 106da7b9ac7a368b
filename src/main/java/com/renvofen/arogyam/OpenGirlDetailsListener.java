package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

/**
 * Listener for girl baby icon
 */
final class OpenGirlDetailsListener implements View.OnClickListener {

	/**
	 * The instance for the BabyNames
	 */
	final BabyNames namesActivity;

	/**
	 * Initialize
	 * 
	 * @param namesActivity
	 *            namesActivity
	 */
	OpenGirlDetailsListener(final BabyNames namesActivity) {
		this.namesActivity = namesActivity;
	}

	/**
	 * The "sex" extra set to "g" selects the girl names in the details screen.
	 */
	@Override
	public final void onClick(final View view) {
		/**
		 * create intent
		 */
		final Intent intent = new Intent(this.namesActivity,
				BabyNameDetailsGirl.class);
		/**
		 * put extrar with key 'sex' and value 'g' as it is girls name items
		 */
		intent.putExtra("sex", "g");
		this.namesActivity.startActivity(intent);
	}

}
