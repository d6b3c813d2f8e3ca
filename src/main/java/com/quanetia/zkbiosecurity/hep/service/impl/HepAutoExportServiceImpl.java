/*
 * Keeps automatic exports and runs them. Saving an export derives its cron, stores it and
 * reschedules it at once, and enabling, disabling and deleting work through the same jobs map.
 * That map holds the running future of each scheduled export by id. initAutoExport schedules every
 * stored export whenever it is called. At each run, send reloads the export, picks one of three
 * record services by report type for the previous day or month, writes the rows to a fresh
 * temporary file and mails it.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hep.constants.HepConstants;
import com.quanetia.zkbiosecurity.hep.dao.HepAutoExportDao;
import com.quanetia.zkbiosecurity.hep.model.HepAutoExport;
import com.quanetia.zkbiosecurity.hep.service.HepAbnormalRecordService;
import com.quanetia.zkbiosecurity.hep.service.HepAutoExportService;
import com.quanetia.zkbiosecurity.hep.service.HepPersTemScheduleService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepAbnormalTempRecordItem;
import com.quanetia.zkbiosecurity.hep.vo.HepAutoExportItem;
import com.quanetia.zkbiosecurity.hep.vo.HepPersTemScheduleItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reports sent by mail: each enabled report runs at its cron (from its frequency and interval) and
 * mails the records of the day or month before as a txt or Excel file.
 */
@Service
@Transactional
public class HepAutoExportServiceImpl implements HepAutoExportService {

    private static final Logger log = LoggerFactory.getLogger(HepAutoExportServiceImpl.class);

    @Autowired
    private HepAutoExportDao hepAutoExportDao;
    @Autowired
    private ScheduleService scheduleService;
    @Autowired
    private BaseMailService baseMailService;
    @Autowired
    private BaseSendMailService baseSendMailService;
    @Autowired
    private HepTransactionService hepTransactionService;
    @Autowired
    private HepPersTemScheduleService hepPersTemScheduleService;
    @Autowired
    private HepAbnormalRecordService hepAbnormalRecordService;

    /**
     * Futures by export id, in a ConcurrentHashMap because requests may save, toggle or delete
     * exports at the same time; the map lives in memory only, and initAutoExport rebuilds it from
     * the table.
     */
    private final Map<String, ScheduledFuture<?>> jobs = new ConcurrentHashMap<>();

    @Override
    public HepAutoExportItem saveItem(HepAutoExportItem item) {
        // A blank id, or one not found, creates a new export; only then is a blank job status
        // defaulted to enabled.
        HepAutoExport autoExport = StringUtils.isBlank(item.getId()) ? null : hepAutoExportDao.findById(item.getId()).orElse(null);
        if (autoExport == null) {
            autoExport = new HepAutoExport();
            item.setJobStatus(StringUtils.defaultIfBlank(item.getJobStatus(), HepConstants.JOBSTATUS_ENABLE));
        }
        // The cron is always recomputed from the frequency and interval, so any cron sent with the
        // form is replaced.
        item.setJobCron(cron(item.getTimeSendFrequency(), item.getTimeSendInterval()));
        item.setJobName(StringUtils.defaultIfBlank(item.getJobName(), item.getFileName()));
        // Stores this class's name as the job class; the schedule itself runs send through a
        // lambda, not by that name.
        item.setJobClass(getClass().getName());
        ModelUtil.copyPropertiesIgnoreNull(item, autoExport);
        hepAutoExportDao.save(autoExport);
        // The id generated on save is written back, so the caller learns it for a new export.
        item.setId(autoExport.getId());
        // Reschedules from the saved entity rather than the form, so the job uses the stored
        // status and cron.
        schedule(ModelUtil.copyProperties(autoExport, new HepAutoExportItem()));
        return item;
    }

    /**
     * @return the cron: monthly on the first or last day at midnight, else daily at the hour given
     */
    private String cron(String frequency, String interval) {
        if (HepConstants.TIMESENDFREQUENCY_MONTH.equals(frequency)) {
            // L in the day-of-month field means the last day of the month; any other interval
            // sends on the 1st.
            return HepConstants.TIMEINTERVAL_LASTDAYOFMONTH.equals(interval) ? "0 0 0 L * ?" : "0 0 0 1 * ?";
        }
        // Daily case: "8" gives "0 0 8 * * ?" and "25" wraps to hour 1. A blank or non-numeric
        // interval such as "8:00" falls back to midnight, while a digit string too long for int
        // makes parseInt throw.
        return "0 0 " + (StringUtils.isNumeric(interval) ? Integer.parseInt(interval) % 24 : 0) + " * * ?";
    }

