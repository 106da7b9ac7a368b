package com.comscore.utils.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Single-worker executor whose field pendingTasks tracks tasks accepted by execute() minus tasks
 * finished; it is volatile but ++ and -- are not atomic.
 */
public final class TaskExecutor extends ThreadPoolExecutor {
    // Number of tasks handed to execute() that have not finished yet.
    private volatile int pendingTasks;

    public TaskExecutor(TimeUnit unit, BlockingQueue workQueue) {
        // One core thread and one max thread, so queued tasks run strictly one at a time in
        // submission order; 20000 is the keep-alive in the caller's unit.
        super(1, 1, 20000L, unit, workQueue);
    }

    @Override
    protected final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        this.pendingTasks--;
    }

    @Override
    protected final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
    }

    @Override
    public final void execute(Runnable command) {
        super.execute(command);
        // Counted only after super.execute returns, so a rejected task throws first and is never
        // counted.
        this.pendingTasks++;
    }
}
