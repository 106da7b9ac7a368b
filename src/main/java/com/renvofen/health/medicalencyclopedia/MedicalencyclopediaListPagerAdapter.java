/*
 * Feeds the list ViewPager from the list activity's titleArray, with one page per array element
 * and that element as the page title. Each page is a new MedicalencyclopediaListFragment given its
 * index and the whole array, which the fragment uses to pick its letter.
 */
package com.renvofen.health.medicalencyclopedia;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public  final  class MedicalencyclopediaListPagerAdapter extends FragmentStatePagerAdapter {
	final MedicalencyclopediaList activity;
	 public MedicalencyclopediaListPagerAdapter(MedicalencyclopediaList medicalencyclopedialist, FragmentManager fm) {
		    super(fm);
		    activity = medicalencyclopedialist;
		    
		  }
	
	 @Override
	  public final CharSequence getPageTitle(int position) {
	 return activity.titleArray[position];
	  }

	  @Override
	  public final int getCount() {
		  return activity.titleArray.length;
	  }
	  @Override
	  public final Fragment getItem(int position) {
	    return MedicalencyclopediaListFragment.newInstance(position,activity.titleArray);
	  }
}
