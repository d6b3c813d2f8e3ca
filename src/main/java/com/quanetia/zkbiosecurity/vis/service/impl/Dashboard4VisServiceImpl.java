/*
 * Each figure is built by loading one time window of visits through the private visits helper,
 * which hands the window to VisTransactionService.getByCondition as start and end enter times and
 * drops visits with no enter time, then counting or sorting that list in memory. Buckets are
 * half-open, start included and end excluded, so a visit on a boundary falls in the later bucket.
 * The undated day trips and today's count and list go straight to SceneCenter4VisService instead.
 * Counts are returned as strings.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4VisService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisDayTripsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisRegistPointFlowItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisTodayVisitListItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisVisitCountItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisitedListItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisitorTrendsItem;
import com.quanetia.zkbiosecurity.scene.center.service.SceneCenter4VisService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors' figures of the dashboards, from the visits (VisTransaction): the visits per hour
 * of a day, per month of the last year and per entry place, the persons most visited, the
 * visitors of a month and today's visits (as the scene centre's visitor screen counts them).
 */
@Service
public class Dashboard4VisServiceImpl implements Dashboard4VisService {

    /**
     * The source of every visit list in this class, reached only through the visits helper.
     */
    @Autowired
    private VisTransactionService visTransactionService;
    /**
     * Used only for the undated day trips and today's count and list, whose results pass through
     * unchanged.
     */
    @Autowired
    private SceneCenter4VisService sceneCenter4VisService;

    @Override
    public List<Dashboard4VisDayTripsItem> getVisDayTripsData() {
        // Passes null to the scene centre's service rather than calling this class's dated
        // overload, so this result is whatever that service computes.
        return sceneCenter4VisService.getVisDayTripsData(null);
    }

