package com.renvofen.health.calculators;

/**
 * Scrolls the waist-to-hip screen to its bottom after the result appears.
 */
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
        parent.activity.scrollView.fullScroll(130);
    }
}
