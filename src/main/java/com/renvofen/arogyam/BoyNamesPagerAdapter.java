/*
 * Supplies the boy names pager with one BoyNamesFragment per entry in the activity's alphabet
 * array, and uses that same entry as the page's tab title.
 */
package com.renvofen.arogyam;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public final class BoyNamesPagerAdapter extends FragmentStatePagerAdapter {
	final BabyNameDetailsBoy boy;

	public BoyNamesPagerAdapter(BabyNameDetailsBoy boy, FragmentManager fm) {
		super(fm);
		this.boy = boy;
	}

	public final CharSequence getPageTitle(int position) {
		return boy.alphabet[position];
	}

	public final int getCount() {
		return boy.alphabet.length;
	}

	public final Fragment getItem(int position) {
		return BoyNamesFragment.newInstance(position, boy.activity, boy.sex);
	}

	public final int getItemPosition(Object object) {
		// The pager recreates every page whenever the data set changes.
		return POSITION_NONE;
	}
}
