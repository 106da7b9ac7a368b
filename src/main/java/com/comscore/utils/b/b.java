package com.comscore.utils.b;

import com.comscore.utils.b_2;
import com.comscore.utils.e;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Routes tasks either inline or onto a single background thread, but only while the context's S()
 * check passes.
 */
public final class b {
    com.comscore.a.b a;
    private a_2 c;
    private BlockingQueue b = new LinkedBlockingQueue();

    public b(com.comscore.a.b context) {
        this.a = context;
        this.c = new a_2(TimeUnit.MILLISECONDS, this.b);
    }

    /**
     * Drops tasks still waiting in the queue; a task already running is not stopped.
     */
    public final void a() {
        this.b.clear();
    }

    /**
     * Returns false without running anything when S() is false, or when the executor refuses the
     * task; true means it ran inline or was queued.
     */
    public final boolean a(Runnable task, boolean async) {
        if (!this.a.S()) {
            return false;
        }
        if (!async) {
            try {
                // Synchronous path runs on the caller's thread; exceptions are logged only when
                // e.a is set and the call still returns true.
                task.run();
            } catch (Exception ex) {
                if (e.a) {
                    b_2.b(getClass(), "Unexpected error: ");
                    b_2.a(ex);
                }
            }
            return true;
        }
        try {
            // Wrapped in c so a failure on the worker thread is logged and reported to the context
            // instead of escaping the worker.
            this.c.execute(new c(this, task));
            return true;
        } catch (RejectedExecutionException ex2) {
            if (e.a) {
                b_2.b(getClass(), "Unable to queue a task: ");
                b_2.a(ex2);
            }
            return false;
        } catch (Exception ex3) {
            if (e.a) {
                b_2.b(getClass(), "Unexpected error: ");
                b_2.a(ex3);
            }
            return false;
        }
    }
}
