/*
 * Scrolls the WHRActivity scroll view to its bottom, reaching the activity through the submit
 * listener that posted it.
 */
package com.renvofen.health.calculators;

import android.view.View;

final class WhrScrollRunnable implements Runnable
{
    final WhrSubmitClickListener parent;
    
    WhrScrollRunnable(WhrSubmitClickListener whrsubmitclicklistener)
    {
        parent = whrsubmitclicklistener;
    }

    @Override
    public final void run()
    {
        parent.activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
