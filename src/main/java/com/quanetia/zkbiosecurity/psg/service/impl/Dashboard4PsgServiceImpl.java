/*
 * Answers the dashboard's passage figures with JPQL run on an injected EntityManager inside a
 * read-only transaction. Counts and lists come from PsgTransaction and PsgDevice. The level-based
 * figures join each transaction to the PsgDeviceEvent row that matches its device and event number
 * through the shared LEVEL fragment, and most figures cover only today, from DateUtil's start of
 * today to its end. Online state is not read from the database but asked of AdmsDeviceService for
 * each serial number.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PsgService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PsgAlarmItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PsgEventTrendsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PsgExceptionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PsgPasserNumberItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4TrasactionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardEventCountItem;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.model.PsgTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The passages' figures of the dashboards, from their devices and records: an event's level
 * (0 normal, 1 exception, 2 alarm) is the one its device gives it (PsgDeviceEvent).
 */
@Service
@Transactional(readOnly = true)
public class Dashboard4PsgServiceImpl implements Dashboard4PsgService {

    /**
     * The fragment ends with e.eventLevel, so each caller appends its own comparison such as = 2
     * or <> 0 and must bind begin and end. A transaction with no PsgDeviceEvent row for its device
     * and event number drops out of every figure built on this fragment.
     */
    private static final String LEVEL = "from PsgTransaction t, PsgDeviceEvent e where e.psgDevice.id = t.devId and e.eventNo = t.eventNo "
        + "and t.eventTime between :begin and :end and e.eventLevel ";

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private AdmsDeviceService admsDeviceService;

    @Override
    public Long getDeviceCount() {
        // A JPQL count comes back as a Long, hence the cast.
        return (Long) entityManager.createQuery("select count(d) from PsgDevice d").getSingleResult();
    }

