/*
 * Runs scheduled report exports. saveItem and setJobStatus store an export, derive its cron, and
 * re-register it through schedule, which keeps at most one pending task per export id in the jobs
 * map. When a task fires, send reloads the export and computes the previous day or month as a
 * range. It then has write query the report service for the export's report type and render a
 * tab-separated txt or xlsx file in a temp folder of its own, and finally uploads that file by FTP
 * or SFTP or mails it. The map lives in memory only, so initAutoExport must register the stored
 * exports after startup, and deleteByIds cancels a task before it removes the row.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.quanetia.zkbiosecurity.att.constants.AttAutoExportConstant;
import com.quanetia.zkbiosecurity.att.dao.AttAutoExportDao;
import com.quanetia.zkbiosecurity.att.model.AttAutoExport;
import com.quanetia.zkbiosecurity.att.service.AttAbnormalReportService;
import com.quanetia.zkbiosecurity.att.service.AttAutoExportService;
import com.quanetia.zkbiosecurity.att.service.AttDayCardDetailService;
import com.quanetia.zkbiosecurity.att.service.AttDayDetailReportService;
import com.quanetia.zkbiosecurity.att.service.AttMonthDetailReportService;
import com.quanetia.zkbiosecurity.att.service.AttMonthStatisticalReportService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttAbnormalReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttAutoExportItem;
import com.quanetia.zkbiosecurity.att.vo.AttDayCardDetailItem;
import com.quanetia.zkbiosecurity.att.vo.AttDayDetailReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttMonthDetailReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttMonthStatisticalReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The reports sent by themselves: each enabled one runs at its time (a day at the hour of its
 * interval, or a month on its first or last day) and sends the report of its type for the day
 * (or month) before, as a txt or Excel file, by mail to its recipients or to its FTP or SFTP
 * server.
 */
@Service
@Transactional
public class AttAutoExportServiceImpl implements AttAutoExportService {

    private static final Logger log = LoggerFactory.getLogger(AttAutoExportServiceImpl.class);

    /** the most rows a file holds */
    private static final int MAX_ROWS = 100000;

    @Autowired
    private AttAutoExportDao attAutoExportDao;
    @Autowired
    private ScheduleService scheduleService;
    @Autowired
    private BaseMailService baseMailService;
    @Autowired
    private BaseSendMailService baseSendMailService;
    @Autowired
    private AttTransactionService attTransactionService;
    @Autowired
    private AttDayCardDetailService attDayCardDetailService;
    @Autowired
    private AttDayDetailReportService attDayDetailReportService;
    @Autowired
    private AttAbnormalReportService attAbnormalReportService;
    @Autowired
    private AttMonthDetailReportService attMonthDetailReportService;
    @Autowired
    private AttMonthStatisticalReportService attMonthStatisticalReportService;

    /**
     * Export id to its pending scheduled task. Every writer removes and cancels the old entry
     * before it adds a new one, so an id never has two tasks registered here. The map is empty
     * after a restart until initAutoExport refills it.
     */
    private final Map<String, ScheduledFuture<?>> jobs = new ConcurrentHashMap<>();

    @Override
    public AttAutoExportItem saveItem(AttAutoExportItem item) {
        // A blank id and an id that matches no row both lead to a new entity, so an unknown id is
        // stored as a new export instead of failing.
        AttAutoExport autoExport = StringUtils.isBlank(item.getId()) ? null : attAutoExportDao.findById(item.getId()).orElse(null);
        if (autoExport == null) {
            autoExport = new AttAutoExport();
            // Only a new export gets the enabled status by default; an existing one keeps the
            // status it has unless the item names another.
            item.setJobStatus(StringUtils.defaultIfBlank(item.getJobStatus(), AttAutoExportConstant.JOBSTATUS_ENABLE));
        }
        // The cron is always recomputed from frequency and interval, so any cron the caller sent
        // is overwritten.
        item.setJobCron(AttTimingServiceImpl.cron(item.getTimeSendFrequency(), item.getTimeSendInterval()));
        item.setJobName(StringUtils.defaultIfBlank(item.getJobName(), item.getFileName()));
        item.setJobClass(getClass().getSimpleName());
        ModelUtil.copyPropertiesIgnoreNull(item, autoExport);
        attAutoExportDao.save(autoExport);
        // The id is read back after save so that the generated id of a new export reaches the
        // caller.
        item.setId(autoExport.getId());
        // The task is built from a fresh copy of the saved entity, not from the request, so fields
        // the request left null still come from the stored row.
        schedule(ModelUtil.copyProperties(autoExport, new AttAutoExportItem()));
        return item;
    }

