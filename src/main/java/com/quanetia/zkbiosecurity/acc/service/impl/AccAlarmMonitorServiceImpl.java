/*
 * Turns access records of alarm events into stored alarms, moves them between statuses through
 * changeStatus with one history row per change, and feeds the monitor pages, the app, and mail and
 * SMS notices. addByTransaction saves an alarm and then pushes the not-acknowledged set over the
 * messaging topic. The readers query the DAO and filter by status or page in memory. An alarm's
 * number is the id of a row newly saved in a separate number table. The lazily injected
 * transaction service is used only for mail and SMS text.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.dao.AccAlarmMonitorBEventNumDao;
import com.quanetia.zkbiosecurity.acc.dao.AccAlarmMonitorDao;
import com.quanetia.zkbiosecurity.acc.dao.AccAlarmMonitorHistoryDao;
import com.quanetia.zkbiosecurity.acc.model.AccAlarmMonitor;
import com.quanetia.zkbiosecurity.acc.model.AccAlarmMonitorBEventNum;
import com.quanetia.zkbiosecurity.acc.model.AccAlarmMonitorHistory;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorHistoryItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The alarm monitor: every record of an alarm event becomes an alarm (numbered, status 0 new, 1 in
 * process, 2 acknowledged) until someone acknowledges it; each change of status is kept in its
 * history. The alarms not acknowledged go to the monitor pages (/topic/accAlarmMonitor/getEventData).
 */
@Service
@Transactional
public class AccAlarmMonitorServiceImpl implements AccAlarmMonitorService {

    /**
     * Status values stored on alarms and history rows. The filters and the analysis below compare
     * only against these three values.
     */
    private static final short STATUS_NEW = 0;
    private static final short STATUS_IN_PROCESS = 1;
    /** AccConstants.DEV_ALARMEVENTPRIORITY_HIGH; a literal, so that making the bean does not load AccConstants (its texts need the context) */
    private static final short STATUS_ACKNOWLEDGED = 2;
    /**
     * Default page length for getFirstPage, and the fixed length of each page from
     * getAccAlarmData.
     */
    private static final int PAGE_SIZE = 20;

    @Autowired
    private AccAlarmMonitorDao accAlarmMonitorDao;
    @Autowired
    private AccAlarmMonitorHistoryDao accAlarmMonitorHistoryDao;
    @Autowired
    private AccAlarmMonitorBEventNumDao accAlarmMonitorBEventNumDao;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    @Lazy
    private AccTransactionService accTransactionService;

    /**
     * Mails the alarm of the record to the addresses given, under the text of the template.
     */
    @Override
    public void sendAlarmMail(String template, AccTransactionItem item, String mailTo) {
        // With no address, nothing is built or sent.
        if (StringUtils.isBlank(mailTo)) {
            return;
        }
        BaseMessageNotificationItem message = message(item);
        message.setIsSendMail(true);
        message.setEmail(mailTo);
        // The template text comes first and the record's mail body is appended after it. A null
        // template adds nothing.
        message.setContent(StringUtils.defaultString(template) + accTransactionService.getMailContent(item));
        baseMessageNotificationService.sendMessage(message);
    }

    @Override
    public void sendAlarmSMS(AccTransactionItem item, String phoneStr) {
        // Unlike the mail, the SMS text is only the transaction service's content, with no
        // template in front.
        if (StringUtils.isBlank(phoneStr)) {
            return;
        }
        BaseMessageNotificationItem message = message(item);
        message.setSendSMS(true);
        message.setMobilePhone(phoneStr);
        message.setContent(accTransactionService.getSMSContent(item));
        baseMessageNotificationService.sendMessage(message);
    }

    /**
     * Builds the base shared by both notices: module "acc", the record's pin, and a subject of the
     * translated module name and the translated event name joined by ": ". A null event name is
     * translated as an empty key.
     */
    private static BaseMessageNotificationItem message(AccTransactionItem item) {
        BaseMessageNotificationItem message = new BaseMessageNotificationItem();
        message.setModule("acc");
        message.setPin(item.getPin());
        message.setSubject(I18nUtil.i18nCode("acc_module") + ": " + I18nUtil.i18nCode(StringUtils.defaultString(item.getEventName())));
        return message;
    }

