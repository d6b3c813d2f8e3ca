/*
 * Answers dashboard queries by running JPQL through the injected EntityManager inside a read-only
 * transaction. Counts come back as single values or single-entry maps, and the online device
 * figure asks IasDeviceService about each stored IP. The three trend methods share trends(), which
 * fetches (key, time) rows from the start of the window, orders the distinct keys, and lets
 * trend() count each key per calendar day into MM-dd items. days() fixes the window length for
 * both.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4IasService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4EventTrendsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4IasAlarmEventItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;
import com.quanetia.zkbiosecurity.ias.constant.IasConstant;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The intrusion alarm module's figures of the dashboards: its panels (and those online), partitions and points, the
 * ten alarms most often recorded over the last 30 days, and for each of the last seven days (30
 * where timeType is "month") the alarms by their event type, the faults, and the linkages that ran
 * by their event.
 */
@Service
@Transactional(readOnly = true)
public class Dashboard4IasServiceImpl implements Dashboard4IasService {

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private IasDeviceService iasDeviceService;

    @Override
    public Long getDeviceCount() {
        // A JPQL count yields a Long, which the cast relies on.
        return (Long) entityManager.createQuery("select count(d) from IasDevice d").getSingleResult();
    }

    @Override
    public DashboardDeviceCountItem getDeviceCountItem() {
        List<String> ips = entityManager.createQuery("select d.ip from IasDevice d", String.class).getResultList();
        // One status call per stored IP; a duplicate IP is asked and counted once per device row.
        long online = ips.stream().filter(ip -> IasConstant.IAS_DEVICE_ONLINE.equals(iasDeviceService.getStatusByDevIp(ip))).count();
        // Offline is total minus online, so 5 devices with 3 online give 5, 3 and 2.
        return new DashboardDeviceCountItem().setDeviceCount(ips.size()).setOnlineDeviceCount(online).setOfflineDeviceCount(ips.size() - online);
    }

    @Override
    public Map<String, String> getPartitionData() {
        // The count sits in a one-entry map under the key "count".
        return count("select count(p) from IasPartition p");
    }

    @Override
    public Map<String, String> getPointData() {
        return count("select count(p) from IasPoint p");
    }

    @Override
    public List<Dashboard4IasAlarmEventItem> getIasAlarmTopData(String timeType) {
        // The window starts 29 days before today's start, so it covers 30 calendar days including
        // today, and only the ten most frequent descriptions are kept.
        List<Object[]> rows = entityManager.createQuery("select r.eventDescription, count(r) from IasAlarmRecord r where r.alarmTime >= :begin "
            + "group by r.eventDescription order by count(r) desc", Object[].class)
            .setParameter("begin", DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), 29)).setMaxResults(10).getResultList();
        // String.valueOf turns a null description into the text "null" and the Long count into its
        // decimal digits.
        return rows.stream().map(row -> new Dashboard4IasAlarmEventItem().setEventName(String.valueOf(row[0])).setNumber(String.valueOf(row[1])))
            .collect(Collectors.toList());
    }

    @Override
    public Map<String, List<Dashboard4EventTrendsItem>> getAlarmTrendsEventCount(String timeType) {
        return trends("select r.type, r.alarmTime from IasAlarmRecord r where r.alarmTime >= :begin", timeType);
    }

    /** the fault events (IasConstant.IAS_EVENT_TYPE_FAULT) of each day */
    @Override
    public List<Dashboard4EventTrendsItem> getFaultTrendsEventCount(String timeType) {
        String fault = String.valueOf(IasConstant.IAS_EVENT_TYPE_FAULT);
        // The fault type is joined into the JPQL as a literal, so the map holds at most that one
        // key; with no faults, getOrDefault returns an all-zero series, e.g. seven "0" items for a
        // week. The default is built on every call, since Java evaluates the argument first.
        return trends("select r.type, r.alarmTime from IasAlarmRecord r where r.alarmTime >= :begin and r.type = " + fault, timeType)
            .getOrDefault(fault, trend(List.of(), fault, days(timeType)));
    }

    /** the linkages that ran each day, by their event */
    @Override
    public Map<String, List<Dashboard4EventTrendsItem>> getLinkageTrendsEventCount(String timeType) {
        // Keys are event names, so linkages of different plans that share an event name are
        // counted together.
        return trends("select r.eventName, r.linkageTime from IasLinkageRecord r where r.linkageTime >= :begin", timeType);
    }

    private static int days(String timeType) {
        // Any value other than exactly "month", null included, gives the seven-day window.
        return "month".equals(timeType) ? 30 : 7;
    }

    /** the rows (key, time) of the last days, counted per key and day */
    private Map<String, List<Dashboard4EventTrendsItem>> trends(String query, String timeType) {
        int days = days(timeType);
        // Begin is today's start minus days - 1 days: for 7, six days back, so the window holds
        // today and the six days before it. The >= filter also drops rows with a null time.
        List<Object[]> rows = entityManager.createQuery(query, Object[].class)
            .setParameter("begin", DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), days - 1)).getResultList();
        Map<String, List<Dashboard4EventTrendsItem>> trends = new LinkedHashMap<>();
        // Keys are sorted in natural String order, and the LinkedHashMap keeps that order for the
        // caller; each key rescans all rows once per day.
        rows.stream().map(row -> String.valueOf(row[0])).distinct().sorted().forEach(key -> trends.put(key, trend(rows, key, days)));
        return trends;
    }

    private static List<Dashboard4EventTrendsItem> trend(List<Object[]> rows, String key, int days) {
        Date first = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), days - 1);
        List<Dashboard4EventTrendsItem> items = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            // Day i runs from its start to getDayEndTime, both ends inclusive; with 7 days, i = 0
            // is six days ago and i = 6 is today.
            Date begin = DateUtil.addDay(first, i);
            Date end = DateUtil.getDayEndTime(begin);
            long number = rows.stream().filter(row -> key.equals(String.valueOf(row[0])))
                .filter(row -> !((Date) row[1]).before(begin) && !((Date) row[1]).after(end)).count();
            // Days with no matching row still get an item, with number "0", so every key has
            // exactly days items.
            items.add(new Dashboard4EventTrendsItem().setTime(DateUtil.dateToString(begin, "MM-dd")).setNumber(String.valueOf(number)));
        }
        return items;
    }

    private Map<String, String> count(String query) {
        Map<String, String> data = new LinkedHashMap<>();
        // getSingleResult gives the count, which String.valueOf writes as decimal text.
        data.put("count", String.valueOf(entityManager.createQuery(query).getSingleResult()));
        return data;
    }
}
