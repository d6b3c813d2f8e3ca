/*
 * Builds the visitor dashboard figures from the visit transactions of a time window. Every query
 * goes through visits, which asks the transaction service for the visits entered in a window,
 * optionally at one place, and drops those without an enter time. Today's count and list use that
 * list directly. The hourly, weekly and monthly methods pass a start, a step count and a calendar
 * unit to trips, which loads the whole span once, filters it by area or place name and counts one
 * bucket per step.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisDayTripsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisTodayVisitListItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisVisitCountItem;
import com.quanetia.zkbiosecurity.scene.center.service.SceneCenter4VisService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors' figures that the scene centre's visitor screen shows: the places, today's visits
 * (at one place, or all when no place is given) and the visits per hour, day of the week and day
 * of the month (at the places of the given areas, or at the places named so, or all).
 */
@Service
public class SceneCenter4VisServiceImpl implements SceneCenter4VisService {

    /** VISIT_STATE of a visitor who has left */
    private static final short STATE_OUT = 1;

    @Autowired
    private VisPlaceService visPlaceService;
    @Autowired
    private VisTransactionService visTransactionService;

    @Override
    public List<SelectItem> getPlaceList() {
        return visPlaceService.getPlaceList();
    }

    @Override
    public Dashboard4VisVisitCountItem getVisTodayVisitCount(String placeName) {
        List<VisTransactionItem> visits = visits(DateUtil.getTodayBeginTime(), DateUtil.getTodayEndTime(), placeName);
        // A null state counts as not out, because the not-out figure is the total minus the out
        // count; e.g. 10 visits with 3 out and 2 with no state give 10, 3 and 7.
        int out = (int) visits.stream().filter(visit -> visit.getVisitState() != null && visit.getVisitState() == STATE_OUT).count();
        return new Dashboard4VisVisitCountItem().setStateAllCount(visits.size()).setStateOutCount(out)
            .setStateNotOutCount(visits.size() - out);
    }

    @Override
    public List<Dashboard4VisTodayVisitListItem> getVisTodayVisitList(String sessionId, String placeName) {
        // Made per call, as SimpleDateFormat holds mutable state and cannot be shared between the
        // threads that use this bean.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return visits(DateUtil.getTodayBeginTime(), DateUtil.getTodayEndTime(), placeName).stream()
            .map(visit -> new Dashboard4VisTodayVisitListItem().setId(visit.getId()).setVisitorName(visit.getVisEmpName())
                .setVisitorLastName(visit.getVisEmpLastName()).setVisitEmpName(visit.getVisitedEmpName())
                .setVisitEmpLastName(visit.getVisitedEmpLastName()).setVisitEmpDeptName(visit.getVisitedEmpDept())
                .setVisitDate(visit.getEnterTime() == null ? null : format.format(visit.getEnterTime()))
                .setVisitState(String.valueOf(visit.getVisitState())))
            .collect(Collectors.toList());
    }

    /** the visits of today per hour ("00" to "23") */
    @Override
    public List<Dashboard4VisDayTripsItem> getVisDayTripsData(String areaIds) {
        Date begin = DateUtil.getTodayBeginTime();
        return trips(begin, 24, Calendar.HOUR_OF_DAY, "HH", areaIds);
    }

    /** the visits of the last seven days per day */
    @Override
    public List<Dashboard4VisDayTripsItem> getVisWeekTripsData(String areaIds) {
        // Six days back plus today give seven one-day steps: if today is day 10 of a month, the
        // buckets cover days 4 to 10.
        return trips(DateUtils.addDays(DateUtil.getTodayBeginTime(), -6), 7, Calendar.DAY_OF_MONTH, "MM-dd", areaIds);
    }

    /** the visits of this month per day */
    @Override
    public List<Dashboard4VisDayTripsItem> getVisMonthTripsData(String areaIds) {
        // Midnight of the month's first day; the step count is the current month's length, 28 to
        // 31, so the last bucket ends at the start of the next month.
        Date begin = DateUtils.truncate(new Date(), Calendar.MONTH);
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        return trips(begin, days, Calendar.DAY_OF_MONTH, "MM-dd", areaIds);
    }

    /**
     * Splits the span from begin to begin plus steps units into steps buckets of one unit each; a
     * bucket counts visits with from <= enter time < to, so a visit exactly on a boundary falls in
     * the later bucket.
     */
    private List<Dashboard4VisDayTripsItem> trips(Date begin, int steps, int unit, String pattern, String areaIds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(begin);
        calendar.add(unit, steps);
        List<VisTransactionItem> visits = visits(begin, calendar.getTime(), null);
        if (StringUtils.isNotBlank(areaIds)) {
            Set<String> areas = Arrays.stream(areaIds.split(",")).collect(Collectors.toSet());
            // A place qualifies when its auth area id or its name is among the comma-separated
            // entries, which are matched as split, without trimming. Visits are then kept by enter
            // place name, so if no place qualifies every bucket counts 0.
            Set<String> places = visPlaceService.getByCondition(new VisPlaceItem()).stream()
                .filter(place -> areas.contains(place.getAuthAreaId()) || areas.contains(place.getName())).map(VisPlaceItem::getName).collect(Collectors.toSet());
            visits.removeIf(visit -> !places.contains(visit.getEnterPlace()));
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        List<Dashboard4VisDayTripsItem> items = new ArrayList<>();
        // Back to begin, since computing the window's end moved the calendar.
        calendar.setTime(begin);
        for (int i = 0; i < steps; i++) {
            Date from = calendar.getTime();
            calendar.add(unit, 1);
            Date to = calendar.getTime();
            // Each bucket scans the whole list; enter times are never null here because visits
            // removed those.
            long number = visits.stream().filter(visit -> !visit.getEnterTime().before(from) && visit.getEnterTime().before(to)).count();
            items.add(new Dashboard4VisDayTripsItem().setTime(format.format(from)).setNumber(String.valueOf(number)));
        }
        return items;
    }

    private List<VisTransactionItem> visits(Date begin, Date end, String placeName) {
        VisTransactionItem condition = new VisTransactionItem();
        condition.setStartEnterTime(begin);
        condition.setEndEnterTime(end);
        if (StringUtils.isNotBlank(placeName)) {
            condition.setEnterPlace(placeName);
        }
        // Copied into a new list so that removeIf works whatever kind of list the service returns,
        // and so that trips may remove more entries.
        List<VisTransactionItem> visits = new ArrayList<>(visTransactionService.getByCondition(condition));
        visits.removeIf(visit -> visit.getEnterTime() == null);
        return visits;
    }
}
