package com.comscore.utils.task;

import com.comscore.analytics.Core;
import com.comscore.utils.DebugMode;
import com.comscore.utils.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Routes tasks either inline or onto a single background thread, but only while the core's
 * canRunTasks() check passes.
 */
public final class TaskRouter {
    Core core;
    private TaskExecutor executor;
    private BlockingQueue queue = new LinkedBlockingQueue();

    public TaskRouter(Core core) {
        this.core = core;
        this.executor = new TaskExecutor(TimeUnit.MILLISECONDS, this.queue);
    }

    /**
     * Drops tasks still waiting in the queue; a task already running is not stopped.
     */
    public final void clearQueue() {
        this.queue.clear();
    }

    /**
     * Returns false without running anything when canRunTasks() is false, or when the executor refuses
     * the task; true means it ran inline or was queued.
     */
    public final boolean execute(Runnable task, boolean async) {
        if (!this.core.canRunTasks()) {
            return false;
        }
        if (!async) {
            try {
                // Synchronous path runs on the caller's thread; exceptions are logged only when
                // DebugMode.enabled is set and the call still returns true.
                task.run();
            } catch (Exception ex) {
                if (DebugMode.enabled) {
                    Logger.log(getClass(), "Unexpected error: ");
                    Logger.log(ex);
                }
            }
            return true;
        }
        try {
            // Wrapped in ReportingTask so a failure on the worker thread is logged and reported to the
            // core instead of escaping the worker.
            this.executor.execute(new ReportingTask(this, task));
            return true;
        } catch (RejectedExecutionException ex2) {
            if (DebugMode.enabled) {
                Logger.log(getClass(), "Unable to queue a task: ");
                Logger.log(ex2);
            }
            return false;
        } catch (Exception ex3) {
            if (DebugMode.enabled) {
                Logger.log(getClass(), "Unexpected error: ");
                Logger.log(ex3);
            }
            return false;
        }
    }
}
