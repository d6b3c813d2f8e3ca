/*
 * Stores and serves lift-device event records. Lines from a device, whether real-time or from a
 * USB file, pass through keepRTLog, which parses the tab-separated pairs, resolves the device,
 * event definition and person, builds a unique key and hands the item to saveItem. saveItem skips
 * a new record whose key is already stored and passes a normal-level event with a pin to the
 * first-in-last-out service. Listing, paging and counting all go through getItemsByPage, which
 * turns a condition item into SQL. The auth-filtered loaders first narrow the condition to the
 * session's area names and department codes.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.api.vo.EleApiTransactionItem;
import com.quanetia.zkbiosecurity.ele.constants.EleCacheKeyConstants;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.dao.EleTransactionDao;
import com.quanetia.zkbiosecurity.ele.model.EleTransaction;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceEventService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFirstInLastOutService;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageService;
import com.quanetia.zkbiosecurity.ele.service.EleTransactionService;
import com.quanetia.zkbiosecurity.ele.vo.EleAlarmTransactionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lift records: kept once each (device, index, time and event make the key), listed within the
 * areas and departments of the user, exported, cleaned, and mailed to the alarm receivers.
 */
@Service
@Transactional
public class EleTransactionServiceImpl implements EleTransactionService {

    /** the record fields whose values the screen's filter lists */
    private static final Set<String> FILTER_FIELDS = Set.of("devAlias", "devSn", "eventName", "eventPointName", "areaName",
        "verifyModeName", "readerName", "deptName");

    @Autowired
    private EleTransactionDao eleTransactionDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    /**
     * Read only by sendAlarmMail, which takes the alarm receivers from a Redis string value.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private EleFirstInLastOutService eleFirstInLastOutService;
    @Autowired
    private EleDeviceEventService eleDeviceEventService;
    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;
    @Autowired
    @Lazy
    private EleGlobalLinkageService eleGlobalLinkageService;
    /**
     * Used only by getFieldList, for its distinct-value JPQL query.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /** Keeps the record once; a record of a person's normal event goes into his first in and last out. */
    @Override
    public EleTransactionItem saveItem(EleTransactionItem item) {
        // Only a new item (blank id) with a non-blank key is checked. A duplicate is returned
        // unchanged and still has no id, which handleRTLog reads as "kept before". An item that
        // has an id is always saved.
        if (StringUtils.isBlank(item.getId()) && StringUtils.isNotBlank(item.getUniqueKey())
            && eleTransactionDao.existsByUniqueKey(item.getUniqueKey())) {
            return item;
        }
        // An id that matches no row falls back to a fresh entity. Null fields of the item leave
        // the stored values as they are.
        EleTransaction transaction = StringUtils.isBlank(item.getId()) ? new EleTransaction()
            : eleTransactionDao.findById(item.getId()).orElseGet(EleTransaction::new);
        ModelUtil.copyPropertiesIgnoreNull(item, transaction);
        eleTransactionDao.save(transaction);
        // The id written back is what lets callers tell a fresh save from a skipped duplicate.
        item.setId(transaction.getId());
        // The level is compared as a boxed Integer, so a record with a null level never matches.
        // keepRTLog leaves the pin unset when the device sent "0".
        if (StringUtils.isNotBlank(item.getPin()) && Objects.equals(item.getEventLevel(), (int) EleConstants.EVENT_NORMAL)) {
            eleFirstInLastOutService.saveFirstInLastOutHandle(item);
        }
        return item;
    }

