/*
 * Stores attendance timings in the database and keeps one scheduled job for each enabled timing in
 * an in-memory map keyed by the timing's id. Saving, enabling, disabling or deleting a timing
 * cancels any job it already has. Saving, enabling or disabling then starts a new one if the
 * timing is still enabled, using a cron built from its frequency and interval. Each run works out
 * a date range from today and passes it to the calculation provider. Calling
 * startCirculationCalculate without an id reschedules every timing and also the jobs whose cron
 * comes from the "att." parameters. Those jobs share the same map, keyed by parameter name.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.AttLoadBaseDataService;
import com.quanetia.zkbiosecurity.att.calculation.AttLoadExceptionDataService;
import com.quanetia.zkbiosecurity.att.calculation.AttUpdateRealTimeInfoService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalProviderService;
import com.quanetia.zkbiosecurity.att.constants.AttAutoExportConstant;
import com.quanetia.zkbiosecurity.att.dao.AttTimingDao;
import com.quanetia.zkbiosecurity.att.model.AttTiming;
import com.quanetia.zkbiosecurity.att.service.AttAnnualLeaveReportService;
import com.quanetia.zkbiosecurity.att.service.AttDayCardDetailService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttTimingService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttTimingItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The timed calculations: each enabled timing calculates all persons at its time, a day
 * (frequency 0, at the hour HH or HH:mm of its interval: the day before and the day) or a month
 * (frequency 1, on its first day: the month before; on its last day: the month). With them run
 * the jobs that the parameters time: the real-time calculation (att.realTime.calculate, while it
 * is on), the update of the schedule data (att.realTime.updateSchInfo) and of the daily punch
 * details (att.report.updateDayCardDetail), and the yearly grant of the annual leave.
 */
@Service
@Transactional
public class AttTimingServiceImpl implements AttTimingService {

    private static final Logger log = LoggerFactory.getLogger(AttTimingServiceImpl.class);

    /**
     * Both frequencies alias the auto-export constants, so a timing's frequency is compared
     * against the same values the export settings use.
     */
    static final String FREQUENCY_DAY = AttAutoExportConstant.TIMESENDFREQUENCY_DAY;
    static final String FREQUENCY_MONTH = AttAutoExportConstant.TIMESENDFREQUENCY_MONTH;

    @Autowired
    private AttTimingDao attTimingDao;
    @Autowired
    private ScheduleService scheduleService;
    @Autowired
    private AttCalProviderService attCalProviderService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AttParamService attParamService;
    @Autowired
    private AttDayCardDetailService attDayCardDetailService;
    @Autowired
    private AttAnnualLeaveReportService attAnnualLeaveReportService;
    @Autowired
    private AttLoadBaseDataService attLoadBaseDataService;
    @Autowired
    private AttLoadExceptionDataService attLoadExceptionDataService;
    @Autowired
    private AttUpdateRealTimeInfoService attUpdateRealTimeInfoService;

    /** the scheduled jobs, by timing id (or parameter name) */
    private final Map<String, ScheduledFuture<?>> jobs = new ConcurrentHashMap<>();

    @Override
    public AttTimingItem saveItem(AttTimingItem item) {
        // A blank id and an id not found in the database both lead to a new timing. Only a new
        // timing gets the default of enabled for a null status. An edit that carries no status
        // keeps the stored one, because the copy below ignores nulls.
        AttTiming timing = StringUtils.isBlank(item.getId()) ? null : attTimingDao.findById(item.getId()).orElse(null);
        if (timing == null) {
            timing = new AttTiming();
            item.setJobStatus(item.getJobStatus() == null ? Boolean.TRUE : item.getJobStatus());
        }
        // The cron is always recomputed from the frequency and interval, so any cron the caller
        // sends in is overwritten.
        item.setJobCron(cron(item.getTimeCalcFrequency(), item.getTimeCalcInterval()));
        // The default name joins frequency and interval. For example, frequency "0" and interval
        // "08:30" give "attTiming0_08:30".
        item.setJobName(StringUtils.defaultIfBlank(item.getJobName(), "attTiming" + item.getTimeCalcFrequency() + "_" + item.getTimeCalcInterval()));
        item.setJobClass(getClass().getSimpleName());
        ModelUtil.copyPropertiesIgnoreNull(item, timing);
        attTimingDao.save(timing);
        item.setId(timing.getId());
        // The job is built from a copy of the saved entity, so it carries the stored values and
        // the generated id that the jobs map is keyed by.
        schedule(ModelUtil.copyProperties(timing, new AttTimingItem()));
        return item;
    }

