/*
 * Keeps the records of the gates and answers the record screens and the API. handleRTLog turns the
 * log text a device uploads into records. It skips lines without a readable time and lines already
 * stored under the same unique key. Each record is filled with names from the device, gate,
 * reader, event table, area and person as they are at that moment, and a record with a person also
 * updates that person's last address. Queries pass a condition item through SQLUtil and page with
 * getItemsByPage, narrowed by the user's area names and department codes.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceEventDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgReaderDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgTransactionDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;
import com.quanetia.zkbiosecurity.psg.model.PsgDeviceEvent;
import com.quanetia.zkbiosecurity.psg.model.PsgGate;
import com.quanetia.zkbiosecurity.psg.model.PsgReader;
import com.quanetia.zkbiosecurity.psg.model.PsgTransaction;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonLastAddrService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgAlarmTransactionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionTodayItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiTransactionItem;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The records of the gates: what the devices report (a person passing, an alarm, an event of the gate),
 * kept with the names of the person, the device and the passage of that moment.
 */
@Service
@Transactional
public class PsgTransactionServiceImpl implements PsgTransactionService {

    @Autowired
    private PsgTransactionDao psgTransactionDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgGateDao psgGateDao;
    @Autowired
    private PsgReaderDao psgReaderDao;
    @Autowired
    private PsgDeviceEventDao psgDeviceEventDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PsgPersonLastAddrService psgPersonLastAddrService;

