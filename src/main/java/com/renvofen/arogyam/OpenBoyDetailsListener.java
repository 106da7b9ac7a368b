package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

/**
 * Listener for boy baby icon of baby names page
 */
final class OpenBoyDetailsListener implements View.OnClickListener {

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
	OpenBoyDetailsListener(final BabyNames namesActivity) {
		this.namesActivity = namesActivity;
	}

	/**
	 * The "sex" extra set to "b" selects the boy names in the details screen.
	 */
	@Override
	public final void onClick(final View view) {
		/**
		 * create intent
		 */
		final Intent intent = new Intent(this.namesActivity,
				BabyNameDetailsBoy.class);
		/**
		 * put extrar with key 'sex' and value 'b' as it is boys name items
		 */
		intent.putExtra("sex", "b");
		this.namesActivity.startActivity(intent);
	}

}
