/*
 * Scrolls the BMI screen's scroll wrapper to its bottom, reaching the activity through the submit
 * listener that posted it.
 */
package com.renvofen.health.calculators;

import android.view.View;

final class BmiScrollRunnable implements Runnable {
    final BmiSubmitClickListener parent;

    BmiScrollRunnable(BmiSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.activity.scrollWrapper.fullScroll(View.FOCUS_DOWN);
    }
}