    /**
     * Keeps the records that a device (serial number) reports, one a line, tab separated key=value
     * (time, pin, cardno, eventaddr, event, inoutstatus, verifytype, index).
     */
    @Override
    public void handleRTLog(String devSn, String log) {
        // An unknown serial number or an empty log stores nothing.
        PsgDevice device = psgDeviceDao.findBySn(devSn);
        if (device == null || StringUtils.isBlank(log)) {
            return;
        }
        // A line ends in \n or \r\n and holds one record; each tab-separated pair splits at its
        // first "=", so a pair with no "=" becomes a key with an empty value, and a repeated key
        // keeps its last value.
        for (String line : log.split("\\r?\\n")) {
            Map<String, String> fields = new HashMap<>();
            for (String pair : line.split("\t")) {
                fields.put(StringUtils.substringBefore(pair, "=").trim(), StringUtils.substringAfter(pair, "=").trim());
            }
            // A line without a time field is skipped, and so is a blank line.
            if (!fields.containsKey("time")) {
                continue;
            }
            PsgTransaction record = new PsgTransaction();
            try {
                // A time that does not parse as yyyy-MM-dd HH:mm:ss skips only that line, not the
                // whole upload.
                record.setEventTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(fields.get("time")));
            } catch (ParseException e) {
                continue;
            }
            // A missing or non-numeric field reads as 0, except the gate number, which reads as 1,
            // so "eventaddr=abc" gives gate 1; the short casts keep only the low 16 bits, so 70000
            // becomes 4464.
            short eventNo = (short)NumberUtils.toInt(fields.get("event"));
            short gateNo = (short)NumberUtils.toInt(fields.get("eventaddr"), 1);
            short inOut = (short)NumberUtils.toInt(fields.get("inoutstatus"));
            // The key joins serial, time, log index and event number: serial S1, time T, index 7
            // and event 0 give "S1_T_7_0". A line sent again with the same values is skipped, so a
            // repeated upload stores no second record.
            record.setUniqueKey(devSn + "_" + fields.get("time") + "_" + StringUtils.defaultString(fields.get("index")) + "_" + eventNo);
            if (psgTransactionDao.existsByUniqueKey(record.getUniqueKey())) {
                continue;
            }
            record.setLogId(NumberUtils.toInt(fields.get("index")));
            record.setDevId(device.getId());
            record.setDevSn(devSn);
            record.setDevAlias(device.getAlias());
            record.setEventNo(eventNo);
            record.setEventAddr(gateNo);
            record.setReaderState(inOut);
            record.setVerifyModeNo((short)NumberUtils.toInt(fields.get("verifytype")));
            // A card number of "0" is stored as null, like a missing one.
            record.setCardNo("0".equals(fields.get("cardno")) ? null : fields.get("cardno"));
            // These names are copied now, so they stay with the record even if the passage, device
            // or area is renamed later.
            record.setPassageName(device.getPsgPassage() == null ? null : device.getPsgPassage().getName());
            record.setGateType((short)NumberUtils.toInt(device.getGateType()));
            AuthAreaItem area = StringUtils.isBlank(device.getAuthAreaId()) ? null : authAreaService.getItemById(device.getAuthAreaId());
            record.setAreaName(area == null ? null : area.getName());
            PsgDeviceEvent event = psgDeviceEventDao.findByPsgDevice_IdAndEventNo(device.getId(), eventNo);
            // A name the device defined for its event number comes first; otherwise the shared
            // event table gives the name, and a number it lacks gets the undefined-event name.
            record.setEventName(event == null ? PsgConstants.PUBLIC_EVENT
                .getOrDefault((int)eventNo, PsgConstants.EVENT_NO_UNDEFINED) : event.getName());
            // The gate is the device's gate whose number equals eventaddr; with no such gate the
            // record has no event point and no reader.
            PsgGate gate = psgGateDao.findByDevice_IdOrderByGateNoAsc(device.getId()).stream().filter(g -> g.getGateNo() != null && g.getGateNo() == gateNo)
                .findFirst().orElse(null);
            if (gate != null) {
                record.setEventPointType((short)0);
                record.setEventPointId(gate.getId());
                record.setEventPointName(gate.getName());
                // The reader is the gate's reader whose state equals inoutstatus.
                PsgReader reader = psgReaderDao.findByReaderStateAndPsgGate_Id(inOut, gate.getId());
                record.setReaderName(reader == null ? null : reader.getName());
            }
            String pin = fields.get("pin");
            // A blank pin or "0" leaves the record without a person; a pin with no matching person
            // keeps the pin but gets no name or department.
            if (StringUtils.isNotBlank(pin) && !"0".equals(pin)) {
                record.setPin(pin);
                PersPersonItem person = persPersonService.getItemByPin(pin);
                if (person != null) {
                    record.setName(person.getName());
                    record.setLastName(person.getLastName());
                    record.setDeptCode(person.getDeptCode());
                    record.setDeptName(person.getDeptName());
                }
            }
            psgTransactionDao.save(record);
            // The last-address update runs after the save, only for records with a pin, and takes
            // a copy of the record as an item.
            if (record.getPin() != null) {
                psgPersonLastAddrService.savePsgPersonLastAddrHandle(ModelUtil.copyProperties(record, new PsgTransactionItem()));
            }
        }
    }

    @Override
    public PsgTransactionItem saveItem(PsgTransactionItem item) {
        // A blank or unknown id starts a new record; a null field of the item leaves the stored
        // value as it is.
        PsgTransaction model = StringUtils.isBlank(item.getId()) ? new PsgTransaction() : psgTransactionDao.findById(item.getId()).orElse(new PsgTransaction());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        psgTransactionDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public void deleteAllData() {
        // Removes every record with one batch statement, without loading them first.
        psgTransactionDao.deleteAllInBatch();
    }

    @Override
    public void deleteAllDataByToday() {
        // Today runs from local midnight to 86,400,000 ms − 1 later, which on a 24-hour day is
        // 23:59:59.999.
        psgTransactionDao.deleteAll(psgTransactionDao.findByEventTimeBetween(todayBegin(), new Date(todayBegin().getTime() + 86400000L - 1)));
    }

    /**
     * Deletes the exception records: those that the exception records' screen lists.
     */
    @Override
    public void deleteAllExceptionData() {
        // All records are loaded and filtered by isException, so this deletes by the same event
        // ranges that getExceptionEventCount counts.
        psgTransactionDao.deleteAll(psgTransactionDao.findAll().stream().filter(record -> isException(record.getEventNo())).collect(Collectors.toList()));
    }

    /**
     * Exception events are 20 to 199, 500 to 3999, and 5000 up: 25 and 5000 are exceptions, 200
     * and 4500 are not, and a null number is not.
     */
    static boolean isException(Short eventNo) {
        return eventNo != null && (eventNo >= 20 && eventNo < 200 || eventNo >= 500 && eventNo < 4000 || eventNo >= 5000);
    }

    private static Date todayBegin() {
        // Midnight of the current day in the JVM's default time zone.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTime();
    }

    @Override
    public <T> List<T> getItemData(Class<T> itemClass, BaseItem item, int offset, int endIndex) {
        // The whole result of the condition is loaded, then rows cuts the range from offset to
        // endIndex out of it.
        return PsgDeviceServiceImpl.rows(psgTransactionDao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(item)), offset, endIndex);
    }

    @Override
    public boolean isFileExist(String file) {
        // A blank path gives false without touching the file system.
        return StringUtils.isNotBlank(file) && new File(file).exists();
    }

    /**
     * The device's own record query is answered by its upload: nothing is waiting here.
     */
    @Override
    public Map<String, String> dealQueryTransaction(int pageIndex, String startDate, String maxCount) {
        return new HashMap<>();
    }

    /**
     * Mail is not sent for records: the platform's mail module is not set for the passage module.
     */
    @Override
    public void sendAlarmMail(String transactionId, String mailAddress) {
    }

    /**
     * @return the last records of today (the number of the parameter psg.queryDoorEventLastLimit, 5 by default)
     */
    @Override
    public Pager getTransactionsTodayLast(PsgTransactionItem item) {
        // The item is changed in place: newest first, only today, and only the first page of 5
        // rows.
        item.setSortName("eventTime");
        item.setSortOrder("desc");
        item.setStartTime(todayBegin());
        item.setEndTime(new Date(todayBegin().getTime() + 86400000L - 1));
        return getItemsByPage(item, 0, 5);
    }

    /**
     * @return per event number and name: the number of records in that time
     */
    @Override
    public List<Object[]> findByEventTime(Date startTime, Date endTime) {
        return psgTransactionDao.countByEventBetween(startTime, endTime);
    }

    @Override
    public List<Object[]> getExceptionEventCount() {
        // The same counts as getEventCount, keeping the rows whose first column, the event number,
        // passes isException.
        return psgTransactionDao.countByEvent().stream().filter(row -> isException((Short)row[0])).collect(Collectors.toList());
    }

    @Override
    public List<Object[]> getEventCount() {
        return psgTransactionDao.countByEvent();
    }

    /**
     * Deletes the records older than the days given.
     */
    @Override
    public void executePsgDataClean(String days) {
        // Deletes records from the epoch up to now minus the days given: "30" keeps the last 30
        // days, and a blank or non-numeric value reads as 0 and removes everything up to now.
        psgTransactionDao.deleteAll(psgTransactionDao.findByEventTimeBetween(new Date(0),
            new Date(System.currentTimeMillis() - NumberUtils.toLong(days, 0) * 86400000L)));
    }

    /**
     * The video linkage is not joined yet: no video or photo belongs to a record.
     */
    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public Map<String, Object> getVideoFileValidate(String file) {
        Map<String, Object> result = new HashMap<>();
        // The map always holds the single key "exist".
        result.put("exist", isFileExist(file));
        return result;
    }

    @Override
    public String getMailContent(PsgTransactionItem item) {
        // A null part becomes an empty string but keeps its separator, so a record with no pin or
        // name ends in spaces.
        return String.join(" ", StringUtils.defaultString(item.getDevAlias()), StringUtils.defaultString(item.getEventPointName()),
            StringUtils.defaultString(item.getEventName()), StringUtils.defaultString(item.getPin()), StringUtils.defaultString(item.getName()));
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String authFilter, PsgTransactionItem item, int start, int limit) {
        // Records are narrowed to the user's area names and department codes, and the item is
        // changed in place.
        item.setAreaNameIn(getAreaNamesByAuthFilter(authFilter));
        item.setDeptCodeIn(getDeptCodesByAuthFilter(authFilter));
        return getItemsByPage(item, start, limit);
    }

    @Override
    public Pager loadTodayTransactionByAuthUserFilter(String authFilter, PsgTransactionTodayItem item, int start, int limit) {
        item.setAreaNameIn(getAreaNamesByAuthFilter(authFilter));
        item.setDeptCodeIn(getDeptCodesByAuthFilter(authFilter));
        return getItemsByPage(item, start, limit);
    }

    @Override
    public Pager loadAlarmTransactionByAuthUserFilter(String authFilter, PsgAlarmTransactionItem item, int start, int limit) {
        // Alarm records are narrowed by department codes only.
        item.setDeptCodeIn(getDeptCodesByAuthFilter(authFilter));
        return getItemsByPage(item, start, limit);
    }

    @Override
    public String getAreaNamesByAuthFilter(String authFilter) {
        return authSessionProvider.getAreaNamesByAuthFilter(authFilter);
    }

    @Override
    public String getDeptCodesByAuthFilter(String authFilter) {
        return authSessionProvider.getDeptCodeByAuthFilter(authFilter);
    }

    /**
     * @return the records of the gate number in the time (paged unless isPage is "false")
     */
    @Override
    public Pager getPsgTransactionByGateIds(Short gateNo, String isPage, Date startTime, Date endTime, int start, int limit) {
        PsgTransactionItem condition = new PsgTransactionItem();
        condition.setEventAddr(gateNo);
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        // "false" asks for everything, page 0 with Integer.MAX_VALUE rows; any other value, null
        // included, uses start and limit.
        return getItemsByPage(condition, "false".equals(isPage) ? 0 : start, "false".equals(isPage) ? Integer.MAX_VALUE : limit);
    }

    @Override
    public Pager getPsgTransactionByGateIdsAndCreateTime(String gateIds, Date startTime, Date endTime, int start, int limit) {
        PsgTransactionItem condition = new PsgTransactionItem();
        condition.setEventPointId(gateIds);
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        return getItemsByPage(condition, start, limit);
    }

    /**
     * The persons' trends need the video module's face search, which is not joined.
     */
    @Override
    public boolean isShowPersonTrends() {
        return false;
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String authFilter, PsgTransactionItem item, int start, int limit, long tenantId) {
        // The tenant id does not change the result; the call goes on to the overload without it.
        return loadTransactionByAuthUserFilter(authFilter, item, start, limit);
    }

    @Override
    public Pager loadTodayTransactionByAuthUserFilter(String authFilter, PsgTransactionTodayItem item, int start, int limit, long tenantId) {
        return loadTodayTransactionByAuthUserFilter(authFilter, item, start, limit);
    }

    @Override
    public Pager loadAlarmTransactionByAuthUserFilter(String authFilter, PsgAlarmTransactionItem item, int start, int limit, long tenantId) {
        return loadAlarmTransactionByAuthUserFilter(authFilter, item, start, limit);
    }

    @Override
    public ApiResultMessage getPsgApiTransactionsBySn(String sn, Date startTime, Date endTime, Integer page, Integer pageSize) {
        // Only the data of the page go into the API message.
        return ApiResultMessage.successMessage(getApiTransactionsBySnAndPage(sn, startTime, endTime, page, pageSize).getData());
    }

    @Override
    public ApiResultMessage getPsgApiTransactionsByPin(String pin, Date startTime, Date endTime, Integer page, Integer pageSize) {
        return ApiResultMessage.successMessage(getApiTransactionsByPinAndPage(pin, startTime, endTime, page, pageSize).getData());
    }

    @Override
    public List<PsgApiTransactionItem> getRTMonitorData(String authFilter) {
        PsgTransactionItem condition = new PsgTransactionItem();
        condition.setAreaNameIn(getAreaNamesByAuthFilter(authFilter));
        condition.setDeptCodeIn(getDeptCodesByAuthFilter(authFilter));
        // Today's last five records of the user's areas and departments, copied into API items.
        return toApiItems(getTransactionsTodayLast(condition).getData());
    }

    @Override
    public List<PsgApiTransactionItem> getPsgApiTransactionList(String authFilter, Date startTime, Date endTime, Integer skip, Integer take) {
        PsgTransactionItem condition = new PsgTransactionItem();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        condition.setAreaNameIn(getAreaNamesByAuthFilter(authFilter));
        // The whole matching set is loaded and then cut: skip 10 and take 5 pass 10 and 14 to
        // rows; a null skip starts at 0, and a null take runs to all.size().
        List<PsgTransactionItem> all = psgTransactionDao.getItemsBySql(PsgTransactionItem.class, SQLUtil.getSqlByItem(condition));
        int from = skip == null ? 0 : skip;
        return toApiItems(PsgDeviceServiceImpl.rows(all, from, take == null ? all.size() : from + take - 1));
    }

    private static List<PsgApiTransactionItem> toApiItems(List<?> rows) {
        // Each row is copied by property name into a new API item.
        return rows.stream().map(row -> ModelUtil.copyProperties(row, new PsgApiTransactionItem())).collect(Collectors.toList());
    }

    /**
     * @return the item's query limited to the records with a person
     */
    @Override
    public String getSqlByPinNotNull(PsgTransactionItem item) {
        String sql = SQLUtil.getSqlByItem(item);
        // Only the first " where ", in any letter case, gets the pin condition in front of its own
        // conditions; a query without that word comes back unchanged.
        return sql.replaceFirst("(?i) where ", " WHERE t.PIN IS NOT NULL AND ");
    }

    @Override
    public Pager getApiTransactionsBySnAndPage(String sn, Date startTime, Date endTime, Integer pageNum, Integer pageSize) {
        PsgTransactionItem condition = new PsgTransactionItem();
        condition.setDevSn(sn);
        return apiPage(condition, startTime, endTime, pageNum, pageSize);
    }

    @Override
    public Pager getApiTransactionsByPinAndPage(String pin, Date startTime, Date endTime, Integer pageNum, Integer pageSize) {
        PsgTransactionItem condition = new PsgTransactionItem();
        condition.setPin(pin);
        return apiPage(condition, startTime, endTime, pageNum, pageSize);
    }

    @Override
    public Pager getApiTransactionsByPage(String authFilter, Date startTime, Date endTime, Integer pageNum, Integer pageSize) {
        PsgTransactionItem condition = new PsgTransactionItem();
        condition.setAreaNameIn(getAreaNamesByAuthFilter(authFilter));
        return apiPage(condition, startTime, endTime, pageNum, pageSize);
    }

    /**
     * The page of the records (pages counted from 1), as the items of the API.
     */
    private Pager apiPage(PsgTransactionItem condition, Date startTime, Date endTime, Integer pageNum, Integer pageSize) {
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        // Callers count pages from 1 and getItemsByPage from 0: page 1 or null gives 0, page 3
        // gives 2, and 0 or less is held at 0; a null size gives 100 rows.
        Pager pager = getItemsByPage(condition, Math.max(0, (pageNum == null ? 1 : pageNum) - 1), pageSize == null ? 100 : pageSize);
        // The page keeps its counts, and its data are replaced by API items.
        pager.setData(toApiItems(pager.getData()));
        return pager;
    }

    /**
     * @return the person's name with his department, "name(department)"
     */
    @Override
    public String getPersonAllName(String personId, String deptName) {
        // Only the first person found for personId is used; none gives an empty name.
        List<PersPersonItem> persons = persPersonService.getItemsByIds(personId);
        // First and last name are joined by a space and trimmed, so a missing part leaves no stray
        // space: "Ann" with no last name gives "Ann", and with department "Sales" the result is
        // "Ann(Sales)".
        String name = persons.isEmpty() ? "" : StringUtils.trim(StringUtils.defaultString(persons.get(0).getName()) + " "
            + StringUtils.defaultString(persons.get(0).getLastName()));
        return StringUtils.isBlank(deptName) ? name : name + "(" + deptName + ")";
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored record are skipped; true is returned regardless.
        psgTransactionDao.deleteAll(psgTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgTransactionItem> getByCondition(PsgTransactionItem item) {
        return psgTransactionDao.getItemsBySql(PsgTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgTransactionItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the first row found for that id, or
        // null.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgTransactionItem(id)).stream().findFirst().orElse(null);
    }
}
