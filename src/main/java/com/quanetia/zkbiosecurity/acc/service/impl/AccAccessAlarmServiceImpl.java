/*
 * Stores and queries access alarm rows. saveItemByAccTransactionItem builds an alarm from an
 * access record, chooses its level, saves it through saveItem and then copies the device event's
 * SOP photo path. saveIntroductionReportList marks alarms as confirmed. Listing goes through SQL
 * that SQLUtil builds from a condition item, and unconfirmed alarms are counted per level in
 * memory for the user's areas. getAudioPath and deviceEvent follow an alarm back to its record and
 * device event through the entity manager. The class is @Transactional, so changes to managed
 * entities are written when each public call commits.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccAccessAlarmDao;
import com.quanetia.zkbiosecurity.acc.dao.AccAlarmMonitorDao;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceEventDao;
import com.quanetia.zkbiosecurity.acc.model.AccAccessAlarm;
import com.quanetia.zkbiosecurity.acc.model.AccAlarmMonitor;
import com.quanetia.zkbiosecurity.acc.model.AccDeviceEvent;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmRecordItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The access alarms: a row for each record of an alarm event (level 2), with its alarm level (1
 * most urgent to 4), until someone confirms it (verifyFlag, with the report and who made it).
 */
@Service
@Transactional
public class AccAccessAlarmServiceImpl implements AccAccessAlarmService {

    /** the type of the access alarms among the alerts (1 face, 2 vehicle, 3 camera, 4 access, 5 arming) */
    private static final String ALERT_TYPE_ACCESS = "4";

    @Autowired
    private AccAccessAlarmDao accAccessAlarmDao;
    @Autowired
    private AccDeviceEventDao accDeviceEventDao;
    @Autowired
    private AccAlarmMonitorDao accAlarmMonitorDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    @Lazy
    private AccAlarmMonitorService accAlarmMonitorService;
    @Autowired
    @Lazy
    private AccRTMonitorService accRTMonitorService;
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Updates or inserts. A blank id, or an id with no row, creates a new alarm. Null fields of
     * the item are skipped when copying, so they do not overwrite stored values. The generated id
     * is written back to the item, which is then returned.
     */
    @Override
    public AccAccessAlarmItem saveItem(AccAccessAlarmItem item) {
        AccAccessAlarm alarm = StringUtils.isBlank(item.getId()) ? null : accAccessAlarmDao.findById(item.getId()).orElse(null);
        if (alarm == null) {
            alarm = new AccAccessAlarm();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, alarm);
        accAccessAlarmDao.save(alarm);
        item.setId(alarm.getId());
        return item;
    }

    /**
     * The offset is passed on as the page number.
     */
    @Override
    public Pager loadItemsByPage(AccAccessAlarmRecordItem item, int offset, int pagerSize, long total) {
        return getItemsByPage(item, offset, pagerSize);
    }

    /**
     * @return the sound of the event of the last alarm at that point, blank when none
     */
    @Override
    public String getAudioPath(String eventPointId) {
        AccAccessAlarmItem condition = new AccAccessAlarmItem();
        // A blank point id is replaced by "-1", so the filter is always set and never dropped.
        condition.setEventPointIdFilter(StringUtils.defaultIfBlank(eventPointId, "-1"));
        // Reads one page of one row and takes its only item, so the order of the SQL built from
        // the condition decides which alarm is used.
        AccAccessAlarmItem last = (AccAccessAlarmItem) getItemsByPage(condition, 0, 1).getData().stream().findFirst().orElse(null);
        AccAccessAlarm alarm = last == null ? null : accAccessAlarmDao.findById(last.getId()).orElse(null);
        AccDeviceEvent event = alarm == null ? null : deviceEvent(alarm.getAccTransactionId());
        // Any missing step (no alarm, no record, no device or no device event) gives the blank
        // string, not null.
        return event == null ? "" : accRTMonitorService.getAudioPath(event.getBaseMediaFileId());
    }

    /**
     * Reads the device id and event number of the record with a JPQL query and looks up the
     * device's event with that number. It gives null when the record is missing or has no device.
     */
    private AccDeviceEvent deviceEvent(String transactionId) {
        Object[] row = (Object[]) entityManager.createQuery("select t.devId, t.eventNo from AccTransaction t where t.id = ?1")
            .setParameter(1, transactionId).getResultList().stream().findFirst().orElse(null);
        return row == null || row[0] == null ? null : accDeviceEventDao.findFirstByAccDevice_IdAndEventNo((String) row[0], (Short) row[1]);
    }

