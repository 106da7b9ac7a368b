package com.renvofen.health.pregnancy;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Supplies one WeekFragment per pregnancy week to the week pager; pages are created on demand and
 * may be destroyed and recreated as the user swipes.
 */
public final class WeekPagerAdapter extends FragmentStatePagerAdapter {

  final MySymptoms symptomsScreen;

  /**
   * @param activity instance of MySymptoms that supplies the week number
   * @param fm FragmentManager for interacting with fragments associated with this activity
   */
  public WeekPagerAdapter(MySymptoms activity, FragmentManager fm) {
    super(fm);
    this.symptomsScreen = activity;
  }

  @Override 
  public Fragment getItem(int i) {
    // Reads the activity's week on every call, so pages built later see the value current at that
    // moment.
    return WeekFragment.newInstance(i, symptomsScreen.week);
  }

  /**
   * @return Returns the total number of weeks
   */
  @Override 
  public int getCount() {
    // Fixed at 40 pages, one per week; page index i stands for week i + 1.
    return 40;
  }
}
