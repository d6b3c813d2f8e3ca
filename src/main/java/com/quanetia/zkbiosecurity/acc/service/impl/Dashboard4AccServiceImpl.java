/*
 * Computes the access figures shown on dashboards, mostly with JPQL run directly on the
 * EntityManager and partly through the device DAO and service. All counts by event level go
 * through levelCount. It joins each record to its device's event definition with the same device
 * id and event number, and counts from a given start to the end of today. getEventCount and
 * getAccAlarmData differ only in the start and the levels they ask for. Everything runs in a
 * read-only transaction, and day boundaries come from DateUtil.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccTransaction;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4AccAdvancedService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4AccService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AccEventTrendsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AccExceptionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AccZoneItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4TrasactionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardEventCountItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Access control's figures of the dashboards, from its devices, records and zones. An event's
 * level (normal, exception, alarm) is the one its device gives it (AccDeviceEvent).
 */
@Service
@Transactional(readOnly = true)
public class Dashboard4AccServiceImpl implements Dashboard4AccService, Dashboard4AccAdvancedService {

    /** the records of a level in a period: the event of the record's device with its number */
    private static final String LEVEL_COUNT = "select count(t) from AccTransaction t, AccDeviceEvent e where e.accDevice.id = t.devId "
        + "and e.eventNo = t.eventNo and e.eventLevel = :level and t.eventTime between :begin and :end";

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private AccDeviceDao accDeviceDao;
    @Autowired
    private AccDeviceService accDeviceService;

    @Override
    public Long getDeviceCount() {
        // Counts every stored device, with no state or area filter.
        return accDeviceDao.count();
    }

