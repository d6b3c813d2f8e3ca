/*
 * Computes dashboard figures with JPQL queries over the device and event tables through the
 * injected EntityManager, in read-only transactions. Every event query shares one tail that keeps
 * the events starting on or after a begin date, which begin derives from the type. grouped adds a
 * GROUP BY on one field, an optional filter and an optional row limit, and returns name and count
 * pairs sorted by count. The trend method loads each event's number and start time instead and
 * counts them per day in memory.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4IvsService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4IvsDealEventItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4IvsEventCountItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4IvsEventTrendsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video's figures of the dashboards, from its video servers (status "1": online) and
 * its events (IvsTransaction) of today, or of the last seven or 30 days where the type is "week"
 * or "month": handled (a status other than 0) and not, per area, channel and event number, and
 * per day by event number.
 */
@Service
@Transactional(readOnly = true)
public class Dashboard4IvsServiceImpl implements Dashboard4IvsService {

    /**
     * Shared tail of every event query: callers put a select in front and may append conditions
     * after it, and must bind :begin.
     */
    private static final String EVENTS = " from IvsTransaction t where t.startTime >= :begin";

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public DashboardDeviceCountItem getDeviceCountItem() {
        List<String> states = entityManager.createQuery("select d.status from IvsDevice d", String.class).getResultList();
        // Only a status of exactly "1" counts as online; any other value, null included, counts as
        // offline, e.g. statuses "1", "0" and null give 3 devices, 1 online and 2 offline.
        long online = states.stream().filter("1"::equals).count();
        return new DashboardDeviceCountItem().setDeviceCount(states.size()).setOnlineDeviceCount(online).setOfflineDeviceCount(states.size() - online);
    }

    @Override
    public Dashboard4IvsDealEventItem getDealEventCount(String type) {
        long total = (Long) entityManager.createQuery("select count(t)" + EVENTS).setParameter("begin", begin(type)).getSingleResult();
        // The second count uses the same window plus status <> 0; in SQL a null status fails that
        // test, so such events count as unprocessed, and the unprocessed figure is total minus
        // processed.
        long processed = (Long) entityManager.createQuery("select count(t)" + EVENTS + " and t.status <> 0").setParameter("begin", begin(type))
            .getSingleResult();
        return new Dashboard4IvsDealEventItem().setTotalCount(total).setProcessedCount(processed).setUnProcessedCount(total - processed);
    }

    @Override
    public List<Dashboard4IvsEventCountItem> getAreaEventCount(String type) {
        return grouped("t.areaName", type, "", null, 0);
    }

    @Override
    public List<Dashboard4IvsEventCountItem> getResourceEventCount(String type, String name) {
        // The area filter is added only for a non-blank name; with a blank name every area's
        // channels are grouped together.
        return grouped("t.channelName", type, StringUtils.isBlank(name) ? "" : " and t.areaName = :name", name, 0);
    }

    @Override
    public List<Dashboard4IvsEventCountItem> getTOP10EventCount(String type, String areaId) {
        // The area id is bound to the shared :name placeholder, and at most 10 rows are kept,
        // those with the highest counts.
        return grouped("t.channelName", type, StringUtils.isBlank(areaId) ? "" : " and t.areaId = :name", areaId, 10);
    }

    @Override
    public List<Dashboard4IvsEventCountItem> getLevelEventCount(String type) {
        return grouped("t.eventNo", type, "", null, 0);
    }

    @Override
    public Map<String, List<Dashboard4IvsEventTrendsItem>> getTrendsEventCount(String type) {
        // Any type other than "month" gives 7 days, including "day" and null, unlike begin, which
        // gives 1 day for those.
        int days = "month".equals(type) ? 30 : 7;
        // The window starts at the start of today minus days - 1, so it covers today, e.g. a week
        // runs from six days ago at 00:00 up to today.
        Date first = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), days - 1);
        List<Object[]> rows = entityManager.createQuery("select t.eventNo, t.startTime" + EVENTS, Object[].class).setParameter("begin", first)
            .getResultList();
        Map<String, List<Dashboard4IvsEventTrendsItem>> trends = new LinkedHashMap<>();
        // Only event numbers that occur in the window get an entry, sorted as strings (so "10"
        // comes before "2"), and the LinkedHashMap keeps that order.
        rows.stream().map(row -> String.valueOf(row[0])).distinct().sorted().forEach(eventNo -> {
            List<Dashboard4IvsEventTrendsItem> items = new ArrayList<>();
            // Each day gets an item even when its count is 0, so every list holds exactly days
            // items, labelled MM-dd.
            for (int i = 0; i < days; i++) {
                Date begin = DateUtil.addDay(first, i);
                Date end = DateUtil.getDayEndTime(begin);
                // A row counts for the day when its start time lies within the day's begin and
                // end, both bounds included.
                long number = rows.stream().filter(row -> eventNo.equals(String.valueOf(row[0])))
                    .filter(row -> !((Date) row[1]).before(begin) && !((Date) row[1]).after(end)).count();
                items.add(new Dashboard4IvsEventTrendsItem().setTime(DateUtil.dateToString(begin, "MM-dd")).setNumber(String.valueOf(number)));
            }
            trends.put(eventNo, items);
        });
        return trends;
    }

    private List<Dashboard4IvsEventCountItem> grouped(String field, String type, String condition, String name, int max) {
        // field and condition are joined into the query text; in this class they come only from
        // fixed strings, while user values go in as bound parameters.
        javax.persistence.TypedQuery<Object[]> query = entityManager.createQuery("select " + field + ", count(t)" + EVENTS + condition
            + " group by " + field + " order by count(t) desc", Object[].class).setParameter("begin", begin(type));
        // :name exists in the query only when a condition was added, so it is bound only then;
        // binding a parameter the query lacks would fail.
        if (!condition.isEmpty()) {
            query.setParameter("name", name);
        }
        // 0 means no limit; only the top-10 call passes a positive value.
        if (max > 0) {
            query.setMaxResults(max);
        }
        return query.getResultList().stream().map(row -> new Dashboard4IvsEventCountItem().setName(String.valueOf(row[0]))
            .setNumber(String.valueOf(row[1]))).collect(Collectors.toList());
    }

    private static Date begin(String type) {
        // month gives 30 days, week 7, and any other type, null included, 1, so the count starts
        // at today's beginning; e.g. "week" starts six days before today at 00:00.
        int days = "month".equals(type) ? 30 : "week".equals(type) ? 7 : 1;
        return DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), days - 1);
    }
}
