/*
 * Keeps a registry of cron-scheduled tasks so they can all be cancelled together and later
 * rescheduled, each kept under a random UUID with its future, runnable and cron. trackRunning
 * wraps a task to mark its executing thread, and putTask registers it. pauseAllTasks cancels every
 * future and blocks until they are done, and resumeAllTasks schedules each stored runnable again
 * and replaces its future.
 */
package com.quanetia.zkbiosecurity.scheduler;

import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.stereotype.Component;

@Component
public class ScheduleTaskManager {
    private static final Logger log = LoggerFactory.getLogger(ScheduleTaskManager.class);

    private final Map<String, ScheduledFuture<?>> scheduledFutureMap = new ConcurrentHashMap<>();
    private final Map<String, Runnable> taskRunnableMap = new ConcurrentHashMap<>();
    private final Map<String, String> taskCronMap = new ConcurrentHashMap<>();
    /**
     * Threads currently inside a tracked task; the wait loop in pauseAllTasks polls this set.
     */
    private final Set<Thread> runningThreads = ConcurrentHashMap.newKeySet();

    /**
     * The task as it is scheduled and registered: while it runs, its thread is marked, so that
     * pauseAllTasks waits for it to end.
     */
    public Runnable trackRunning(Runnable task) {
        return () -> {
            runningThreads.add(Thread.currentThread());
            try {
                task.run();
            } finally {
                // Done in finally so a task that throws still unmarks its thread; otherwise
                // pauseAllTasks would wait forever.
                runningThreads.remove(Thread.currentThread());
            }
        };
    }

    public void putTask(ScheduledFuture<?> scheduledFuture, Runnable task, String cron) {
        // A fresh UUID on each call, so registering the same runnable twice makes two entries, and
        // both are resumed.
        String taskId = UUID.randomUUID().toString();
        scheduledFutureMap.put(taskId, scheduledFuture);
        taskRunnableMap.put(taskId, task);
        taskCronMap.put(taskId, cron);
    }

    public void pauseAllTasks() {
        Collection<ScheduledFuture<?>> futures = scheduledFutureMap.values();
        for (ScheduledFuture<?> future : futures) {
            // cancel(false) lets a running execution finish rather than interrupting it, which is
            // why the loop below waits.
            future.cancel(false);
        }

        try {
            // wait until every cancelled task is done and no execution runs on (other than the
            // caller's own)
            while (!futures.stream().allMatch(Future::isDone)
                    || runningThreads.stream().anyMatch(t -> t != Thread.currentThread())) {
                Thread.sleep(1000);
            }
            log.info("pauseAllTasks success taskSize:{}",futures.size());
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns while executions may still be
            // running.
            Thread.currentThread().interrupt();
            log.error("pauseAllTasks was interrupted", e);
        }
    }

    public void resumeAllTasks() {
        ThreadPoolTaskScheduler scheduler = (ThreadPoolTaskScheduler) SpringContextUtil.getBean("scheduler");
        try {
            for (String taskId : scheduledFutureMap.keySet()) {
                Runnable task = taskRunnableMap.get(taskId);
                String cron = taskCronMap.get(taskId);
                if (task != null && cron != null) {
                    // The runnable given to putTask is scheduled again, so a task wrapped by
                    // trackRunning stays tracked after resuming.
                    ScheduledFuture<?> future = scheduler.schedule(task, new CronTrigger(cron));
                    scheduledFutureMap.put(taskId, future);
                }
            }
            log.info("resumeAllTasks success taskSize:{}",scheduledFutureMap.size());
        } catch (Exception e) {
            // An exception, such as from a malformed cron, ends the loop, and any entries not yet
            // reached stay cancelled.
            log.error("resumeAllTasks error", e);
        }
    }
}
