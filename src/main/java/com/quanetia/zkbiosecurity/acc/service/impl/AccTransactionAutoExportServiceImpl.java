package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionAutoExportService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;

/**
 * 门禁日志自动导出: when enabled in the parameters (acc.autoExportEnable "1"), every day at the time set
 * (acc.autoExportTime, HH:mm) the records of the day before are mailed as an Excel file to the
 * recipients set (acc.autoExportMail, comma separated).
 */
@Service
public class AccTransactionAutoExportServiceImpl implements AccTransactionAutoExportService {

    private static final Logger log = LoggerFactory.getLogger(AccTransactionAutoExportServiceImpl.class);

    static final String ENABLE = "acc.autoExportEnable";
    static final String TIME = "acc.autoExportTime";
    static final String MAIL = "acc.autoExportMail";

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private ScheduleService scheduleService;
    @Autowired
    private BaseSendMailService baseSendMailService;
    @Autowired
    @Lazy
    private AccTransactionService accTransactionService;

    private ScheduledFuture<?> job;

    /**
     * @return the cron of the time set ("0 mm HH * * ?"), blank when the export is not enabled
     */
    @Override
    public String createCron() {
        String time = baseSysParamService.getValByName(TIME);
        if (!"1".equals(baseSysParamService.getValByName(ENABLE)) || time == null || !time.matches("\\d{1,2}:\\d{1,2}")) {
            return "";
        }
        String[] hourMinute = time.split(":");
        return "0 " + Integer.parseInt(hourMinute[1]) % 60 + " " + Integer.parseInt(hourMinute[0]) % 24 + " * * ?";
    }

    @Override
    public synchronized void changeAutoProcessorTime() {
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
     * Sets the time (HH:mm) of the export and schedules it again.
     */
    @Override
    public void changeAutoProcessorTime(String time) {
        baseSysParamService.saveParams(Map.of(TIME, StringUtils.defaultString(time)));
        changeAutoProcessorTime();
    }

    @Override
    @EventListener(ApplicationReadyEvent.class)
    public void initAutoProcessorTime() {
        changeAutoProcessorTime();
    }

    /**
     * Mails yesterday's records as an Excel file.
     */
    void export() {
        String recipients = baseSysParamService.getValByName(MAIL);
        if (StringUtils.isBlank(recipients)) {
            return;
        }
        Date end = DateUtil.getTodayBeginTime();
        Date begin = DateUtil.addDay(end, -1);
        AccTransactionItem condition = new AccTransactionItem();
        condition.setStartTime(begin);
        condition.setEndTime(new Date(end.getTime() - 1));
        List<AccTransactionItem> rows = accTransactionService.getByCondition(condition);
        try {
            String fileName = I18nUtil.i18nCode("common_leftMenu_transaction") + DateUtil.dateToString(begin, "yyyyMMdd");
            // one folder for the exports: the file of the day before, mailed since (the mail queue
            // goes out each minute), makes room for today's
            File dir = new File(FileUtils.getTempDirectory(), "accAutoExport");
            FileUtils.deleteQuietly(dir);
            Files.createDirectories(dir.toPath());
            File file = new File(dir, fileName + ".xlsx");
            ExcelUtil.generateExcel(rows, AccTransactionItem.class, columns().toJSONString(), file.getName(), ExcelUtil.XLSX,
                dir.getAbsolutePath() + File.separator, null);
            baseSendMailService.sendSampleHtmlMail(recipients, fileName, fileName, file.getAbsolutePath());
        } catch (Exception e) {
            log.error("acc auto export", e);
        }
    }

    /** the columns that the records grid shows, by field name, with their labels */
    private static JSONObject columns() {
        JSONObject columns = new JSONObject(true);
        for (Field field : AccTransactionItem.class.getDeclaredFields()) {
            GridColumn column = field.getAnnotation(GridColumn.class);
            if (column != null && column.show() && StringUtils.isNotBlank(column.label())) {
                columns.put(field.getName(), I18nUtil.i18nCode(column.label()));
            }
        }
        return columns;
    }
}