    private void schedule(HepAutoExportItem item) {
        // Always removes and cancels the old future first, so a save or status change never leaves
        // two jobs for one export; cancel(false) lets a run already in progress finish.
        ScheduledFuture<?> running = jobs.remove(item.getId());
        if (running != null) {
            running.cancel(false);
        }
        // Only enabled exports with a cron get a new future; a disabled one stays out of the map.
        if (HepConstants.JOBSTATUS_ENABLE.equals(item.getJobStatus()) && StringUtils.isNotBlank(item.getJobCron())) {
            // The lambda captures only the id, and send reloads the row at each run, so an export
            // deleted meanwhile makes send return early.
            jobs.put(item.getId(), scheduleService.startScheduleTask(() -> send(item.getId()), item.getJobCron()));
        }
    }

    /**
     * Mails the records of the day (or month) before to the recipients.
     */
    public void send(String id) {
        // A null item means the export no longer exists; then, as with no recipients, the run
        // sends nothing.
        HepAutoExportItem item = getItemById(id);
        if (item == null || StringUtils.isBlank(item.getEmailRecipients())) {
            return;
        }
        boolean monthly = HepConstants.TIMESENDFREQUENCY_MONTH.equals(item.getTimeSendFrequency());
        // Worked range: a daily run covers yesterday from 00:00:00 to 23:59:59, while a monthly
        // run starts one calendar month before today's midnight.
        Date end = DateUtil.getTodayBeginTime();
        Date begin = monthly ? DateUtil.addMonth(end, -1) : DateUtil.addDay(end, -1);
        // One second is taken off so the window does not include today's midnight itself, which is
        // also the start of the next window.
        end = new Date(end.getTime() - 1000);
        List<?> rows;
        Class itemClass;
        // The report type picks both the service and the item class; any type other than the two
        // constants, blank included, exports all temperature records.
        if (HepConstants.REPORTTYPE_PERSTEMSCHEDULE_RECORDS.equals(item.getReportType())) {
            itemClass = HepPersTemScheduleItem.class;
            rows = hepPersTemScheduleService.getByCondition(new HepPersTemScheduleItem().setBeginDate(begin).setEndDate(end));
        } else if (HepConstants.REPORTTYPE_ABNORMAL_RECORDS.equals(item.getReportType())) {
            itemClass = HepAbnormalTempRecordItem.class;
            HepAbnormalTempRecordItem condition = new HepAbnormalTempRecordItem();
            condition.setBeginDate(begin);
            condition.setEndDate(end);
            rows = hepAbnormalRecordService.getByCondition(condition);
        } else {
            itemClass = HepTransactionItem.class;
            HepTransactionItem condition = new HepTransactionItem();
            condition.setBeginDate(begin);
            condition.setEndDate(end);
            rows = hepTransactionService.getByCondition(condition);
        }
        try {
            // The date part formats the window's begin, so a daily report is named after the day
            // it covers.
            String fileName = item.getFileName() + DateUtil.dateToString(begin, StringUtils.defaultIfBlank(item.getFileDateFormat(), "yyyyMMdd"));
            // one folder an export: the file of its run before, mailed since, makes room
            File dir = new File(FileUtils.getTempDirectory(), "hepAutoExport" + id);
            FileUtils.deleteQuietly(dir);
            // deleteQuietly ignores a missing folder, and createDirectories then makes the folder
            // afresh for this run.
            Files.createDirectories(dir.toPath());
            String columns = columns(itemClass).toJSONString();
            File file;
            if (HepConstants.FILETYPE_EXCEL.equals(item.getFileType())) {
                file = new File(dir, fileName + ".xlsx");
                // ExcelUtil receives the column map as JSON, the file name and the folder path
                // with a trailing separator, and writes the xlsx at the same path the mail then
                // attaches.
                ExcelUtil.generateExcel((List) rows, itemClass, columns, file.getName(), ExcelUtil.XLSX, dir.getAbsolutePath() + File.separator, null);
            } else {
                file = new File(dir, fileName + ".txt");
                JSONObject header = columns(itemClass);
                // The header line holds the column labels, tab-separated, in the map's insertion
                // order.
                StringBuilder text = new StringBuilder(String.join("\t", header.values().stream().map(String::valueOf).collect(Collectors.toList())));
                for (Object row : rows) {
                    JSONObject values = (JSONObject) JSONObject.toJSON(row);
                    // Each row is turned into a JSON object and its values are written in the
                    // header's key order; missing or null values become empty strings, so every
                    // line has as many fields as the header.
                    text.append("\n").append(header.keySet().stream().map(key -> StringUtils.defaultString(values.getString(key))).collect(Collectors.joining("\t")));
                }
                // getBytes with UTF-8 writes the text without a byte order mark.
                Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            }
            // When no subject is set, the subject is the file name without its extension.
            baseSendMailService.sendSampleHtmlMail(item.getEmailRecipients(), StringUtils.defaultIfBlank(item.getEmailSubject(), fileName),
                item.getEmailContent(), file.getAbsolutePath());
        } catch (Exception e) {
            // Any failure in querying, writing or mailing is caught and logged with the export id,
            // so it never propagates out of the scheduled task.
            log.error("hep auto export " + id, e);
        }
    }

