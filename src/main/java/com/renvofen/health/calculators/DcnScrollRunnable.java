package com.renvofen.health.calculators;

/**
 * Scrolls the daily calorie needs screen to its bottom.
 */
final class DcnScrollRunnable implements Runnable {
    final DcnSubmitClickListener parent;

    DcnScrollRunnable(DcnSubmitClickListener dcnsubmitclicklistener) {
        this.parent = dcnsubmitclicklistener;
    }

    @Override
    public final void run() {
        parent.activity.scrollView.fullScroll(130);
    }
}