    /**
     * @return monthly at midnight of the first day or at 23:00 of the last, else daily at the
     *         interval's time
     */
    static String cron(String frequency, String interval) {
        if (FREQUENCY_MONTH.equals(frequency)) {
            return AttAutoExportConstant.TIMEINTERVAL_LASTDAYOFMONTH.equals(interval) ? "0 0 23 L * ?" : "0 0 0 1 * ?";
        }
        // Example: "7:45" gives "0 45 7 * * ?", and "25" gives hour 25 % 24 = 1 with minute 0, so
        // "0 0 1 * * ?". A null, empty or non-numeric part becomes 0.
        String[] time = StringUtils.defaultString(interval).split(":");
        int hour = StringUtils.isNumeric(time[0]) && !time[0].isEmpty() ? Integer.parseInt(time[0]) % 24 : 0;
        int minute = time.length > 1 && StringUtils.isNumeric(time[1]) && !time[1].isEmpty() ? Integer.parseInt(time[1]) % 60 : 0;
        return "0 " + minute + " " + hour + " * * ?";
    }

    private void schedule(AttTimingItem item) {
        // Cancelling first means rescheduling never leaves two jobs for one timing. A disabled
        // timing, or one without a cron, ends up with no job at all.
        cancel(item.getId());
        if (Boolean.TRUE.equals(item.getJobStatus()) && StringUtils.isNotBlank(item.getJobCron())) {
            // Frequency and interval are copied into locals, so each run uses the values as they
            // were when the job was scheduled.
            String frequency = item.getTimeCalcFrequency();
            String interval = item.getTimeCalcInterval();
            jobs.put(item.getId(), scheduleService.startScheduleTask(() -> calculate(frequency, interval), item.getJobCron()));
        }
    }

    private void cancel(String key) {
        ScheduledFuture<?> running = jobs.remove(key);
        if (running != null) {
            // Passing false lets a run that is already in progress finish; only later runs are
            // stopped.
            running.cancel(false);
        }
    }

    /**
     * Calculates all persons over the range of the timing as of now.
     */
    void calculate(String frequency, String interval) {
        // Example: on the 15th, a day timing covers the 14th to the 15th. A month timing on the
        // 1st covers the whole previous month. A last-day timing covers the current month.
        Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
        Date start = DateUtils.addDays(today, -1);
        Date end = today;
        if (FREQUENCY_MONTH.equals(frequency)) {
            Date month = DateUtils.truncate(today, Calendar.MONTH);
            start = AttAutoExportConstant.TIMEINTERVAL_LASTDAYOFMONTH.equals(interval) ? month : DateUtils.addMonths(month, -1);
            // Adding one month to the start and then subtracting one day gives the last day of the
            // start's month. For a 30-day month that is the 1st to the 30th.
            end = DateUtils.addDays(DateUtils.addMonths(start, 1), -1);
        }
        try {
            // An exception from the calculation is logged and swallowed, so it does not propagate
            // out of the scheduled task.
            attCalProviderService.calculate(null, null, AttDateUtils.sdfDateyMd.format(start), AttDateUtils.sdfDateyMd.format(end));
        } catch (Exception e) {
            log.error("att timing calculation", e);
        }
    }