    private void schedule(AttAutoExportItem item) {
        // Cancelling before re-adding means that saving, enabling or disabling never leaves an
        // older task running beside the new one. cancel(false) lets a run already in progress
        // finish.
        ScheduledFuture<?> running = jobs.remove(item.getId());
        if (running != null) {
            running.cancel(false);
        }
        // Only enabled exports with a cron are registered, so disabling an export just ends with
        // its old task cancelled.
        if (AttAutoExportConstant.JOBSTATUS_ENABLE.equals(item.getJobStatus()) && StringUtils.isNotBlank(item.getJobCron())) {
            String id = item.getId();
            // The task captures only the id, so each run reloads the export and sees later edits.
            // If the export has been deleted meanwhile, send returns at once.
            jobs.put(id, scheduleService.startScheduleTask(() -> send(id), item.getJobCron()));
        }
    }

    /**
     * Sends the report of the day (or month) before.
     */
    public void send(String id) {
        AttAutoExportItem item = getItemById(id);
        if (item == null) {
            return;
        }
        // today is midnight of the current day. A daily run covers yesterday 00:00:00.000 to today
        // minus one millisecond; for example, a run on day 10 covers all of day 9.
        Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
        Date begin = DateUtils.addDays(today, -1);
        if (AttAutoExportConstant.TIMESENDFREQUENCY_MONTH.equals(item.getTimeSendFrequency())) {
            Date month = DateUtils.truncate(today, Calendar.MONTH);
            // With the last-day interval the run falls inside the month it reports, so the range
            // starts at the first of the current month. Otherwise (first-day interval) it starts
            // at the first of the month before. For example, a run on the first of a month with
            // the first-day interval reports the whole previous month.
            begin = AttAutoExportConstant.TIMEINTERVAL_LASTDAYOFMONTH.equals(item.getTimeSendInterval()) ? month : DateUtils.addMonths(month, -1);
        }
        // A monthly range ends one millisecond before the next month begins, so it runs from the
        // 1st 00:00 to the last day 23:59:59.999.
        Date end = AttAutoExportConstant.TIMESENDFREQUENCY_MONTH.equals(item.getTimeSendFrequency())
            ? DateUtils.addMilliseconds(DateUtils.addMonths(begin, 1), -1) : DateUtils.addMilliseconds(today, -1);
        try {
            File file = write(item, begin, end);
            // FTP and SFTP take precedence over mail. With neither of them and no recipients, the
            // file is written but sent nowhere.
            if (AttAutoExportConstant.SENDFORMAT_FTP.equals(item.getSendFormat())) {
                ftp(item.getFtpUrl(), item.getFtpPort(), item.getFtpUsername(), item.getFtpPassword(), file);
            } else if (AttAutoExportConstant.SENDFORMAT_SFTP.equals(item.getSendFormat())) {
                sftp(item.getFtpUrl(), item.getFtpPort(), item.getFtpUsername(), item.getFtpPassword(), file);
            } else if (StringUtils.isNotBlank(item.getEmailRecipients())) {
                baseSendMailService.sendSampleHtmlMail(item.getEmailRecipients(), StringUtils.defaultIfBlank(item.getEmailSubject(), file.getName()),
                    item.getEmailContent(), file.getAbsolutePath());
            }
        } catch (Exception e) {
            // Any failure (query, file, upload or mail) is logged with the export id and
            // swallowed, so the exception never reaches the scheduler.
            log.error("att auto export " + id, e);
        }
    }

