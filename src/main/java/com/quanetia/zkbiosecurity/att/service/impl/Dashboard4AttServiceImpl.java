/*
 * Answers the attendance dashboard's queries directly through JPQL on the entity manager,
 * read-only. Punches (AttTransaction) feed the workaholic ranking, today's counts and the 30-day
 * trend. Calculated records (AttRecord) feed the exception totals and the department rates. Device
 * status comes from AttDeviceService one serial number at a time. Both department charts share
 * deptRates, and every percentage goes through percent, so all rates are rounded and formatted the
 * same way.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4AttService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttAbnormalItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttAttendanceItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttDeviceItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttExceptionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttRecordTrendItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttTodayItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4AttWorkaholicItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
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
 * Attendance's figures of the dashboards, from its devices, punches (AttTransaction) and
 * calculated records (AttRecord): the five persons with the most hours between their first and
 * last punch of each day over the last seven days (30 where type is "month"), today's punches and
 * the persons who punched against all persons, and the late, early, absent and leave days of the
 * last 30 days; the devices online and offline, each department's attendance and absence (its
 * actual and absent days of its should days, in percent) over the last seven days (30 where
 * timeType is "month"), and the persons who punched each day of the last 30 days of all persons.
 */
@Service
@Transactional(readOnly = true)
public class Dashboard4AttServiceImpl implements Dashboard4AttService {

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private AttDeviceService attDeviceService;

    @Override
    public long getDeviceCount() {
        // JPQL count returns a Long, hence the cast.
        return (Long) entityManager.createQuery("select count(d) from AttDevice d").getSingleResult();
    }

