/*
 * Supplies Preg_week's pager with one WeekInfoFragment per week. Because it is a state adapter,
 * pages far from view are destroyed and later rebuilt from their saved arguments.
 */
package com.renvofen.health.pregnancy;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public final class PregWeekPagerAdapter  extends FragmentStatePagerAdapter
{
	final Preg_week pregWeek;

	public PregWeekPagerAdapter(
			Preg_week preg_week, FragmentManager fragmentmanager) {
		super(fragmentmanager);
		pregWeek = preg_week;
	}

	
	@Override
	public Fragment getItem(int position)
	{
		// Every page also receives the activity's current week. Preg_week.instance becomes the
		// fragment's shared activity reference.
		return WeekInfoFragment.newInstance(position,Preg_week.instance,pregWeek.currentWeek);
	}

	@Override
	public int getCount()
	{
		// Fixed at 40 pages: position 0 is labelled Week 1 and position 39 is labelled Week 40.
		return 40;
	}

	
}
