/*
 * Checks that pausing a ScheduleTaskManager blocks until a task already running has finished, and
 * that resuming schedules it again. A fresh manager is wired by reflection into a fresh
 * ScheduleService, so the pause and resume touch only the task started here. The task's first run
 * holds for two seconds, which gives the pause a running task to wait for.
 */
package com.quanetia.zkbiosecurity.scheduler;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quanetia.zkbiosecurity.PlatformTest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * A manager of its own, on the platform's scheduler, so that the platform's registered tasks are not paused.
 */
class ScheduleTaskManagerTest extends PlatformTest {

    @Test
    void pausingWaitsForARunningTaskToEndAndResumingRunsItAgain() throws Exception {
        // Built by hand rather than injected, so pauseAllTasks reaches only what this service
        // schedules.
        ScheduleTaskManager scheduleTaskManager = new ScheduleTaskManager();
        ScheduleService scheduleService = new ScheduleService();
        ReflectionTestUtils.setField(scheduleService, "taskManager", scheduleTaskManager);
        CountDownLatch started = new CountDownLatch(1);
        // Counted down once by each run, so it reaches zero only when a run follows the first one,
        // that is, after the resume.
        CountDownLatch runAgain = new CountDownLatch(2);
        AtomicBoolean ended = new AtomicBoolean();
        scheduleService.startScheduleTask(() -> {
            runAgain.countDown();
            // Only the first run sleeps; later runs just count down runAgain and return at once.
            if (started.getCount() > 0) {
                started.countDown();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                ended.set(true);
            }
        }, "* * * * * ?");
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // pauseAllTasks is called while the first run is still in its two-second sleep, so it has
        // to block for the rest of that sleep for ended to read true right after.
        scheduleTaskManager.pauseAllTasks();
        // Read before the resume, so the value shows only what had happened when the pause
        // returned.
        boolean endedAtPause = ended.get();
        scheduleTaskManager.resumeAllTasks();
        assertTrue(endedAtPause, "pauseAllTasks returned while the task still ran");
        assertTrue(runAgain.await(5, TimeUnit.SECONDS));
        // Pausing again stops the every-second task from running on after the test ends.
        scheduleTaskManager.pauseAllTasks();
    }
}