    /** the records of each of the last seven days (30 where type is "month") */
    @Override
    public List<Dashboard4PsgEventTrendsItem> getPsgEventTrendsData(String type) {
        // Any type other than month, null included, gives 7 days.
        int days = "month".equals(type) ? 30 : 7;
        List<Dashboard4PsgEventTrendsItem> items = new ArrayList<>();
        // Counting i down to 0 orders the list oldest first and ends with today, and one count
        // query runs per day, so month runs 30 queries.
        for (int i = days - 1; i >= 0; i--) {
            Date begin = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), i);
            // Each day spans from its begin to DateUtil's end of that same day, and the count is
            // only turned into text for the item.
            Object number = entityManager.createQuery("select count(t) from PsgTransaction t where t.eventTime between :begin and :end")
                .setParameter("begin", begin).setParameter("end", DateUtil.getDayEndTime(begin)).getSingleResult();
            items.add(new Dashboard4PsgEventTrendsItem().setTime(DateUtil.dateToString(begin, "MM-dd")).setNumber(String.valueOf(number)));
        }
        return items;
    }

    /** the five exception and alarm events most often recorded in the last 30 days */
    @Override
    public List<Dashboard4PsgExceptionItem> getPsgExceptionTopData() {
        // The <> 0 test takes levels 1 and 2 together. Grouping by name merges events that share a
        // name under different numbers, and setMaxResults keeps at most five rows, or fewer when
        // fewer names match.
        List<Object[]> rows = entityManager.createQuery("select t.eventName, count(t) " + LEVEL + "<> 0 group by t.eventName order by count(t) desc",
            Object[].class).setParameter("begin", DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), 29))
            .setParameter("end", DateUtil.getTodayEndTime()).setMaxResults(5).getResultList();
        // String.valueOf turns a null event name into the text null.
        return rows.stream().map(row -> new Dashboard4PsgExceptionItem().setExceptionEventName(String.valueOf(row[0]))
            .setNumber(String.valueOf(row[1]))).collect(Collectors.toList());
    }

    @Override
    public DashboardEventCountItem getEventCount() {
        // Three queries run over today, and the total is their sum, so an event of any level other
        // than 0, 1 or 2 is never counted.
        int normal = levelCount("= 0");
        int exception = levelCount("= 1");
        int alarm = levelCount("= 2");
        return new DashboardEventCountItem().setTotalevent(normal + exception + alarm).setNormalevent(normal)
            .setExceptionevent(exception).setAlarmevent(alarm);
    }

    @Override
    public List<Dashboard4TrasactionItem> getTransactionsLast() {
        // There is no time window here: these are the ten newest records of all time, by eventTime
        // descending.
        return entityManager.createQuery("select t from PsgTransaction t order by t.eventTime desc", PsgTransaction.class).setMaxResults(10)
            .getResultList().stream().map(t -> new Dashboard4TrasactionItem().setId(t.getId()).setDevAlias(t.getDevAlias())
                .setEventPointName(t.getEventPointName()).setEventTime(DateUtil.dateToString(t.getEventTime(), "yyyy-MM-dd HH:mm:ss"))
                .setEventName(t.getEventName()).setPin(t.getPin()).setName(t.getName()).setLastName(t.getLastName())
                .setDeptCode(t.getDeptCode()).setDeptName(t.getDeptName()).setReaderName(t.getReaderName())
                .setVerifyModeName(t.getVerifyModeName()).setAreaName(t.getAreaName()).setEventNo(t.getEventNo()))
            .collect(Collectors.toList());
    }

    /** today's alarms */
    @Override
    public List<Dashboard4PsgAlarmItem> getPsgEventAlarmData(String timeType) {
        // Only level 2 events within today are returned, newest first, with no cap on how many
        // rows load.
        return entityManager.createQuery("select t " + LEVEL + "= 2 order by t.eventTime desc", PsgTransaction.class)
            .setParameter("begin", DateUtil.getTodayBeginTime()).setParameter("end", DateUtil.getTodayEndTime()).getResultList().stream()
            .map(t -> new Dashboard4PsgAlarmItem().setZoneName(t.getAreaName()).setDevName(t.getDevAlias()).setEventTime(t.getEventTime())
                .setEventName(t.getEventName())).collect(Collectors.toList());
    }

    /** the devices, online as the device server sees them */
    @Override
    public DashboardDeviceCountItem getDeviceCountItem() {
        // Every serial number is loaded, and each one is then asked of AdmsDeviceService in turn.
        List<String> sns = entityManager.createQuery("select d.sn from PsgDevice d", String.class).getResultList();
        // Only the status text 1 counts as online, and any other answer, null included, counts as
        // offline, so offline is the total minus online.
        long online = sns.stream().filter(sn -> "1".equals(admsDeviceService.getDevStatus(sn))).count();
        return new DashboardDeviceCountItem().setDeviceCount(sns.size()).setOnlineDeviceCount(online).setOfflineDeviceCount(sns.size() - online);
    }

    /** the persons who passed today, and of them those who passed in and out */
    @Override
    public Dashboard4PsgPasserNumberItem getPasserNumber() {
        // A person who went in and out today counts once in the total but in both the in and out
        // figures, so in plus out can exceed the total, for example 1 total, 1 in and 1 out.
        return new Dashboard4PsgPasserNumberItem().setPersonCount(passers(null)).setPersonInCount(passers(PsgConstants.STATE_IN))
            .setPersonOutCount(passers(PsgConstants.STATE_OUT));
    }

    private long passers(Short state) {
        // Counting distinct pins counts persons rather than passes, and rows without a pin are
        // left out.
        Query query = entityManager.createQuery("select count(distinct t.pin) from PsgTransaction t where t.pin is not null "
            + "and t.eventTime between :begin and :end" + (state == null ? "" : " and t.readerState = :state"))
            .setParameter("begin", DateUtil.getTodayBeginTime()).setParameter("end", DateUtil.getTodayEndTime());
        // The state parameter is bound only when the query text names it, since JPA rejects
        // binding a parameter the query does not declare.
        if (state != null) {
            query.setParameter("state", state);
        }
        return (Long) query.getSingleResult();
    }

    private int levelCount(String level) {
        // The level text is pasted into the JPQL, so callers pass only fixed comparisons, and the
        // count is narrowed to int.
        return ((Number) entityManager.createQuery("select count(t) " + LEVEL + level).setParameter("begin", DateUtil.getTodayBeginTime())
            .setParameter("end", DateUtil.getTodayEndTime()).getSingleResult()).intValue();
    }
}
