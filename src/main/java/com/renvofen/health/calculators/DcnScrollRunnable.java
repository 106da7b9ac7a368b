/*
 * Scrolls the DCNActivity scroll view to its bottom, reaching the activity through the submit
 * listener that posted it after a result.
 */
package com.renvofen.health.calculators;

import android.view.View;

final class DcnScrollRunnable implements Runnable {
    final DcnSubmitClickListener parent;

    DcnScrollRunnable(DcnSubmitClickListener dcnsubmitclicklistener) {
        this.parent = dcnsubmitclicklistener;
    }

    @Override
    public final void run() {
        parent.activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