    @Override
    public List<AccAlarmMonitorItem> getAll() {
        // An empty condition item returns every alarm, whatever its status.
        return getAlarmEventByCondition(new AccAlarmMonitorItem());
    }

    @Override
    public AccAlarmMonitorItem saveItem(AccAlarmMonitorItem item) {
        // A blank id, or an id with no stored row, creates a new alarm. Otherwise the stored alarm
        // is updated, and null fields in the item leave its values untouched.
        AccAlarmMonitor monitor = StringUtils.isBlank(item.getId()) ? null : accAlarmMonitorDao.findById(item.getId()).orElse(null);
        if (monitor == null) {
            monitor = new AccAlarmMonitor();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, monitor);
        accAlarmMonitorDao.save(monitor);
        // The id is copied back so the caller's item carries the id of a newly created row.
        item.setId(monitor.getId());
        return item;
    }

    /**
     * Makes the alarm of the record (the next alarm number, status new) and sends the monitor the
     * alarms not acknowledged.
     */
    @Override
    public boolean addByTransaction(AccTransactionItem item) {
        // The name is the first and last name joined by a space and trimmed, so "Ann" with no last
        // name gives "Ann". The event number comes from saving a new, empty number-table row and
        // taking its id.
        AccAlarmMonitor monitor = new AccAlarmMonitor().setEventTime(item.getEventTime()).setDevAlias(item.getDevAlias())
            .setDevSn(item.getDevSn()).setEventPointName(item.getEventPointName()).setEventName(item.getEventName())
            .setName((StringUtils.defaultString(item.getName()) + " " + StringUtils.defaultString(item.getLastName())).trim())
            .setPin(item.getPin()).setReaderName(item.getReaderName()).setStatus(STATUS_NEW).setEventNo(item.getEventNo())
            .setAccTransactionId(item.getId()).setAreaName(item.getAreaName())
            .setEventNum(accAlarmMonitorBEventNumDao.save(new AccAlarmMonitorBEventNum()).getId());
        accAlarmMonitorDao.save(monitor);
        // false makes the push carry the alarms in process as well as the new ones.
        sendAllAlarmMonitorWS(false);
        return true;
    }

    /**
     * @param acceptOnly only the new alarms (else all not acknowledged)
     */
    @Override
    public JSONObject getAllJson(boolean acceptOnly) {
        return createJsonFromItems(notAcknowledged(acceptOnly, null));
    }

    private List<AccAlarmMonitorItem> notAcknowledged(boolean newOnly, String areaNames) {
        AccAlarmMonitorItem condition = new AccAlarmMonitorItem();
        // Blank area names become null, so the condition places no area restriction.
        condition.setAreaNameIn(StringUtils.defaultIfBlank(areaNames, null));
        // Status is filtered in memory after the query. newOnly keeps only status 0; otherwise
        // every status except 2 is kept, so in-process alarms stay.
        return getAlarmEventByCondition(condition).stream()
            .filter(a -> newOnly ? a.getStatus() == STATUS_NEW : a.getStatus() != STATUS_ACKNOWLEDGED).collect(Collectors.toList());
    }

    @Override
    public void sendAllAlarmMonitorWS(boolean acceptOnly) {
        // Every subscriber to the topic receives the same JSON that getAllJson returns, analysis
        // counts included.
        messagingTemplate.convertAndSend("/topic/accAlarmMonitor/getEventData", getAllJson(acceptOnly));
    }

