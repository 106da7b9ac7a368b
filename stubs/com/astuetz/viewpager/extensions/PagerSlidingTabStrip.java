// Stand-in alias of the library's view: the app names com.astuetz.viewpager.extensions.PagerSlidingTabStrip
// with fields of its own; this subclass of the served com.astuetz.PagerSlidingTabStrip adds them.
package com.astuetz.viewpager.extensions;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

	/** Current page under the names the screens use; all follow the pager. */
	public int position, currentPage, currentPosition;
	/** Indicator colour as "#RRGGBB", applied when the pager is bound. */
	public String indicatorColorHex;
	/** Values the screens set (tab mode, arrow width); kept as given. */
	public int tabMode, arrowWidth;

	public PagerSlidingTabStrip(Context context) {
		super(context);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setViewPager(ViewPager pager) {
		if (indicatorColorHex != null) {
			setIndicatorColor(Color.parseColor(indicatorColorHex));
		}
		super.setViewPager(pager);
		follow(pager.getCurrentItem());
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int page) {
				follow(page);
			}
		});
	}

	private void follow(int page) {
		position = currentPage = currentPosition = page;
	}
}
