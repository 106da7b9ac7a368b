package com.renvofen.arogyam;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Represents an adapter for providing fragments in ViewPager.
 */
public final class GirlNamesPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * The instance for the BabyNameDetailsGirl
	 */
	final BabyNameDetailsGirl girlActivity;

	/**
	 * Default constructor
	 * 
	 * @param girlActivity
	 *            girlActivity
	 * @param fragmentManager
	 *            fragmentManager
	 */
	public GirlNamesPagerAdapter(final BabyNameDetailsGirl girlActivity,
			final FragmentManager fragmentManager) {
		/**
		 * call super
		 */
		super(fragmentManager);
		this.girlActivity = girlActivity;
	}

	/**
	 * Titles come from the activity's alphabet array, so position must be within its length.
	 */
	@Override
	public final CharSequence getPageTitle(final int position) {
		/**
		 * get the page title
		 */
		return this.girlActivity.alphabet[position];
	}

	/**
	 * One page per alphabet entry.
	 */
	@Override
	public final int getCount() {
		/**
		 * get the page count
		 */
		return this.girlActivity.alphabet.length;
	}

	/**
	 * Each page is built from its position plus the activity's activity and sex fields.
	 */
	@Override
	public final Fragment getItem(final int position) {
		/**
		 * create fragment and return
		 */
		return GirlNamesFragment.newInstance(position,
				this.girlActivity.activity, this.girlActivity.sex);
	}

	/**
	 * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead of reusing
	 * fragments.
	 */
	@Override
	public final int getItemPosition(final Object object) {
		/**
		 * always recreate the pages
		 */
		return POSITION_NONE;
	}
}
