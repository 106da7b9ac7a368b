/*
 * Feeds the baby calendar details pager with one fragment per page. The page count comes from
 * BabyCalendarDao.loadLatestMonth on the shared static context. Each page is a
 * BabyDevelopmentFragment built from its position, the activity's pageCount and the static
 * currentWeek.
 */
package com.renvofen.arogyam;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.renvofen.health.database.BabyCalendarDao;

public final class CalanderPagerAdapter extends FragmentStatePagerAdapter {
	final BabyCalanderDetails details;

	public CalanderPagerAdapter(BabyCalanderDetails details, FragmentManager fm) {
		super(fm);
		this.details = details;
	}

	public final int getCount() {
		return BabyCalendarDao.loadLatestMonth(BabyCalanderDetails.instance);
	}

	public final Fragment getItem(int position) {
		return BabyDevelopmentFragment.newInstance(position, BabyCalanderDetails.instance, details.pageCount, BabyCalanderDetails.currentWeek);
	}
}
