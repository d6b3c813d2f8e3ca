/*
 * Runs four daily cleans, each tied to a system parameter whose JSON value holds runtime and
 * keptMonth. handlerRuntime runs when the application is ready and when the settings are saved. It
 * passes each parameter name and its clean to schedule, which cancels the previous task, builds a
 * daily cron from runtime and stores the new future in tasks. Each clean reads its parameter again
 * when it fires, so a changed keptMonth takes effect without rescheduling.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseDataCleanService;
import com.quanetia.zkbiosecurity.system.service.BaseLogRecordService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.DataCleanManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The daily data clean of the system (operation log, interface call log, device commands, database
 * backups), each at the time (runtime) of its setting; scheduled again when the settings are saved.
 */
@Service
@Transactional
public class DataCleanManagerImpl implements DataCleanManager {

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseDataCleanService baseDataCleanService;

    @Autowired
    private BaseLogRecordService baseLogRecordService;

    @Autowired
    private ScheduleService scheduleService;

    /** the scheduled clean of each setting */
    private final Map<String, ScheduledFuture<?>> tasks = new ConcurrentHashMap<>();

    /**
     * Starts the cleans with the platform, and again with the times saved.
     */
    @Override
    @EventListener(ApplicationReadyEvent.class)
    public synchronized void handlerRuntime() {
        // The parameter value is read inside the lambda, that is when the clean fires, not when it
        // is scheduled.
        schedule("systemDataCleanOpLog",
            () -> baseDataCleanService.execute("BaseOpLog", "opTime", baseSysParamService.getValByName("systemDataCleanOpLog")));
        schedule("systemDataCleanApiLog", () -> baseLogRecordService.executeCallLogDataClean("systemDataCleanApiLog"));
        schedule("systemDataCleanCmdData",
            () -> baseDataCleanService.execute("AdmsDevCmd", "commitTime", baseSysParamService.getValByName("systemDataCleanCmdData")));
        schedule("systemDataCleanDbBak",
            () -> baseDataCleanService.TomcatLogAndDbBackupClean("dbbackup", String.valueOf(keptMonth("systemDataCleanDbBak"))));
    }

    /**
     * @param name the setting, whose runtime (HH:mm:ss) gives the time of the clean each day
     */
    private void schedule(String name, Runnable clean) {
        // The old task is cancelled first, so repeated calls never leave two cleans for one
        // setting; cancel(false) lets a clean that is already running finish.
        ScheduledFuture<?> task = tasks.remove(name);
        if (task != null) {
            task.cancel(false);
        }
        String value = baseSysParamService.getValByName(name);
        String runtime = StringUtils.isBlank(value) ? null : JSON.parseObject(value).getString("runtime");
        // With no value or no runtime, the setting has no task after this call.
        if (StringUtils.isBlank(runtime)) {
            return;
        }
        String[] time = runtime.split(":");
        // The cron fields are seconds, minutes and hours, then every day. Runtime 02:30 gives "0
        // 30 2 * * ?" and 1:5:9 gives "9 5 1 * * ?"; a part that is not a number becomes 0.
        tasks.put(name, scheduleService.startScheduleTask(() -> {
            // When keptMonth is 0 or missing, the clean is skipped at its time while the task
            // stays scheduled.
            if (keptMonth(name) > 0) {
                clean.run();
            }
        }, NumberUtils.toInt(time.length > 2 ? time[2] : "0") + " " + NumberUtils.toInt(time[1]) + " " + NumberUtils.toInt(time[0]) + " * * ?"));
    }

    private int keptMonth(String name) {
        // A blank value parses as an empty object, and a missing or non-numeric keptMonth gives 0.
        JSONObject setting = JSON.parseObject(StringUtils.defaultIfBlank(baseSysParamService.getValByName(name), "{}"));
        return NumberUtils.toInt(setting.getString("keptMonth"), 0);
    }
}