    /**
     * Acknowledges the alarms of those ids (comma separated).
     */
    @Override
    public ZKResultMsg checkAlarmMonitor(String ids) {
        // Each id is acknowledged on its own. For an id with no alarm, changeStatus returns a
        // failure that this loop does not check, so the result is success either way.
        for (String id : StrUtil.strToList(ids)) {
            changeStatus(id, STATUS_ACKNOWLEDGED, null);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<AccAlarmMonitorItem> getAlarmEventByCondition(AccAlarmMonitorItem monitorItem) {
        return accAlarmMonitorDao.getItemsBySql(AccAlarmMonitorItem.class, SQLUtil.getSqlByItem(monitorItem));
    }

    /**
     * @return the alarm as the app shows it, with the number of alarms not acknowledged
     */
    @Override
    public JSONObject createAppData(AccAlarmMonitorItem monitorItem) {
        // count is taken over all alarms not acknowledged, not just the one converted here.
        JSONObject data = toJson(monitorItem);
        data.put("count", notAcknowledged(false, null).size());
        return data;
    }

    /**
     * @return the latest alarms not acknowledged, at most num
     */
    @Override
    public List<AccAlarmMonitorItem> getUncheckAlarmListBefore(String userId, int num) {
        // A negative num is raised to 0 and gives an empty list. The order is whatever the
        // condition query returns.
        return notAcknowledged(false, null).stream().limit(Math.max(num, 0)).collect(Collectors.toList());
    }

    /**
     * @param params eventNum: the alarms numbered after it (all not acknowledged when none)
     */
    @Override
    public List<AccAlarmMonitorItem> getDataByEventNum(Map params) {
        // A missing or non-numeric eventNum becomes 0. For example, eventNum "41" keeps the alarms
        // numbered 42 and up, plus any alarm with no number.
        long after = NumberUtils.toLong(Objects.toString(params == null ? null : params.get("eventNum"), null), 0);
        // The DAO already leaves out acknowledged alarms and orders them newest first, so only the
        // number filter remains.
        List<AccAlarmMonitor> monitors = accAlarmMonitorDao.findByStatusNotOrderByEventTimeDesc(STATUS_ACKNOWLEDGED);
        return monitors.stream().filter(m -> m.getEventNum() == null || m.getEventNum() > after).map(AccAlarmMonitorServiceImpl::toItem)
            .collect(Collectors.toList());
    }

    /**
     * @param params sn and doorName narrow the alarms to a device and an event point
     */
    @Override
    public List<AccAlarmMonitorItem> getNotAcknowledgedItemByPage(Map<String, String> params, int pageNo, long pageSize) {
        String sn = params == null ? null : params.get("sn");
        String doorName = params == null ? null : params.get("doorName");
        List<AccAlarmMonitor> monitors = accAlarmMonitorDao.findByStatusNotOrderByEventTimeDesc(STATUS_ACKNOWLEDGED);
        // Paging happens in memory after the device and door filters, with pageNo counted from 0.
        // For example, pageNo 2 with pageSize 20 skips 40 matches and takes up to 20. A negative
        // pageNo counts as 0.
        return monitors.stream().filter(m -> StringUtils.isBlank(sn) || sn.equals(m.getDevSn()))
            .filter(m -> StringUtils.isBlank(doorName) || doorName.equals(m.getEventPointName())).skip(Math.max(pageNo, 0) * pageSize)
            .limit(pageSize).map(AccAlarmMonitorServiceImpl::toItem).collect(Collectors.toList());
    }

    private static AccAlarmMonitorItem toItem(AccAlarmMonitor monitor) {
        AccAlarmMonitorItem item = ModelUtil.copyProperties(monitor, new AccAlarmMonitorItem());
        item.setId(monitor.getId());
        return item;
    }

    /**
     * @return rows (the alarms), total and the analysis of the alarms not acknowledged
     */
    @Override
    public JSONObject createJsonFromItems(List<AccAlarmMonitorItem> items) {
        // total is the number of items passed in, while analysis is computed over every stored
        // alarm, so a paged call still reports full counts.
        JSONArray rows = new JSONArray();
        items.forEach(item -> rows.add(toJson(item)));
        JSONObject json = new JSONObject();
        json.put("rows", rows);
        json.put("total", rows.size());
        json.put("analysis", getAnalysis());
        return json;
    }

    private static JSONObject toJson(AccAlarmMonitorItem item) {
        JSONObject json = new JSONObject();
        json.put("id", item.getId());
        // A missing time is sent as an empty string, so the page always receives a string.
        json.put("eventTime", item.getEventTime() == null ? "" : DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        json.put("devAlias", item.getDevAlias());
        json.put("eventPointName", item.getEventPointName());
        // The stored event name is used as the i18n key, and the page gets its translation.
        json.put("eventName", I18nUtil.i18nCode(StringUtils.defaultString(item.getEventName())));
        json.put("eventNo", item.getEventNo());
        json.put("name", item.getName());
        json.put("pin", item.getPin());
        json.put("readerName", item.getReaderName());
        json.put("status", item.getStatus());
        json.put("accTransactionId", item.getAccTransactionId());
        return json;
    }

    @Override
    public JSONObject getAnalysis() {
        return analysis(getAll());
    }

    /**
     * @return the number of alarms new (unhandled), in process and acknowledged, and those not
     *         acknowledged (total)
     */
    private static JSONObject analysis(List<AccAlarmMonitorItem> items) {
        // Each alarm needs a non-null status here, because groupingBy rejects null keys. Statuses
        // other than the three constants are counted but never reported.
        Map<Short, Long> byStatus = items.stream().collect(Collectors.groupingBy(AccAlarmMonitorItem::getStatus, Collectors.counting()));
        JSONObject analysis = new JSONObject();
        analysis.put("unhandled", byStatus.getOrDefault(STATUS_NEW, 0L));
        analysis.put("inProcess", byStatus.getOrDefault(STATUS_IN_PROCESS, 0L));
        analysis.put("acknowledged", byStatus.getOrDefault(STATUS_ACKNOWLEDGED, 0L));
        // total is new plus in process: 3 new, 1 in process and 5 acknowledged give a total of 4.
        analysis.put("total", byStatus.getOrDefault(STATUS_NEW, 0L) + byStatus.getOrDefault(STATUS_IN_PROCESS, 0L));
        return analysis;
    }

    /**
     * @return the events of the alarms of those ids, as the language shows them, comma separated
     */
    @Override
    public String getDescription(String ids) {
        // distinct removes repeated event names, so three alarms with two distinct events give two
        // names.
        return accAlarmMonitorDao.findByIdIn(StrUtil.strToList(ids)).stream().map(m -> I18nUtil.i18nCode(StringUtils.defaultString(m.getEventName())))
            .distinct().collect(Collectors.joining(","));
    }

    /**
     * Sets the status of the alarm and keeps the change in its history, with its description.
     */
    @Override
    public ZKResultMsg changeStatus(String alarmId, Short dealStatus, String dealDesc) {
        AccAlarmMonitor monitor = StringUtils.isBlank(alarmId) ? null : accAlarmMonitorDao.findById(alarmId).orElse(null);
        // An unknown or blank id, or a null status, fails without writing anything.
        if (monitor == null || dealStatus == null) {
            return ZKResultMsg.failMsg();
        }
        monitor.setStatus(dealStatus);
        accAlarmMonitorDao.save(monitor);
        // The history row is saved after the alarm and carries the new status, with the
        // description as its acknowledgement text.
        accAlarmMonitorHistoryDao.save(new AccAlarmMonitorHistory().setAccAlarmMonitor(monitor).setStatus(dealStatus).setAcknowledgement(dealDesc));
        return ZKResultMsg.successMsg();
    }

    /**
     * Mails how an alarm is dealt with (its status and description) to the address given.
     */
    @Override
    public ZKResultMsg sendAlarmStatusEmail(String dealStatus, Short dealDesc, String toEmail, String alarmInfo) {
        if (StringUtils.isBlank(toEmail)) {
            return ZKResultMsg.failMsg();
        }
        BaseMessageNotificationItem message = new BaseMessageNotificationItem();
        message.setModule("acc");
        message.setSubject(I18nUtil.i18nCode("acc_module") + ": " + I18nUtil.i18nCode("acc_alarm_acknowledgement"));
        message.setIsSendMail(true);
        message.setEmail(toEmail);
        // The content is the alarm text, a line break, then the dealStatus text and the dealDesc
        // value separated by a space. Nulls become empty.
        message.setContent(StringUtils.defaultString(alarmInfo) + "<br/>" + StringUtils.defaultString(dealStatus) + " "
            + Objects.toString(dealDesc, ""));
        baseMessageNotificationService.sendMessage(message);
        return ZKResultMsg.successMsg();
    }

    @Override
    public AccAlarmMonitorItem getById(String id) {
        // A blank id or an unknown id gives null instead of an item.
        return StringUtils.isBlank(id) ? null : accAlarmMonitorDao.findById(id).map(AccAlarmMonitorServiceImpl::toItem).orElse(null);
    }

    @Override
    public Pager getHistoryByPage(BaseItem item, int pageNo, int pageSize, long total) {
        // The item's own class is the row type of the page.
        return accAlarmMonitorHistoryDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public List getHistoryData(Class classname, BaseItem item, int pageNo, int pageSize) {
        return accAlarmMonitorHistoryDao.getRowsBySql(classname, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg clearHistoryData() {
        // Deletes every history row in one batch statement, while the alarms themselves remain.
        accAlarmMonitorHistoryDao.deleteAllInBatch();
        return ZKResultMsg.successMsg();
    }

    /**
     * @param params pageSize (20 when none)
     */
    @Override
    public List<AccAlarmMonitorItem> getFirstPage(Map params) {
        // A missing, non-numeric or non-positive pageSize falls back to 20. For example, "0" gives
        // 20 and "50" gives 50.
        int size = NumberUtils.toInt(Objects.toString(params == null ? null : params.get("pageSize"), null), PAGE_SIZE);
        // null params means no device or door filter, and page 0 means the newest alarms.
        return getNotAcknowledgedItemByPage(null, 0, size > 0 ? size : PAGE_SIZE);
    }

    @Override
    public Pager getPager(String sessionId, AccAlarmMonitorItem item, int pageNo, int pageSize, long total) {
        return accAlarmMonitorDao.getItemsBySql(AccAlarmMonitorItem.class, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> getItemData(Class<T> classname, BaseItem item, int pageNo, int pageSize) {
        return accAlarmMonitorDao.getRowsBySql(classname, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public JSONObject getAnalysisByAuthFilter(String sessionId) {
        AccAlarmMonitorItem condition = new AccAlarmMonitorItem();
        // The session's area names narrow the counts. When the provider gives none or a blank
        // value, it becomes null and every alarm is counted.
        condition.setAreaNameIn(StringUtils.defaultIfBlank(authSessionProvider.getAreaNamesByAuthFilter(sessionId), null));
        return analysis(getAlarmEventByCondition(condition));
    }

    /**
     * @param pageStartRow the first row (counted from 0) of the alarms not acknowledged
     */
    @Override
    public JSONObject getAccAlarmData(String pageStartRow) {
        // A missing or non-numeric start gives 0, and a negative one is raised to 0. Start 40
        // returns at most 20 alarms, beginning with the 41st.
        int start = Math.max(NumberUtils.toInt(pageStartRow), 0);
        return createJsonFromItems(notAcknowledged(false, null).stream().skip(start).limit(PAGE_SIZE).collect(Collectors.toList()));
    }

    /**
     * @return the records of the alarms of those ids (comma separated)
     */
    @Override
    public List<String> checkAccessAlarm(String ids) {
        // Alarms with no linked record id are dropped, so the list can be shorter than the list of
        // ids.
        return accAlarmMonitorDao.findByIdIn(StrUtil.strToList(ids)).stream().map(AccAlarmMonitor::getAccTransactionId)
            .filter(StringUtils::isNotBlank).collect(Collectors.toList());
    }
}