    @Override
    public List<Dashboard4AttWorkaholicItem> getAttWorkaholicData(String type) {
        // Any type other than "month", null included, means seven days.
        int days = "month".equals(type) ? 30 : 7;
        List<Object[]> rows = entityManager.createQuery("select t.personPin, max(t.personName), t.attDate, min(t.attDatetime), max(t.attDatetime) "
            + "from AttTransaction t where t.attDatetime >= :begin group by t.personPin, t.attDate", Object[].class)
            .setParameter("begin", DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), days - 1)).getResultList();
        Map<String, String> names = new HashMap<>();
        Map<String, Long> millis = new HashMap<>();
        // Each row is one person's day, so the last punch minus the first is that day's span; a
        // day with a single punch adds zero, and merge sums the spans per pin.
        for (Object[] row : rows) {
            // If a pin's name differs across days, the name from the last row read is kept.
            names.put((String) row[0], (String) row[1]);
            millis.merge((String) row[0], ((Date) row[4]).getTime() - ((Date) row[3]).getTime(), Long::sum);
        }
        // Sorted by total time, largest first, top five. Ties come out in HashMap order, which is
        // not fixed. Hours are milliseconds / 3,600,000 at one decimal, half up; for example,
        // 33,300,000 ms is 9.25 and shows as "9.3".
        return millis.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(5)
            .map(person -> new Dashboard4AttWorkaholicItem().setName(names.get(person.getKey())).setHour(
                BigDecimal.valueOf(person.getValue() / 3600000.0).setScale(1, RoundingMode.HALF_UP).toPlainString()))
            .collect(Collectors.toList());
    }

    @Override
    public Map<String, String> getAttTodayCountData() {
        // Counts all of today's punches and the distinct pins among them in one query, with both
        // day bounds inclusive.
        Object[] today = (Object[]) entityManager.createQuery("select count(t), count(distinct t.personPin) from AttTransaction t "
            + "where t.attDatetime between :begin and :end").setParameter("begin", DateUtil.getTodayBeginTime())
            .setParameter("end", DateUtil.getTodayEndTime()).getSingleResult();
        // A LinkedHashMap keeps punchCount ahead of personCount for callers that iterate the map.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("punchCount", String.valueOf(today[0]));
        data.put("personCount", String.valueOf(today[1]));
        return data;
    }

    @Override
    public Dashboard4AttTodayItem getAttTodayData() {
        long persons = (Long) entityManager.createQuery("select count(p) from PersPerson p").getSingleResult();
        // Runs the punch query again and parses its distinct-pin count back from the string.
        long arrived = Long.parseLong(getAttTodayCountData().get("personCount"));
        return new Dashboard4AttTodayItem().setPerpsonNumber(String.valueOf(persons)).setActualNumber(String.valueOf(arrived))
            .setNotArrivedNumber(String.valueOf(Math.max(persons - arrived, 0)));
    }

    @Override
    public List<Dashboard4AttExceptionItem> getAttExceptionCountData() {
        // SUM has no rows to add over an empty window and yields null; the late and early sums are
        // coalesced, and the other two are caught by the null check below.
        Object[] sums = (Object[]) entityManager.createQuery("select coalesce(sum(r.lateCountTotal), 0), coalesce(sum(r.earlyCountTotal), 0), "
            + "sum(case when r.absentMinute > 0 then 1 else 0 end), sum(case when r.leaveMinute > 0 then 1 else 0 end) "
            + "from AttRecord r where r.attDate >= :begin").setParameter("begin", DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), 29))
            .getSingleResult();
        // The order of these names must match the order of the selected columns, since both are
        // indexed 0 to 3.
        String[] names = {"late", "early", "absent", "leave"};
        return Arrays.stream(new int[] {0, 1, 2, 3}).mapToObj(i -> new Dashboard4AttExceptionItem().setExceptionName(names[i])
            .setNumber(String.valueOf(sums[i] == null ? 0 : sums[i]))).collect(Collectors.toList());
    }

    @Override
    public Dashboard4AttDeviceItem getAttDeviceData() {
        List<String> sns = entityManager.createQuery("select d.devSn from AttDevice d", String.class).getResultList();
        // Only a status of "1" counts as online; any other value, null included, counts as
        // offline. This makes one status call per device.
        int online = (int) sns.stream().filter(sn -> "1".equals(attDeviceService.getDevStatus(sn))).count();
        return new Dashboard4AttDeviceItem().setTotalCount(sns.size()).setOnlineCount(online).setOfflineCount(sns.size() - online);
    }

    @Override
    public List<Dashboard4AttAttendanceItem> getAttDeptAttendanceRateData(String timeType) {
        return deptRates(timeType).entrySet().stream().map(dept -> new Dashboard4AttAttendanceItem().setDeptName(dept.getKey())
            .setPercentage(dept.getValue()[0])).collect(Collectors.toList());
    }

    @Override
    public List<Dashboard4AttAbnormalItem> getAttDeptAbsentRateChartData(String timeType) {
        return deptRates(timeType).entrySet().stream().map(dept -> new Dashboard4AttAbnormalItem().setDeptName(dept.getKey())
            .setPercentage(dept.getValue()[1])).collect(Collectors.toList());
    }

    @Override
    public List<Dashboard4AttRecordTrendItem> getAttRecordTrendChartData() {
        Date first = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), 29);
        // attDate is compared as a "yyyy-MM-dd" string below, so rows without a date are dropped
        // because they could never match a day.
        Map<String, Long> punched = entityManager.createQuery("select t.attDate, count(distinct t.personPin) from AttTransaction t "
            + "where t.attDatetime >= :begin group by t.attDate", Object[].class).setParameter("begin", first).getResultList().stream()
            .filter(row -> row[0] != null).collect(Collectors.toMap(row -> (String) row[0], row -> (Long) row[1]));
        long persons = (Long) entityManager.createQuery("select count(p) from PersPerson p").getSingleResult();
        List<Dashboard4AttRecordTrendItem> trend = new ArrayList<>();
        // All 30 days are emitted in order; a day with no punches gets 0 instead of being left
        // out.
        for (int i = 0; i < 30; i++) {
            Date day = DateUtil.addDay(first, i);
            trend.add(new Dashboard4AttRecordTrendItem().setTime(DateUtil.dateToString(day, "MM-dd"))
                .setPercentage(percent(BigDecimal.valueOf(punched.getOrDefault(DateUtil.dateToString(day, "yyyy-MM-dd"), 0L)), BigDecimal.valueOf(persons))));
        }
        return trend;
    }

    /** each department's attendance and absence rates (percent of its should days) over the last days of timeType */
    private Map<String, String[]> deptRates(String timeType) {
        List<Object[]> rows = entityManager.createQuery("select r.deptName, sum(r.shouldDays), sum(r.actualDays), sum(r.absentDays) "
            + "from AttRecord r where r.attDate >= :begin group by r.deptName order by r.deptName", Object[].class)
            .setParameter("begin", DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), "month".equals(timeType) ? 29 : 6)).getResultList();
        Map<String, String[]> rates = new LinkedHashMap<>();
        // Index 0 is actual over should days and index 1 is absent over should days. The sums are
        // cast to BigDecimal, and the query's name ordering carries through the LinkedHashMap.
        rows.forEach(row -> rates.put(String.valueOf(row[0]), new String[] {percent((BigDecimal) row[2], (BigDecimal) row[1]),
            percent((BigDecimal) row[3], (BigDecimal) row[1])}));
        return rates;
    }

    private static String percent(BigDecimal part, BigDecimal whole) {
        // Gives "0" when either value is null or whole is zero. Otherwise it computes part × 100 /
        // whole at one decimal, half up, and strips trailing zeros; toPlainString keeps 100 from
        // printing as "1E+2". For example, 45 of 60 gives "75" and 2 of 3 gives "66.7".
        return whole == null || whole.signum() == 0 || part == null ? "0"
            : part.multiply(BigDecimal.valueOf(100)).divide(whole, 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