    /**
     * Keeps the alarm of a record: its level is the alarm level of the record's event, else 1 for an
     * alarm event, 2 for a warning, 4 for a normal one.
     */
    @Override
    public AccAccessAlarmItem saveItemByAccTransactionItem(AccTransactionItem item) {
        // Only the record's fields are copied. The alarm starts unconfirmed, and isDeviceEvent is
        // true when the event point type is the device type.
        AccAccessAlarmItem alarm = new AccAccessAlarmItem();
        alarm.setAccTransactionId(item.getId());
        alarm.setEventTime(item.getEventTime());
        alarm.setAlarmTime(DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        alarm.setAreaName(item.getAreaName());
        alarm.setDevAlias(item.getDevAlias());
        alarm.setEventNo(item.getEventNo());
        alarm.setEventName(item.getEventName());
        alarm.setEventPointId(item.getEventPointId());
        alarm.setEventPointName(item.getEventPointName());
        alarm.setIsDeviceEvent(Objects.equals(item.getEventPointType(), AccConstants.EVENT_POINT_TYPE_DEVICE.shortValue()));
        alarm.setVerifyFlag(false);
        // The record's own alarm level wins. Otherwise, for example, an event level equal to
        // EVENT_WARNING gives "2", and any level other than alarm or warning gives "4".
        String level = item.getAlarmLevel() != null ? String.valueOf(item.getAlarmLevel())
            : Objects.equals(item.getEventLevel(), (int) AccConstants.EVENT_ALARM) ? "1"
                : Objects.equals(item.getEventLevel(), (int) AccConstants.EVENT_WARNING) ? "2" : "4";
        alarm.setAlarmLevel(level);
        // Saved before the photo step, so the alarm has an id to look up.
        saveItem(alarm);
        AccDeviceEvent event = StringUtils.isBlank(item.getDevId()) ? null
            : accDeviceEventDao.findFirstByAccDevice_IdAndEventNo(item.getDevId(), item.getEventNo());
        if (event != null && StringUtils.isNotBlank(event.getSopPhotoPath())) {
            // The path is set on the managed entity only. The transaction writes it, but the
            // returned item does not carry it.
            accAccessAlarmDao.findById(alarm.getId()).ifPresent(saved -> saved.setSopPhotoPath(event.getSopPhotoPath()));
        }
        return alarm;
    }

    /**
     * @param alertType the type of the alert: only the access alarms (4) are here, the others come
     *        with the video and arming modules
     * @return the alarm of that id
     */
    @Override
    public ZKResultMsg getAlarmDetailByTypeAndId(String id, String alertType) {
        // A blank type counts as an access alarm. Any other type fails without a lookup.
        if (StringUtils.isNotBlank(alertType) && !ALERT_TYPE_ACCESS.equals(alertType)) {
            return ZKResultMsg.failMsg();
        }
        AccAccessAlarmItem item = getItemById(id);
        return item == null ? ZKResultMsg.failMsg() : new ZKResultMsg(JSONObject.toJSON(item));
    }

    @Override
    public AccAccessAlarmItem getItemById(String id) {
        // A blank id gives null without a query.
        return StringUtils.isBlank(id) ? null : getByIdIn(List.of(id)).stream().findFirst().orElse(null);
    }

    /**
     * Confirms the alarms: their report (when given), who made it and when.
     */
    @Override
    public ZKResultMsg saveIntroductionReportList(List<String> alarmIdList, String introductionReport, String operator) {
        // Ids with no row are skipped, and an empty list still reports success.
        List<AccAccessAlarm> alarms = accAccessAlarmDao.findByIdIn(alarmIdList);
        for (AccAccessAlarm alarm : alarms) {
            // A null report keeps the stored one. The flag, operator and processing time are
            // always replaced, so confirming again moves the time forward.
            if (introductionReport != null) {
                alarm.setIntroductionReport(introductionReport);
            }
            alarm.setVerifyFlag(true);
            alarm.setReportOperator(operator);
            alarm.setProcessingTime(new Date());
        }
        accAccessAlarmDao.saveAll(alarms);
        return ZKResultMsg.successMsg();
    }

    /**
     * Acknowledges the alarm monitor's alarms of those records.
     */
    @Override
    public ZKResultMsg checkAccAlarmList(List<String> transactionIds) {
        // A monitor already at that status is left alone. The others are changed through the alarm
        // monitor service, not saved here.
        for (AccAlarmMonitor monitor : accAlarmMonitorDao.findByAccTransactionIdIn(transactionIds)) {
            if (monitor.getStatus() != AccConstants.DEV_ALARMEVENTPRIORITY_HIGH) {
                accAlarmMonitorService.changeStatus(monitor.getId(), AccConstants.DEV_ALARMEVENTPRIORITY_HIGH, null);
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<AccAccessAlarmItem> getByAccTransactionIdIn(List<String> transactionIds) {
        return items(accAccessAlarmDao.findByAccTransactionIdIn(transactionIds));
    }

    @Override
    public List<AccAccessAlarmItem> getByIdIn(List<String> idList) {
        return items(accAccessAlarmDao.findByIdIn(idList));
    }

    /**
     * Copies each entity to an item and then sets the id from the entity, keeping the order of the
     * input list.
     */
    private static List<AccAccessAlarmItem> items(List<AccAccessAlarm> alarms) {
        return alarms.stream().map(alarm -> {
            AccAccessAlarmItem item = ModelUtil.copyProperties(alarm, new AccAccessAlarmItem());
            item.setId(alarm.getId());
            return item;
        }).collect(Collectors.toList());
    }

    @Override
    public List<AccAccessAlarmItem> getByCondition(AccAccessAlarmItem item) {
        return accAccessAlarmDao.getItemsBySql(AccAccessAlarmItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Runs the query the caller built (the devices of the event points it selected).
     *
     * @return each row as its values
     */
    @Override
    public List<Object[]> getDevIdBySql(String sql) {
        List<Object[]> rows = new ArrayList<>();
        for (Object row : entityManager.createNativeQuery(sql).getResultList()) {
            // A query with one column returns plain values instead of arrays, so each one is
            // wrapped. Callers always get Object[] rows.
            rows.add(row instanceof Object[] ? (Object[]) row : new Object[] {row});
        }
        return rows;
    }

    /**
     * @return alarmCount: the number of alarms not confirmed yet of each level, 1 to 4, in the user's
     *         areas
     */
    @Override
    public ZKResultMsg getAlarmCount(String sessionId) {
        // Slot i holds the count for level i+1. For example, eventLevel "3" with countNum "5" sets
        // counts[2] to 5.
        int[] counts = new int[4];
        for (Map<String, String> level : getAlarmOfLevel(sessionId)) {
            // A non-numeric level gets index -1 and, like a level above 4, is ignored. Levels with
            // no alarms stay 0.
            int index = StringUtils.isNumeric(level.get("eventLevel")) ? Integer.parseInt(level.get("eventLevel")) - 1 : -1;
            if (index >= 0 && index < counts.length) {
                counts[index] = Integer.parseInt(level.get("countNum"));
            }
        }
        JSONObject data = new JSONObject();
        data.put("alarmCount", JSONArray.toJSON(counts));
        return new ZKResultMsg(data);
    }

    @Override
    public List<AccAccessAlarmRecordItem> getItemData(Class<AccAccessAlarmRecordItem> clazz, BaseItem item, int pageIndex, int pageSize) {
        @SuppressWarnings("unchecked")
        List<AccAccessAlarmRecordItem> rows = accAccessAlarmDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
        return rows;
    }

    /**
     * @param deviceName the device (its name), all when blank
     * @param pageNo counted from 1
     */
    @Override
    public List<AccApiAccessAlarmItem> getApiAccessAlarmList(String deviceName, Date startTime, Date endTime, Integer pageNo, Integer pageSize) {
        AccAccessAlarmItem condition = new AccAccessAlarmItem();
        // A blank device name becomes null, so it adds no filter.
        condition.setDevAlias(StringUtils.defaultIfBlank(deviceName, null));
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        // The page number given from 1 is turned into one counted from 0; pageNo 3 becomes 2. A
        // null or a value below 1 gives the first page, and a missing page size becomes 1000.
        int page = pageNo == null || pageNo < 1 ? 0 : pageNo - 1;
        @SuppressWarnings("unchecked")
        List<AccAccessAlarmItem> items = getItemsByPage(condition, page, pageSize == null || pageSize < 1 ? 1000 : pageSize).getData();
        // Each row keeps its copied fields, and its event time is given as text in the yyyy-MM-dd
        // HH:mm:ss style.
        return items.stream().map(item -> ModelUtil.copyProperties(item, new AccApiAccessAlarmItem())
            .setEventTime(DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))).collect(Collectors.toList());
    }

    /**
     * @return the number (countNum) of the alarms not confirmed yet of each level (eventLevel), in the
     *         user's areas
     */
    @Override
    public List<Map<String, String>> getAlarmOfLevel(String sessionId) {
        AccAccessAlarmItem condition = new AccAccessAlarmItem();
        condition.setVerifyFlag(false);
        // A blank list of area names becomes null, so the area filter is left out.
        condition.setAreaNameIn(StringUtils.defaultIfBlank(authSessionProvider.getAreaNamesByAuthFilter(sessionId), null));
        // Rows with no level are dropped before grouping, since groupingBy throws on a null key.
        // The LinkedHashMap keeps levels in the order they are first met.
        Map<String, Long> counts = getByCondition(condition).stream().filter(a -> a.getAlarmLevel() != null)
            .collect(Collectors.groupingBy(AccAccessAlarmItem::getAlarmLevel, LinkedHashMap::new, Collectors.counting()));
        List<Map<String, String>> levels = new ArrayList<>();
        counts.forEach((level, count) -> {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("eventLevel", level);
            row.put("countNum", String.valueOf(count));
            levels.add(row);
        });
        return levels;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The comma list of ids is split and all of them are deleted. The method returns true
        // whatever was found.
        accAccessAlarmDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The item's own class decides both the SQL that is built and the type of the rows
        // returned.
        return accAccessAlarmDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // Uses the same query as the three-argument form.
        return getItemsByPage(condition, page, size);
    }
}
