package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

/**
 * Listener for boy baby icon
 */
final class OpenBoyNamesListener implements View.OnClickListener {

	/**
	 * The instance for the BabyNameDetailsGirl
	 */
	final BabyNameDetailsGirl girlActivity;

	/**
	 * Initialize
	 * 
	 * @param girlActivity
	 *            girlActivity
	 */
	OpenBoyNamesListener(final BabyNameDetailsGirl girlActivity) {
		this.girlActivity = girlActivity;
	}

	/**
	 * Opens the boy list from the girl screen; the "sex" extra set to "b" selects the boy names.
	 */
	@Override
	public final void onClick(final View view) {
		/**
		 * create intent
		 */
		final Intent intent = new Intent(this.girlActivity,
				BabyNameDetailsBoy.class);
		/**
		 * put extrar with key 'sex' and value 'b' as it is boys name items
		 */
		intent.putExtra("sex", "b");
		// The girl screen is not finished, so Back returns to it.
		this.girlActivity.startActivity(intent);
	}

}
