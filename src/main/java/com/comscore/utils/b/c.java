package com.comscore.utils.b;

import com.comscore.utils.b_2;

/**
 * Runnable wrapper that reports any exception from the wrapped task to the owner's context through
 * T().
 */
final class c implements Runnable {
    final b b;
    Runnable a;

    public c(b owner, Runnable task) {
        this.b = owner;
        this.a = task;
    }

    @Override
    public final void run() {
        try {
            this.a.run();
        } catch (Exception ex) {
            // Unlike the synchronous path, this logging is not gated on e.a.
            b_2.b(getClass(), "Unexpected error running asynchronous task: ");
            b_2.a(ex);
            this.b.a.T();
        }
    }
}