    /** the records of each day of the last seven days, or of the last 30 days where timeType is "month" */
    @Override
    public List<Dashboard4AccEventTrendsItem> getAccEventTrendsData(String timeType) {
        // Example: "month" gives 30, so i runs from 29 down to 0; null or any other value gives 7.
        int days = "month".equals(timeType) ? 30 : 7;
        List<Dashboard4AccEventTrendsItem> items = new ArrayList<>();
        // Counting down from the oldest day makes the list come out in date order, with today
        // last.
        for (int i = days - 1; i >= 0; i--) {
            Date begin = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), i);
            // One count query runs per day, each from that day's start to its end inclusive, so a
            // month costs 30 queries.
            Object number = entityManager.createQuery("select count(t) from AccTransaction t where t.eventTime between :begin and :end")
                .setParameter("begin", begin).setParameter("end", DateUtil.getDayEndTime(begin)).getSingleResult();
            // The day is labelled MM-dd without a year, and the count is stored as text.
            items.add(new Dashboard4AccEventTrendsItem().setTime(DateUtil.dateToString(begin, "MM-dd")).setNumber(String.valueOf(number)));
        }
        return items;
    }

    /** the five exception and alarm events most often recorded in the last 30 days */
    @Override
    public List<Dashboard4AccExceptionItem> getAccExceptionTopData() {
        // Excluding the normal level keeps every other level. The start is 29 days before today's
        // start, so today is the thirtieth day, and there is no upper bound on the time.
        List<Object[]> rows = entityManager.createQuery("select t.eventName, count(t) from AccTransaction t, AccDeviceEvent e "
            + "where e.accDevice.id = t.devId and e.eventNo = t.eventNo and e.eventLevel <> :normal and t.eventTime >= :begin "
            + "group by t.eventName order by count(t) desc", Object[].class)
            .setParameter("normal", AccConstants.EVENT_NORMAL).setParameter("begin", DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), 29))
            .setMaxResults(5).getResultList();
        // Column 0 is the event name and column 1 its count, highest count first.
        return rows.stream().map(row -> new Dashboard4AccExceptionItem().setExceptionEventName(String.valueOf(row[0]))
            .setNumber(String.valueOf(row[1]))).collect(Collectors.toList());
    }

    /** the alarms of today, or of the last seven days where timeType is "week" */
    @Override
    public JSONObject getAccAlarmData(String timeType) {
        // A "week" starts six days before today's start, covering seven days including today; any
        // other value, null included, covers today only.
        Date begin = "week".equals(timeType) ? DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), 6) : DateUtil.getTodayBeginTime();
        JSONObject data = new JSONObject();
        data.put("alarmCount", levelCount(AccConstants.EVENT_ALARM, begin));
        // The exception figure is the count for the warning level.
        data.put("exceptionCount", levelCount(AccConstants.EVENT_WARNING, begin));
        return data;
    }

    /** today's records by level */
    @Override
    public DashboardEventCountItem getEventCount() {
        Date begin = DateUtil.getTodayBeginTime();
        int normal = levelCount(AccConstants.EVENT_NORMAL, begin);
        int exception = levelCount(AccConstants.EVENT_WARNING, begin);
        int alarm = levelCount(AccConstants.EVENT_ALARM, begin);
        // The total is the sum of the three levels, so a record whose event has no matching
        // definition, or has another level, is left out of it.
        return new DashboardEventCountItem().setTotalevent(normal + exception + alarm).setNormalevent(normal)
            .setExceptionevent(exception).setAlarmevent(alarm);
    }

    /** the ten latest records */
    @Override
    public List<Dashboard4TrasactionItem> getTransactionsLast() {
        // Returns the newest records first, capped at ten rows.
        List<AccTransaction> rows = entityManager.createQuery("select t from AccTransaction t order by t.eventTime desc", AccTransaction.class)
            .setMaxResults(10).getResultList();
        return rows.stream().map(t -> new Dashboard4TrasactionItem().setId(t.getId()).setDevAlias(t.getDevAlias())
            .setEventPointName(t.getEventPointName()).setEventTime(DateUtil.dateToString(t.getEventTime(), "yyyy-MM-dd HH:mm:ss"))
            .setEventName(t.getEventName()).setPin(t.getPin()).setName(t.getName()).setLastName(t.getLastName())
            .setDeptCode(t.getDeptCode()).setDeptName(t.getDeptName()).setReaderName(t.getReaderName())
            .setVerifyModeName(t.getVerifyModeName()).setAreaName(t.getAreaName()).setEventNo(t.getEventNo()))
            .collect(Collectors.toList());
    }

    /** the devices, online and not (a disabled device is not online) */
    @Override
    public DashboardDeviceCountItem getDeviceCountItem() {
        List<AccDevice> devices = accDeviceDao.findAll();
        // Each device's status is fetched by serial number and compared with the online constant
        // in string form, so there is one service call per device.
        long online = devices.stream()
            .filter(device -> String.valueOf(AccConstants.DEV_STATE_ONLINE).equals(accDeviceService.getStatus(device.getSn()))).count();
        // Offline is all devices minus the online ones, so any status other than online counts as
        // offline.
        return new DashboardDeviceCountItem().setDeviceCount(devices.size()).setOnlineDeviceCount(online)
            .setOfflineDeviceCount(devices.size() - online);
    }

    /** the persons inside each zone */
    @Override
    public List<Dashboard4AccZoneItem> getAccZoneMonitoringData() {
        // The inner join lists only zones with at least one person, ordered by zone name; zones
        // with equal names are merged into one row.
        List<Object[]> rows = entityManager.createQuery("select z.name, count(p) from AccZone z, AccZonePerson p where p.zoneId = z.id "
            + "group by z.name order by z.name", Object[].class).getResultList();
        return rows.stream().map(row -> new Dashboard4AccZoneItem().setZoneName(String.valueOf(row[0])).setNumber(String.valueOf(row[1])))
            .collect(Collectors.toList());
    }

    private int levelCount(short level, Date begin) {
        // The end is always the end of today whatever the start, and the JPQL count, read as a
        // Number, is narrowed to int.
        return ((Number) entityManager.createQuery(LEVEL_COUNT).setParameter("level", level).setParameter("begin", begin)
            .setParameter("end", DateUtil.getTodayEndTime()).getSingleResult()).intValue();
    }
}