    @Override
    public List<EleTransactionItem> getByCondition(EleTransactionItem item) {
        return eleTransactionDao.getItemsBySql(EleTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleTransactionItem getItemById(String id) {
        // A blank id returns null without querying.
        EleTransaction transaction = StringUtils.isBlank(id) ? null : eleTransactionDao.findById(id).orElse(null);
        return transaction == null ? null : ModelUtil.copyProperties(transaction, new EleTransactionItem());
    }

    /** @return the values that the records hold in the field (one the filter offers), each once */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> getFieldList(String field, String dataType) {
        // The field name is concatenated into the query text, so only names in FILTER_FIELDS get
        // that far. Any other name, including null, gives an empty list.
        if (!FILTER_FIELDS.contains(field)) {
            return new ArrayList<>();
        }
        return entityManager.createQuery("select distinct t." + field + " from EleTransaction t where t." + field + " is not null")
            .getResultList();
    }

    @Override
    public void deleteAllData() {
        eleTransactionDao.deleteAllInBatch();
    }

    /** Deletes the records of the exception events (those that the exception report lists). */
    @Override
    public void deleteAllExceptionData() {
        // Exception records are whatever the SQL built from an empty EleAlarmTransactionItem
        // selects. Their ids are collected into a set before the delete.
        List<EleAlarmTransactionItem> items = eleTransactionDao.getItemsBySql(EleAlarmTransactionItem.class,
            SQLUtil.getSqlByItem(new EleAlarmTransactionItem()));
        eleTransactionDao.deleteAllById(items.stream().map(EleAlarmTransactionItem::getId).collect(Collectors.toSet()));
    }

    /** @return the rows page to pageSize (both counted from 0, both included), as the exports ask */
    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> getItemData(Class<T> clazz, BaseItem item, int page, int pageSize) {
        // page and pageSize pass straight through to getRowsBySql.
        return eleTransactionDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    /** Keeps one real-time record of a lift device; a new one sets off the global linkages of its event. */
    @Override
    public void handleRTLog(String rtLog, String sn) {
        EleTransactionItem item = keepRTLog(rtLog, sn);
        // keepRTLog returns null for a line it cannot use and an id-less item for a duplicate.
        // Only a freshly saved record triggers linkage, keyed by the "ele" module and its event
        // number, with an empty parameter map.
        if (item != null && item.getId() != null) {
            eleGlobalLinkageService.globalLinkage("ele", item.getEventNo(), item, new HashMap<>());
        }
    }

    /**
     * Keeps one record of a lift device (tab-separated key=value pairs: time, pin, cardno, event,
     * eventaddr, verifytype, index, sn) of the device of that serial number.
     *
     * @return the record (with no id when it was kept before), null when it is none
     */
    private EleTransactionItem keepRTLog(String rtLog, String sn) {
        // A null line becomes empty. The device comes from the line's own sn, falling back to the
        // argument when that is blank. A negative event such as "event=-5" passes the check
        // because the minus is stripped first. A missing or non-numeric event, an unknown device
        // or an unparseable time makes the line count as none.
        Map<String, String> data = DeviceDataUtil.formateStrToMap(StringUtils.trimToEmpty(rtLog), "\t");
        Date eventTime = DateUtil.stringToDate(data.get("time"));
        EleDeviceItem device = eleDeviceService.getItemBySn(StringUtils.defaultIfBlank(data.get("sn"), sn));
        if (device == null || eventTime == null || !NumberUtils.isDigits(StringUtils.removeStart(data.get("event"), "-"))) {
            return null;
        }
        // A digit string outside the short range, such as 40000, makes parseShort throw
        // NumberFormatException.
        short eventNo = Short.parseShort(data.get("event"));
        EleTransactionItem item = new EleTransactionItem();
        item.setEventTime(eventTime);
        item.setEventNo(eventNo);
        item.setLogId(NumberUtils.isDigits(data.get("index")) ? Integer.valueOf(data.get("index")) : null);
        // For example, serial "ABC", index "12", time 1000 ms and event 27 give "ABC_12_1000_27".
        // A missing index gives "ABC__1000_27", and logId then stays null.
        item.setUniqueKey(device.getSn() + "_" + StringUtils.defaultString(data.get("index")) + "_" + eventTime.getTime() + "_" + eventNo);
        item.setDevId(device.getId());
        item.setDevSn(device.getSn());
        item.setDevAlias(device.getAlias());
        item.setAreaName(device.getAuthAreaName());
        // A card number of "0" and a blank card number are both stored as no card.
        item.setCardNo(StringUtils.equals("0", data.get("cardno")) ? null : StringUtils.trimToNull(data.get("cardno")));
        // A missing or non-numeric verifytype becomes 200, and that number is then looked up in
        // VERIFY_MODE for the name.
        short verifyModeNo = NumberUtils.toShort(data.get("verifytype"), (short) 200);
        item.setVerifyModeNo(verifyModeNo);
        item.setVerifyModeName(EleConstants.VERIFY_MODE.get((int) verifyModeNo));
        item.setFloorNo(StringUtils.trimToNull(data.get("floorno")));
        // With no event definition for this device, the name is the event number as text and the
        // level is 0.
        EleDeviceEventItem event = eleDeviceEventService.getItemByDeviceIdAndEventNo(device.getId(), eventNo);
        item.setEventName(event == null ? String.valueOf(eventNo) : event.getName());
        item.setEventLevel(event == null || event.getEventLevel() == null ? 0 : event.getEventLevel().intValue());
        item.setEventPointType((short) 0);
        item.setEventPointId(device.getId());
        item.setEventPointName(device.getAlias());
        // A pin of "0" or a blank pin means no person. A pin that matches no person keeps the pin
        // but gets no name or department.
        String pin = StringUtils.trimToNull(data.get("pin"));
        if (pin != null && !"0".equals(pin)) {
            item.setPin(pin);
            PersPersonItem person = persPersonService.getItemByPin(pin);
            if (person != null) {
                item.setName(person.getName());
                item.setLastName(person.getLastName());
                item.setDeptCode(person.getDeptCode());
                item.setDeptName(person.getDeptName());
            }
        }
        // Saving through saveItem applies the duplicate check and the first-in-last-out step here
        // too.
        return saveItem(item);
    }

    @Override
    public int getEventLevel(EleDeviceEventItem deviceEventItem, Short eventType) {
        // The level comes from the event definition alone; it is 0 when the definition or its
        // level is null.
        return deviceEventItem == null || deviceEventItem.getEventLevel() == null ? 0 : deviceEventItem.getEventLevel();
    }

    /** Mails the subject and content to the alarm receivers that the lifts' settings keep. */
    @Override
    public void sendAlarmMail(String subject, String content) {
        // The stored receivers string goes into the email field as it is. A missing or blank value
        // means nothing is sent.
        String receivers = stringRedisTemplate.opsForValue().get(EleCacheKeyConstants.ELE_ALARM_RECEIVER);
        if (StringUtils.isBlank(receivers)) {
            return;
        }
        BaseMessageNotificationItem message = new BaseMessageNotificationItem();
        message.setModule("ele");
        message.setSubject(subject);
        message.setIsSendMail(true);
        message.setEmail(receivers);
        message.setContent(content);
        baseMessageNotificationService.sendMessage(message);
    }

    /**
     * @return the records of the time span, the page (from 1) of 200, each as its field map, under
     *         "data"
     */
    @Override
    public Map<String, String> dealQueryTransaction(int page, String startTime, String endTime) {
        EleTransactionItem condition = new EleTransactionItem();
        condition.setStartTime(DateUtil.stringToDate(startTime));
        condition.setEndTime(DateUtil.stringToDate(endTime));
        // The 1-based page becomes a 0-based index, so page 3 gives index 2, and page 0 or a
        // negative page gives index 0.
        Pager pager = getItemsByPage(condition, Math.max(page - 1, 0), 200);
        Map<String, String> result = new HashMap<>();
        result.put("total", String.valueOf(pager.getTotal()));
        // Both values are strings: the total as text and the rows as a JSON array.
        result.put("data", JSON.toJSONString(pager.getData()));
        return result;
    }

    /** Keeps the records of the map, each a map of the record's fields. */
    @Override
    public void batchInsertTrans(Map<String, Map<String, String>> transMap) {
        // Each inner map goes through JSON so that its keys bind by name onto the item's fields.
        // The outer keys are not read. saveItem skips records whose unique key is already stored.
        transMap.values().forEach(fields -> saveItem(JSON.parseObject(JSON.toJSONString(fields), EleTransactionItem.class)));
    }

    /**
     * The records of the person (pin, or all for blank) in the time span, newest first, the page
     * (from 1) of that size, as the API gives them.
     */
    @Override
    public List<EleApiTransactionItem> getApiTransactionList(String pin, Date startTime, Date endTime, Integer pageNo, Integer pageSize) {
        @SuppressWarnings("unchecked")
        List<EleTransactionItem> rows = getApiTransactionListByPage(pin, startTime, endTime, pageNo, pageSize).getData();
        return rows.stream().map(row -> {
            EleApiTransactionItem api = ModelUtil.copyProperties(row, new EleApiTransactionItem());
            // The other fields are copied by name; the event time becomes text in the
            // YYYY_MM_DD_HH_MM_SS style, or null.
            api.setEventTime(row.getEventTime() == null ? null : DateUtil.dateToString(row.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            return api;
        }).collect(Collectors.toList());
    }

    @Override
    public Pager getApiTransactionListByPage(String pin, Date startTime, Date endTime, Integer pageNo, Integer pageSize) {
        EleTransactionItem condition = new EleTransactionItem();
        // A blank pin becomes null, so all persons match. A null pageNo, or one of 1 or less,
        // gives index 0, and a null pageSize gives 100. For example, pageNo 3 with size 50 reads
        // index 2 of 50-row pages.
        condition.setPinEqual(StringUtils.trimToNull(pin));
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        int page = pageNo == null ? 0 : Math.max(pageNo - 1, 0);
        return getItemsByPage(condition, page, pageSize == null ? 100 : pageSize);
    }

    @Override
    public boolean isFileExist(String path) {
        // The path is resolved through FileUtils.getLocalFullPath before the existence check; a
        // blank path is false.
        return StringUtils.isNotBlank(path) && new File(FileUtils.getLocalFullPath(path)).exists();
    }

    /** The records go to the modules that take lift records: none takes them in this platform. */
    @Override
    public void handlerTransfer(List<EleTransactionItem> transactionItems) {
        // Each item goes through saveItem, so an item with an id updates its row, and a new one
        // whose key is already stored is skipped.
        transactionItems.forEach(this::saveItem);
    }

    /** Deletes the records older than the days given. */
    @Override
    public void executeEleDataClean(String days) {
        // Only an all-digit value acts. For example, "7" deletes records before the start of today
        // minus 7 days, while "-3", blank or null delete nothing.
        if (NumberUtils.isDigits(days)) {
            eleTransactionDao.deleteByEventTimeBefore(DateUtil.addDay(DateUtil.getTodayBeginTime(), -Integer.parseInt(days)));
        }
    }

    /** The linked video belongs to the video module, which is not in this platform: there is none. */
    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public Map<String, Object> getVideoFileValidate(String id) {
        Map<String, Object> ret = new HashMap<>();
        // The result always holds a failure message under "ret".
        ret.put("ret", ZKResultMsg.failMsg("common_linkIO_fail"));
        return ret;
    }

    @Override
    public String getMailContent(EleTransactionItem item) {
        // Mail separates the lines with <br/>, while SMS and Line content use a newline.
        return content(item, "<br/>");
    }

    @Override
    public String getSMSContent(EleTransactionItem item) {
        return content(item, "\n");
    }

    @Override
    public String getLineContent(EleTransactionItem item) {
        return content(item, "\n");
    }

    private String content(EleTransactionItem item, String newLine) {
        // Seven label-value lines are built, with labels from i18n keys. The stored event name is
        // passed through i18nCode too, so a name that is a key is translated. Null fields print
        // empty, and the last line has no trailing separator.
        return I18nUtil.i18nCode("common_time") + ": " + (item.getEventTime() == null ? ""
            : DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)) + newLine
            + I18nUtil.i18nCode("base_area_name") + ": " + StringUtils.defaultString(item.getAreaName()) + newLine
            + I18nUtil.i18nCode("common_dev_name") + ": " + StringUtils.defaultString(item.getDevAlias()) + newLine
            + I18nUtil.i18nCode("common_eventPoint") + ": " + StringUtils.defaultString(item.getEventPointName()) + newLine
            + I18nUtil.i18nCode("common_eventDescription") + ": " + I18nUtil.i18nCode(StringUtils.defaultString(item.getEventName())) + newLine
            + I18nUtil.i18nCode("pers_person_pin") + ": " + StringUtils.defaultString(item.getPin()) + newLine
            + I18nUtil.i18nCode("pers_person_name") + ": " + getPersonAllName(item.getName(), item.getLastName());
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String sessionId, EleTransactionItem item, int page, int size) {
        // These overwrite any areaNameIn and deptCodeIn the caller set on the item. The alarm
        // loader below does the same.
        item.setAreaNameIn(getAreaNamesByAuthFilter(sessionId));
        item.setDeptCodeIn(getDeptCodesByAuthFilter(sessionId));
        return getItemsByPage(item, page, size);
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String sessionId, EleTransactionItem item, int page, int size, long limit) {
        return loadTransactionByAuthUserFilter(sessionId, item, page, size);
    }

    @Override
    public Pager loadAlarmTransactionByAuthUserFilter(String sessionId, EleAlarmTransactionItem item, int page, int size) {
        item.setAreaNameIn(getAreaNamesByAuthFilter(sessionId));
        item.setDeptCodeIn(getDeptCodesByAuthFilter(sessionId));
        return getItemsByPage(item, page, size);
    }

    @Override
    public Pager loadAlarmTransactionByAuthUserFilter(String sessionId, EleAlarmTransactionItem item, int page, int size, long limit) {
        return loadAlarmTransactionByAuthUserFilter(sessionId, item, page, size);
    }

    @Override
    public String getAreaNamesByAuthFilter(String sessionId) {
        return authSessionProvider.getAreaNamesByAuthFilter(sessionId);
    }

    @Override
    public String getDeptCodesByAuthFilter(String sessionId) {
        return authSessionProvider.getDeptCodeByAuthFilter(sessionId);
    }

    @Override
    public Long countEleTransactionByCondition(EleTransactionItem item) {
        // The count reads the total of a one-row page at index 0.
        return (long) getItemsByPage(item, 0, 1).getTotal();
    }

    @Override
    public Boolean validDevSn(String devSn) {
        // A serial is valid only when it is non-blank and a device with it exists.
        return StringUtils.isNotBlank(devSn) && eleDeviceService.getItemBySn(devSn) != null;
    }

    /** Keeps the records of a device's USB file (one record a line, as the device logs them). */
    @Override
    public ZKResultMsg importUSBRecordStr(List<String> records, String sn) {
        // An unknown serial rejects the whole import. Otherwise blank lines are skipped and every
        // other line is parsed as keepRTLog parses a real-time line. Unusable lines drop silently,
        // success is returned regardless, and no linkage is fired, unlike handleRTLog.
        if (!validDevSn(sn)) {
            return ZKResultMsg.failMsg("common_dev_notExistDev");
        }
        records.stream().filter(StringUtils::isNotBlank).forEach(record -> keepRTLog(record, sn));
        return ZKResultMsg.successMsg();
    }

    @Override
    public String getPersonAllName(String name, String lastName) {
        // For example, "Ann" and "Lee" give "Ann Lee", a null name with "Lee" gives "Lee" after
        // the trim, and both blank give "".
        return (StringUtils.defaultString(name) + (StringUtils.isNotBlank(lastName) ? " " + lastName : "")).trim();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are split by StrUtil.strToList and deleted in one call.
        eleTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, so an EleAlarmTransactionItem condition gives
        // alarm rows.
        return eleTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
