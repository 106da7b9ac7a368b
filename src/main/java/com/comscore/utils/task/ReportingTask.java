package com.comscore.utils.task;

import com.comscore.utils.Logger;

/**
 * Runnable wrapper that reports any exception from the wrapped task to the owner's core through
 * onTaskFailed().
 */
final class ReportingTask implements Runnable {
    final TaskRouter router;
    Runnable task;

    public ReportingTask(TaskRouter owner, Runnable task) {
        this.router = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Exception ex) {
            // Unlike the synchronous path, this logging is not gated on DebugMode.enabled.
            Logger.log(getClass(), "Unexpected error running asynchronous task: ");
            Logger.log(ex);
            this.router.core.onTaskFailed();
        }
    }
}