    /** the visits of the given day per hour ("00" to "23") */
    @Override
    public List<Dashboard4VisDayTripsItem> getVisDayTripsData(Date date) {
        // A null date means today; begin is the start of that day, and each hourly bucket is
        // offset from it.
        Date begin = DateUtil.getDayBeginTime(date == null ? new Date() : date);
        List<VisTransactionItem> visits = visits(begin, DateUtil.getDayEndTime(begin));
        List<Dashboard4VisDayTripsItem> items = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            Date from = DateUtils.addHours(begin, hour);
            Date to = DateUtils.addHours(from, 1);
            // Example: a visit entering at 13:45 counts in bucket "13", and one at exactly 14:00
            // counts in "14". Each of the 24 buckets scans the whole day's list again.
            long number = visits.stream().filter(visit -> !visit.getEnterTime().before(from) && visit.getEnterTime().before(to)).count();
            // %02d pads the hour to two digits, so 9 becomes "09" and the labels sort as text in
            // hour order.
            items.add(new Dashboard4VisDayTripsItem().setTime(String.format("%02d", hour)).setNumber(String.valueOf(number)));
        }
        return items;
    }

    /** the visits of each of the last twelve months */
    @Override
    public List<Dashboard4VisitorTrendsItem> getVisitorTrendsData() {
        // Truncating to MONTH gives the first instant of the current month; each bucket is counted
        // back from it, so buckets follow calendar months.
        Date thisMonth = DateUtils.truncate(new Date(), Calendar.MONTH);
        List<VisTransactionItem> visits = visits(DateUtils.addMonths(thisMonth, -11), DateUtil.getTodayEndTime());
        List<Dashboard4VisitorTrendsItem> items = new ArrayList<>();
        // i = 11 is the month eleven before the current one and i = 0 is the current month, so
        // twelve items come out oldest first, each labelled yyyy-MM.
        for (int i = 11; i >= 0; i--) {
            Date from = DateUtils.addMonths(thisMonth, -i);
            Date to = DateUtils.addMonths(from, 1);
            long number = visits.stream().filter(visit -> !visit.getEnterTime().before(from) && visit.getEnterTime().before(to)).count();
            items.add(new Dashboard4VisitorTrendsItem().setMonth(DateUtil.dateToString(from, "yyyy-MM")).setNumber(String.valueOf(number)));
        }
        return items;
    }

    /** the visits of the last 30 days at each entry place */
    @Override
    public List<Dashboard4VisRegistPointFlowItem> getVisRegistPointFlowData() {
        // Visits with no entry place are dropped first, because groupingBy throws
        // NullPointerException on a null key.
        Map<String, Long> places = lastMonth().stream().filter(visit -> visit.getEnterPlace() != null)
            .collect(Collectors.groupingBy(VisTransactionItem::getEnterPlace, Collectors.counting()));
        // Places come in natural String order, so uppercase names sort before lowercase ones.
        return places.entrySet().stream().sorted(Map.Entry.comparingByKey())
            .map(place -> new Dashboard4VisRegistPointFlowItem().setRegistPoint(place.getKey()).setNumber(String.valueOf(place.getValue())))
            .collect(Collectors.toList());
    }

    /** the five persons visited most in the last 30 days */
    @Override
    public List<Dashboard4VisitedListItem> getVisitedListData() {
        // Null pins are dropped because groupingBy rejects null keys; each group holds one visited
        // person's visits.
        Map<String, List<VisTransactionItem>> visited = lastMonth().stream().filter(visit -> visit.getVisitedEmpPin() != null)
            .collect(Collectors.groupingBy(VisTransactionItem::getVisitedEmpPin));
        // Groups are ranked by size, largest first, and five are kept; the sort is stable, so
        // equal sizes keep the map's unspecified order. Example: sizes 7, 7, 4, 2, 1, 1 keep the
        // first five, with map order choosing between the two 1s. Name, last name and department
        // come from the first visit in each group.
        return visited.values().stream().sorted(Comparator.comparing(List<VisTransactionItem>::size).reversed()).limit(5)
            .map(visits -> new Dashboard4VisitedListItem().setId(visits.get(0).getVisitedEmpId()).setName(visits.get(0).getVisitedEmpName())
                .setLastName(visits.get(0).getVisitedEmpLastName()).setDeptName(visits.get(0).getVisitedEmpDept())
                .setNumber(String.valueOf(visits.size())))
            .collect(Collectors.toList());
    }

    @Override
    public List<Dashboard4VisitedListItem> getVisitedListData(String getType) {
        // Gives the same five-person ranking as the no-argument form.
        return getVisitedListData();
    }

    /** the visitors of the last 30 days, latest first */
    @Override
    public List<Dashboard4VisitedListItem> getVisitorListData() {
        return visitors(lastMonth());
    }

    @Override
    public List<Dashboard4VisitedListItem> getVisitorListData(String sessionId) {
        return getVisitorListData();
    }

    /** the visitors of the given month (1 to 12) of this year, latest first */
    @Override
    public List<Dashboard4VisitedListItem> getVisitorListData(Integer month) {
        // The year is read from the clock on each call, so a month later in the year than now
        // still means this year's month, not last year's.
        Calendar calendar = Calendar.getInstance();
        Date begin = DateUtil.getStartMonthDate(calendar.get(Calendar.YEAR), month);
        return visitors(visits(begin, DateUtil.getEndMonthDate(calendar.get(Calendar.YEAR), month)));
    }

    @Override
    public List<Dashboard4VisitedListItem> getVisitorListData(Integer month, String sessionId) {
        return getVisitorListData(month);
    }

    @Override
    public Dashboard4VisVisitCountItem getVisTodayVisitCount() {
        // Null is passed through, leaving the default to the scene centre's service.
        return sceneCenter4VisService.getVisTodayVisitCount(null);
    }

    @Override
    public List<Dashboard4VisTodayVisitListItem> getVisTodayVisitList() {
        return sceneCenter4VisService.getVisTodayVisitList(null, null);
    }

    @Override
    public List<Dashboard4VisTodayVisitListItem> getVisTodayVisitList(String sessionId) {
        return sceneCenter4VisService.getVisTodayVisitList(sessionId, null);
    }

    /**
     * Each row takes the visit's id and the visitor's name but the visited person's department.
     * Sorting by enterTime cannot meet a null, because the visits helper removed those.
     */
    private List<Dashboard4VisitedListItem> visitors(List<VisTransactionItem> visits) {
        Function<VisTransactionItem, Dashboard4VisitedListItem> item = visit -> new Dashboard4VisitedListItem().setId(visit.getId())
            .setName(visit.getVisEmpName()).setLastName(visit.getVisEmpLastName()).setDeptName(visit.getVisitedEmpDept())
            .setVisitDate(DateUtil.dateToString(visit.getEnterTime(), "yyyy-MM-dd HH:mm:ss"));
        return visits.stream().sorted(Comparator.comparing(VisTransactionItem::getEnterTime).reversed()).map(item)
            .collect(Collectors.toList());
    }

    private List<VisTransactionItem> lastMonth() {
        // Runs from the start of today, stepped back 29 days by DateUtil.getDateBefore, to the end
        // of today, so today and 29 earlier days make thirty.
        return visits(DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), 29), DateUtil.getTodayEndTime());
    }

    private List<VisTransactionItem> visits(Date begin, Date end) {
        VisTransactionItem condition = new VisTransactionItem();
        condition.setStartEnterTime(begin);
        condition.setEndEnterTime(end);
        // Copied into an ArrayList so removeIf works whatever list type the service returns.
        List<VisTransactionItem> visits = new ArrayList<>(visTransactionService.getByCondition(condition));
        // Dropping visits with no enter time lets every caller compare, bucket and format
        // enterTime without null checks.
        visits.removeIf(visit -> visit.getEnterTime() == null);
        return visits;
    }
}
