/*
 * Turns the export parameters into a six-field cron string and keeps at most one scheduled task
 * for it in job. changeAutoProcessorTime must run after the parameters change: it cancels the old
 * task, rebuilds the cron and schedules export unless the cron is blank. Each export run reads the
 * parameters again, so the time window follows the current frequency.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.sis.mailVo.SisWarnMessageMailItem;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisTransactionAutoExportService;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.ScheduledFuture;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * The package records' timed export, as the parameters' screen sets it: every day (sis.autoExportFrequency 0) at
 * sis.dayFrequencyHour:sis.dayFrequencyMinute, or every month (1) on day sis.monthFrequencyDate at that time, none
 * otherwise. Each time the records since the time before go as an Excel file to the addresses set (sis.autoExportEmail).
 */
@Service
public class SisTransactionAutoExportServiceImpl implements SisTransactionAutoExportService {

    private static final Logger log = LoggerFactory.getLogger(SisTransactionAutoExportServiceImpl.class);

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private ScheduleService scheduleService;
    @Autowired
    private BaseSendMailService baseSendMailService;
    /**
     * A lazy proxy: the package record service is resolved on first use in export, not when this
     * bean is built.
     */
    @Autowired
    @Lazy
    private SisPackageTransactionService sisPackageTransactionService;

    /**
     * Null when nothing is scheduled; only the synchronized changeAutoProcessorTime replaces it.
     */
    private ScheduledFuture<?> job;

    /**
     * @return the cron of the export, blank where none is set
     */
    @Override
    public String createCron() {
        String frequency = baseSysParamService.getValByName("sis.autoExportFrequency");
        // A missing or non-numeric value becomes 0, and the modulo folds larger ones back, e.g.
        // hour 25 gives 1.
        int hour = NumberUtils.toInt(baseSysParamService.getValByName("sis.dayFrequencyHour")) % 24;
        int minute = NumberUtils.toInt(baseSysParamService.getValByName("sis.dayFrequencyMinute")) % 60;
        if ("0".equals(frequency)) {
            return "0 " + minute + " " + hour + " * * ?";
        }
        if ("1".equals(frequency)) {
            // The day defaults to 1 and is clamped to 1..28 so it exists in every month: hour 8,
            // minute 30, day 31 give "0 30 8 28 * ?".
            return "0 " + minute + " " + hour + " " + Math.min(Math.max(NumberUtils.toInt(baseSysParamService.getValByName("sis.monthFrequencyDate"), 1), 1), 28)
                + " * ?";
        }
        // Any other frequency, null included, yields blank, which means no schedule.
        return "";
    }

    @Override
    public synchronized void changeAutoProcessorTime() {
        // Cancelling first lets a blank cron still stop the old task; cancel(false) leaves a
        // running export to finish.
        if (job != null) {
            job.cancel(false);
            job = null;
        }
        String cron = createCron();
        if (StringUtils.isNotBlank(cron)) {
            job = scheduleService.startScheduleTask(this::export, cron);
        }
    }

    /**
     * This overload and the next two methods throw UnsupportedOperationException; only the
     * no-argument changeAutoProcessorTime reschedules.
     */
    @Override
    public void changeAutoProcessorTime(String config) {
        throw new UnsupportedOperationException("SisTransactionAutoExportService.changeAutoProcessorTime");
    }

    @Override
    public void initAutoProcessorTime() {
        throw new UnsupportedOperationException("SisTransactionAutoExportService.initAutoProcessorTime");
    }

    @Override
    public boolean sendWarnInfoMail(SisWarnMessageMailItem wtCount, String toMail, int type) throws Exception {
        throw new UnsupportedOperationException("SisTransactionAutoExportService.sendWarnInfoMail");
    }

    /** Mails the package records of the day, or the month, before. */
    void export() {
        String recipients = baseSysParamService.getValByName("sis.autoExportEmail");
        // Without recipients nothing is queried, written or sent.
        if (StringUtils.isBlank(recipients)) {
            return;
        }
        Date end = new Date();
        SisPackageTransactionItem condition = new SisPackageTransactionItem();
        // "1" goes one month back, anything else one day, e.g. a daily run at 08:30 covers 08:30
        // of the previous day up to now.
        condition.setStartTime("1".equals(baseSysParamService.getValByName("sis.autoExportFrequency")) ? DateUtil.addMonth(end, -1) : DateUtil.addDay(end, -1));
        condition.setEndTime(end);
        try {
            String fileName = I18nUtil.i18nCode("sis_package_transaction") + DateUtil.dateToString(end, "yyyyMMddHHmm");
            // one folder for the exports: the file of the run before, mailed since, makes room
            File dir = new File(FileUtils.getTempDirectory(), "sisAutoExport");
            FileUtils.deleteQuietly(dir);
            Files.createDirectories(dir.toPath());
            File file = new File(dir, fileName + ".xlsx");
            // Ordered, so the columns follow the order getDeclaredFields returns; keys are field
            // names, values are translated labels.
            JSONObject columns = new JSONObject(true);
            for (Field field : SisPackageTransactionItem.class.getDeclaredFields()) {
                GridColumn column = field.getAnnotation(GridColumn.class);
                // Only fields declared on the item class itself with a shown GridColumn and a
                // non-blank label become columns.
                if (column != null && column.show() && StringUtils.isNotBlank(column.label())) {
                    columns.put(field.getName(), I18nUtil.i18nCode(column.label()));
                }
            }
            ExcelUtil.generateExcel(sisPackageTransactionService.getByCondition(condition), SisPackageTransactionItem.class, columns.toJSONString(),
                file.getName(), ExcelUtil.XLSX, dir.getAbsolutePath() + File.separator, null);
            // The attachment is file's absolute path, so the name and folder given to
            // generateExcel must match it; recipients pass through FoldexUtil.decryptByRandomSey
            // and fileName is both subject and body.
            baseSendMailService.sendSampleHtmlMail(FoldexUtil.decryptByRandomSey(recipients), fileName, fileName, file.getAbsolutePath());
        } catch (Exception e) {
            // Any error, including failing to create the folder, is logged and swallowed, so
            // nothing is mailed that run and no exception reaches the scheduler.
            log.error("sis auto export", e);
        }
    }
}
