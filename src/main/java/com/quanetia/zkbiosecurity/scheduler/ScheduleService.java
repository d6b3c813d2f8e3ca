package com.quanetia.zkbiosecurity.scheduler;

import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

import java.util.concurrent.ScheduledFuture;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.stereotype.Component;

@Component
public class ScheduleService {

    @Autowired
    private ScheduleTaskManager taskManager;

    /**
     * Registered so pauseAllTasks and resumeAllTasks cover it, and scheduled as the manager tracks
     * it, so that pauseAllTasks waits for a running execution; a malformed cron throws before
     * anything is scheduled.
     */
    public ScheduledFuture<?> startScheduleTask(Runnable task, String cron) {
        ThreadPoolTaskScheduler scheduler = (ThreadPoolTaskScheduler) SpringContextUtil.getBean("scheduler");
        CronTrigger trigger = new CronTrigger(cron);
        Runnable trackedTask = taskManager.trackRunning(task);
        ScheduledFuture<?> scedulefuture = scheduler.schedule(trackedTask, trigger);
        taskManager.putTask(scedulefuture, trackedTask, cron);
        return scedulefuture;
    }

    public ScheduledFuture<?> startScheduleTaskWithPoolSize(Runnable task, String cron, int poolSize) {
        ThreadPoolTaskScheduler scheduler = (ThreadPoolTaskScheduler) SpringContextUtil.getBean("scheduler");
        // Changes the pool of the shared scheduler for all tasks; this task is not registered, so
        // pause and resume skip it.
        scheduler.setPoolSize(poolSize);
        CronTrigger trigger = new CronTrigger(cron);
        ScheduledFuture<?> scedulefuture = scheduler.schedule(task, trigger);
        return scedulefuture;
    }

}
