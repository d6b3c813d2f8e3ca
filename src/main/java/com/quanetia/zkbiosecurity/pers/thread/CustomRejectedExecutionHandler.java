/*
 * When the executor cannot take a task, rejectedExecution blocks the submitting thread on the
 * executor's queue until the queue accepts the task, so with a bounded queue submitters slow down
 * instead of losing work.
 */
package com.quanetia.zkbiosecurity.pers.thread;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自定义拒绝策略: the submitting thread waits until the queue has room.
 */
public class CustomRejectedExecutionHandler implements RejectedExecutionHandler {

    private static final Logger logger = LoggerFactory.getLogger(CustomRejectedExecutionHandler.class);

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        try {
            executor.getQueue().put(r);
        } catch (InterruptedException e) {
            logger.error("---CustomThreadPoolExecutor CustomRejectedExecutionHandler error ---", e);
            // Restores the interrupt flag that catching cleared, then rejects the task so the
            // caller sees the failure.
            Thread.currentThread().interrupt();
            throw new RejectedExecutionException("Interrupted while waiting for queue space", e);
        }
    }
}