    /** the columns that the grid shows, by field name, with their labels */
    private JSONObject columns(Class<?> itemClass) {
        // new JSONObject(true) keeps insertion order, so the columns follow the fields in the
        // order getDeclaredFields returns them; inherited fields are not included.
        JSONObject columns = new JSONObject(true);
        for (Field field : itemClass.getDeclaredFields()) {
            GridColumn column = field.getAnnotation(GridColumn.class);
            // A field counts only when it has GridColumn, is shown and has a non-blank label, and
            // that label is passed through I18nUtil for the header.
            if (column != null && column.show() && StringUtils.isNotBlank(column.label())) {
                columns.put(field.getName(), I18nUtil.i18nCode(column.label()));
            }
        }
        return columns;
    }

    @Override
    public List<HepAutoExportItem> getByCondition(HepAutoExportItem item) {
        return hepAutoExportDao.getItemsBySql(HepAutoExportItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HepAutoExportItem getItemById(String itemId) {
        // A blank id gives null without a query.
        return StringUtils.isBlank(itemId) ? null : getByCondition(new HepAutoExportItem(itemId)).stream().findFirst().orElse(null);
    }

    @Override
    public void initAutoExport() {
        // Every stored export goes through schedule, which starts only the enabled ones that have
        // a cron; a second call cancels and replaces the first call's futures.
        getByCondition(new HepAutoExportItem()).forEach(this::schedule);
    }

    @Override
    public void enable(String itemId) {
        setJobStatus(itemId, HepConstants.JOBSTATUS_ENABLE);
    }

    @Override
    public void disable(String itemId) {
        setJobStatus(itemId, HepConstants.JOBSTATUS_DISABLE);
    }

    private void setJobStatus(String ids, String status) {
        // ids may name several exports; any not found are skipped, and each one found is saved and
        // then rescheduled, so the status change takes effect at once.
        for (String id : StrUtil.strToList(ids)) {
            hepAutoExportDao.findById(id).ifPresent(autoExport -> {
                autoExport.setJobStatus(status);
                hepAutoExportDao.save(autoExport);
                schedule(ModelUtil.copyProperties(autoExport, new HepAutoExportItem()));
            });
        }
    }

    @Override
    public boolean completeMailInfo() {
        return baseMailService.completeMailInfo();
    }

    /**
     * @return the rows page to limit (both counted from 0, both included), as the export asks
     */
    @Override
    public Object getItemData(Class<HepAutoExportItem> itemClass, HepAutoExportItem item, int page, int limit) {
        return hepAutoExportDao.getRowsBySql(itemClass, SQLUtil.getSqlByItem(item), page, limit);
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // The job is cancelled and removed before its row is deleted, so no future is left
            // behind in the map for a deleted export.
            ScheduledFuture<?> running = jobs.remove(id);
            if (running != null) {
                running.cancel(false);
            }
            hepAutoExportDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hepAutoExportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