    @Override
    public List<AttTimingItem> getByCondition(AttTimingItem item) {
        return attTimingDao.getItemsBySql(AttTimingItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttTimingItem getItemById(String id) {
        // The lookup reuses the condition query with only the id set, and returns null when
        // nothing matches.
        return StringUtils.isBlank(id) ? null : getByCondition(new AttTimingItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public void enable(String id) {
        setJobStatus(id, true);
    }

    @Override
    public void disable(String id) {
        setJobStatus(id, false);
    }

    private void setJobStatus(String ids, boolean status) {
        // Unknown ids are skipped silently. Each timing that is found is saved and then
        // rescheduled, so disabling it cancels its job and enabling it starts one.
        for (String id : StrUtil.strToList(ids)) {
            attTimingDao.findById(id).ifPresent(timing -> {
                timing.setJobStatus(status);
                attTimingDao.save(timing);
                schedule(ModelUtil.copyProperties(timing, new AttTimingItem()));
            });
        }
    }

    @Override
    public void handlerTransfer(List<AttTimingItem> itemList) {
        for (AttTimingItem item : itemList) {
            // A transferred timing is stored only when its frequency and interval pair is not
            // already present. Its id is cleared so saveItem creates a new row instead of updating
            // one by id.
            if (getItemByCalcFrequencyAndCalcInterval(item.getTimeCalcFrequency(), item.getTimeCalcInterval()) == null) {
                item.setId(null);
                saveItem(item);
            }
        }
    }

    @Override
    public AttTimingItem getItemByCalcFrequencyAndCalcInterval(String calcFrequency, String calcInterval) {
        // Returns the first timing of that frequency whose interval matches exactly, null
        // included, or null when none matches.
        return getItemByCalcFrequency(calcFrequency).stream().filter(t -> StringUtils.equals(calcInterval, t.getTimeCalcInterval())).findFirst()
            .orElse(null);
    }

    @Override
    public List<AttTimingItem> getItemByCalcFrequency(String calcFrequency) {
        AttTimingItem condition = new AttTimingItem();
        condition.setTimeCalcFrequency(calcFrequency);
        return getByCondition(condition);
    }

    @Override
    public List<AttTimingItem> getItemByCalcFrequencyAndIdNotIn(String calcFrequency, List<String> itemList) {
        // itemList must not be null. Timings whose id is absent from it are kept.
        return getItemByCalcFrequency(calcFrequency).stream().filter(t -> !itemList.contains(t.getId())).collect(Collectors.toList());
    }

    /**
     * Schedules the timing of that id, or (with none) all timings and the jobs that the
     * parameters time.
     */
    @Override
    public void startCirculationCalculate(String timingId, String frequency) {
        // With an id, only that timing is rescheduled and the parameter jobs are left alone. An
        // unknown id does nothing.
        if (StringUtils.isNotBlank(timingId)) {
            AttTimingItem item = getItemById(timingId);
            if (item != null) {
                schedule(item);
            }
            return;
        }
        // An empty condition selects every timing, and each one is cancelled and then rescheduled.
        getByCondition(new AttTimingItem()).forEach(this::schedule);
        // The parameters are read once here. Each value is used directly as the cron of its job.
        Map<String, String> params = baseSysParamService.getParamsByModule("att.");
        scheduleParam(params, "att.report.updateDayCardDetail", attDayCardDetailService::timingUpdateDayCardDetail);
        scheduleParam(params, "att.realTime.updateSchInfo", attLoadBaseDataService::loadAttBaseData);
        attAnnualLeaveReportService.initAnnualLeaveScheduled();
        // One real-time run loads the exception data before updating the real-time info. When
        // real-time is off, its job is cancelled, so turning it off takes effect at the next call.
        if (attParamService.realTimeEnable()) {
            scheduleParam(params, "att.realTime.calculate", () -> {
                attLoadExceptionDataService.loadAttExceptionData();
                attUpdateRealTimeInfoService.updateRealTimeInfo();
            });
        } else {
            cancel("att.realTime.calculate");
        }
    }

    private void scheduleParam(Map<String, String> params, String name, Runnable job) {
        // Cancelling first means a blank or removed parameter leaves no job running, and a changed
        // cron replaces the old one.
        cancel(name);
        String cron = params.get(name);
        if (StringUtils.isNotBlank(cron)) {
            jobs.put(name, scheduleService.startScheduleTask(() -> {
                try {
                    job.run();
                } catch (Exception e) {
                    log.error(name, e);
                }
            }, cron));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // The job is cancelled before its row is deleted. The method returns true whatever the
            // ids were.
            cancel(id);
            attTimingDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read into the condition's runtime class.
        return attTimingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