    /**
     * @return the file of the report of the range, named by the export's name and the range's
     *         first day
     */
    File write(AttAutoExportItem item, Date begin, Date end) throws Exception {
        List<?> rows;
        Class itemClass;
        // The filter's department ids win; the export's own department is used only when they are
        // blank.
        String deptIds = StringUtils.defaultIfBlank(item.getFilterDeptIds(), item.getDeptId());
        // defaultString keeps a null report type from throwing in the switch; such an export falls
        // to the transaction list in the default branch.
        switch (StringUtils.defaultString(item.getReportType())) {
            case AttAutoExportConstant.REPORTTYPE_DAYCARDDETAILREPORT:
                AttDayCardDetailItem cardCondition = new AttDayCardDetailItem();
                // The card detail query takes its range as formatted day strings, while the other
                // reports take Date values.
                cardCondition.setBeginDate(AttDateUtils.sdfDateyMd.format(begin));
                cardCondition.setEndDate(AttDateUtils.sdfDateyMd.format(end));
                cardCondition.setInDeptId(deptIds);
                itemClass = AttDayCardDetailItem.class;
                rows = attDayCardDetailService.getByCondition(cardCondition);
                break;
            case AttAutoExportConstant.REPORTTYPE_DAYDETAILREPORT:
                AttDayDetailReportItem dayCondition = new AttDayDetailReportItem();
                dayCondition.setStartDatetimeBegin(begin);
                dayCondition.setStartDatetimeEnd(end);
                dayCondition.setInDeptId(deptIds);
                itemClass = AttDayDetailReportItem.class;
                rows = attDayDetailReportService.getByCondition(dayCondition);
                break;
            case AttAutoExportConstant.REPORTTYPE_ABNORMAL_REPORT:
                AttAbnormalReportItem abnormalCondition = new AttAbnormalReportItem();
                abnormalCondition.setStartDatetimeBegin(begin);
                abnormalCondition.setStartDatetimeEnd(end);
                abnormalCondition.setInDeptId(deptIds);
                itemClass = AttAbnormalReportItem.class;
                // The abnormal and both month reports go through paged queries with the bounds 0
                // and MAX_ROWS - 1. The card detail, day detail and transaction queries pass no
                // such bound.
                rows = attAbnormalReportService.getItemData(null, abnormalCondition, 0, MAX_ROWS - 1);
                break;
            case AttAutoExportConstant.REPORTTYPE_MONTHDETAIL_REPORT:
                AttMonthDetailReportItem monthCondition = new AttMonthDetailReportItem();
                monthCondition.setMonthStart(begin);
                monthCondition.setMonthEnd(end);
                monthCondition.setInDeptId(deptIds);
                itemClass = AttMonthDetailReportItem.class;
                rows = attMonthDetailReportService.getMonthDetailReportItemData(null, monthCondition, 0, MAX_ROWS - 1, false);
                break;
            case AttAutoExportConstant.REPORTTYPE_MONTHSTATISTICAL_REPORT:
                AttMonthStatisticalReportItem statisticalCondition = new AttMonthStatisticalReportItem();
                statisticalCondition.setMonthStart(begin);
                statisticalCondition.setMonthEnd(end);
                statisticalCondition.setInDeptId(deptIds);
                itemClass = AttMonthStatisticalReportItem.class;
                rows = attMonthStatisticalReportService.getMonthStatisticalReportItemData(null, statisticalCondition, 0, MAX_ROWS - 1);
                break;
            // Any other or missing report type exports the punch transactions.
            default:
                AttTransactionItem transactionCondition = new AttTransactionItem();
                transactionCondition.setBeginDate(begin);
                transactionCondition.setEndDate(end);
                transactionCondition.setInDeptId(deptIds);
                itemClass = AttTransactionItem.class;
                rows = attTransactionService.getByCondition(transactionCondition);
        }
        // The name is the export's file name (or "att") followed by begin, formatted with the
        // chosen pattern after its hyphens are removed. For example, "daily" with "yyyy-MM-dd"
        // uses the pattern "yyyyMMdd", giving "daily" followed by eight digits.
        String fileName = StringUtils.defaultIfBlank(item.getFileName(), "att") + DateUtil.dateToString(begin,
            StringUtils.defaultIfBlank(item.getFileDateFormat(), "yyyyMMdd").replace("-", ""));
        // one folder an export: the file of its run before, sent since, makes room
        File dir = new File(FileUtils.getTempDirectory(), "attAutoExport" + item.getId());
        FileUtils.deleteQuietly(dir);
        Files.createDirectories(dir.toPath());
        // The columns keep their insertion order, so the header labels and each row's values come
        // out in the same column order.
        JSONObject columns = columns(itemClass);
        if (AttAutoExportConstant.FILETYPE_EXCEL.equals(item.getFileType())) {
            File file = new File(dir, fileName + ".xlsx");
            // ExcelUtil writes into dir under the same name as file, so the File returned here
            // points at what it wrote.
            ExcelUtil.generateExcel((List) rows, itemClass, columns.toJSONString(), file.getName(), ExcelUtil.XLSX, dir.getAbsolutePath() + File.separator,
                null);
            return file;
        }
        File file = new File(dir, fileName + ".txt");
        // The first txt line holds the column labels joined by tabs.
        StringBuilder text = new StringBuilder(columns.values().stream().map(String::valueOf).collect(Collectors.joining("\t")));
        for (Object row : rows) {
            // Each column key is read as a bean property of the row, so every kept field needs a
            // readable getter on the row class.
            BeanWrapper values = PropertyAccessorFactory.forBeanPropertyAccess(row);
            text.append("\n").append(columns.keySet().stream().map(key -> {
                Object value = values.getPropertyValue(key);
                // Dates are written with the date-time style, null becomes an empty cell, and any
                // other value uses toString.
                return value instanceof Date ? DateUtil.dateToString((Date) value, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS) : value == null ? "" : value.toString();
            }).collect(Collectors.joining("\t")));
        }
        // The text is written as UTF-8 bytes with no byte order mark.
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** the columns that the grid shows, by field name, with their labels */
    private static JSONObject columns(Class<?> itemClass) {
        // The true flag makes the fastjson object keep insertion order, which is the order in
        // which getDeclaredFields returns the fields.
        JSONObject columns = new JSONObject(true);
        // Only fields declared on the class itself are read; inherited fields get no column.
        for (Field field : itemClass.getDeclaredFields()) {
            GridColumn column = field.getAnnotation(GridColumn.class);
            // A field gets a column only when it is shown, is not a dynamic column and is not the
            // checkbox column.
            if (column != null && column.show() && StringUtils.isBlank(column.dynamicColumn()) && !column.checkbox()) {
                // A "#cspan" or blank label falls back to the second header, then to the field
                // name, and that key is translated by I18nUtil.
                String label = "#cspan".equals(column.label()) || StringUtils.isBlank(column.label()) ? column.secHeader() : column.label();
                columns.put(field.getName(), I18nUtil.i18nCode(StringUtils.defaultIfBlank(label, field.getName())));
            }
        }
        return columns;
    }

    private static void ftp(String host, Integer port, String user, String password, File file) throws Exception {
        FTPClient client = new FTPClient();
        try {
            // A null port means the standard FTP port 21.
            client.connect(host, port == null ? 21 : port);
            // A refused login becomes an exception, so send logs it and ftpTest returns false.
            if (!client.login(user, password)) {
                throw new IllegalStateException("ftp login refused");
            }
            // A null file stops after login; ftpTest uses this to check only the connection and
            // the credentials.
            if (file != null) {
                client.enterLocalPassiveMode();
                // Binary type stops the transfer from changing line endings, which would corrupt
                // xlsx bytes.
                client.setFileType(FTP.BINARY_FILE_TYPE);
                try (InputStream in = new FileInputStream(file)) {
                    // The file is stored under its own name in the login's working directory; a
                    // false result from storeFile becomes an exception.
                    if (!client.storeFile(file.getName(), in)) {
                        throw new IllegalStateException("ftp upload refused");
                    }
                }
            }
            client.logout();
        } finally {
            // Disconnecting in finally closes the connection whether connect, login or upload
            // failed.
            if (client.isConnected()) {
                client.disconnect();
            }
        }
    }

    private static void sftp(String host, Integer port, String user, String password, File file) throws Exception {
        // A null port means the standard SSH port 22.
        Session session = new JSch().getSession(user, host, port == null ? 22 : port);
        session.setPassword(password);
        session.setConfig("StrictHostKeyChecking", "no");
        try {
            // Both the session and the channel wait at most 10000 ms to connect.
            session.connect(10000);
            if (file != null) {
                ChannelSftp channel = (ChannelSftp) session.openChannel("sftp");
                channel.connect(10000);
                try {
                    // The file is uploaded under its own name into the remote working directory.
                    channel.put(file.getAbsolutePath(), file.getName());
                } finally {
                    channel.disconnect();
                }
            }
        } finally {
            // The session is closed in finally, even when opening the channel or the upload fails.
            session.disconnect();
        }
    }

    @Override
    public List<AttAutoExportItem> getByCondition(AttAutoExportItem item) {
        return attAutoExportDao.getItemsBySql(AttAutoExportItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttAutoExportItem getItemById(String id) {
        // A blank id returns null without any query; otherwise the first export matching a
        // condition built from the id is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new AttAutoExportItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public void initAutoExport() {
        // Every stored export passes through schedule, which registers only the enabled ones that
        // have a cron.
        getByCondition(new AttAutoExportItem()).forEach(this::schedule);
    }

    @Override
    public void enable(String id) {
        setJobStatus(id, AttAutoExportConstant.JOBSTATUS_ENABLE);
    }

    @Override
    public void disable(String id) {
        setJobStatus(id, AttAutoExportConstant.JOBSTATUS_DISABLE);
    }

    private void setJobStatus(String ids, String status) {
        // ids is a list of ids; ids with no stored row are skipped without error.
        for (String id : StrUtil.strToList(ids)) {
            attAutoExportDao.findById(id).ifPresent(autoExport -> {
                autoExport.setJobStatus(status);
                attAutoExportDao.save(autoExport);
                // Rescheduling from the saved entity cancels the old task, and an enabled export
                // gets a new one.
                schedule(ModelUtil.copyProperties(autoExport, new AttAutoExportItem()));
            });
        }
    }

    @Override
    public boolean completeMailInfo() {
        return baseMailService.completeMailInfo();
    }

    /**
     * Logs in to the FTP (1) or SFTP (2) server.
     *
     * @param objectFlag the send format
     * @param account the server's address
     * @param sort its port
     * @param ip the user
     * @param remarks the password
     */
    @Override
    public boolean ftpTest(String objectFlag, String account, int sort, String ip, String remarks) {
        // A null file limits the check to connecting and logging in. Any exception, including a
        // refused login, is logged at info level and returns false.
        try {
            if (AttAutoExportConstant.SENDFORMAT_SFTP.equals(objectFlag)) {
                sftp(account, sort, ip, remarks, null);
            } else {
                ftp(account, sort, ip, remarks, null);
            }
            return true;
        } catch (Exception e) {
            log.info("att auto export server test: {}", e.getMessage());
            return false;
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // The task is cancelled before the row goes, so a pending run cannot fire for a
            // deleted export; if it did, send would find no export and return.
            ScheduledFuture<?> running = jobs.remove(id);
            if (running != null) {
                running.cancel(false);
            }
            attAutoExportDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attAutoExportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
