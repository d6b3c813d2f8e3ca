/*
 * initReportDataClean registers one daily scheduled job per setting name, at the time found in
 * that setting when it is called. Each job reads its setting again when it fires, so a changed
 * keptMonth takes effect without registering again, while a changed runtime does not. A job whose
 * keptMonth is not above zero does nothing.
 */
package com.quanetia.zkbiosecurity.vid.task;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vid.service.VidAlertsAlarmService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolAlarmReportService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolReportService;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The daily clean of the video records, each at the time (runtime) of its setting: the patrol
 * reports (vidReportDataClean), the patrol alarms and the face alarms (vidAlarmReportDataClean).
 */
@Component
public class VidReportDataCleanTask {

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private ScheduleService scheduleService;

    @Autowired
    private VidPatrolReportService vidPatrolReportService;

    @Autowired
    private VidPatrolAlarmReportService vidPatrolAlarmReportService;

    @Autowired
    private VidAlertsAlarmService vidAlertsAlarmService;

    public void initReportDataClean() {
        schedule("vidReportDataClean", setting -> vidPatrolReportService.executeVidPatrolReportDataClean(setting));
        // One setting drives two cleans, run in this order with the same setting text.
        schedule("vidAlarmReportDataClean", setting -> {
            vidPatrolAlarmReportService.executeVidPatrolAlarmReportDataClean(setting);
            vidAlertsAlarmService.executeVidAlertsAlarmDataClean(setting);
        });
    }

    /**
     * @param clean takes the setting (JSON: keptMonth, runtime)
     */
    private void schedule(String name, java.util.function.Consumer<String> clean) {
        // With no setting or no runtime, that job is not scheduled.
        String value = baseSysParamService.getValByName(name);
        String runtime = StringUtils.isBlank(value) ? null : JSON.parseObject(value).getString("runtime");
        if (StringUtils.isBlank(runtime)) {
            return;
        }
        String[] time = runtime.split(":");
        // The cron fields are seconds, minutes, hours: runtime "02:30" splits to ["02","30"], and
        // seconds default to 0, giving "0 30 2 * * ?", which runs every day at 02:30:00.
        // Non-numeric parts count as 0.
        scheduleService.startScheduleTask(() -> {
            String setting = baseSysParamService.getValByName(name);
            JSONObject values = JSON.parseObject(StringUtils.defaultIfBlank(setting, "{}"));
            // A missing, non-numeric or zero keptMonth skips the clean.
            if (NumberUtils.toInt(values.getString("keptMonth"), 0) > 0) {
                clean.accept(setting);
            }
        }, NumberUtils.toInt(time.length > 2 ? time[2] : "0") + " " + NumberUtils.toInt(time[1]) + " " + NumberUtils.toInt(time[0]) + " * * ?");
    }
}
