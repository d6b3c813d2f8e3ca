/*
 * The period's visits are loaded once through the private visits helper, then grouped in memory
 * many ways, each result stored under a VisChartItemType key. Reservations come from a JPQL query
 * on VisReservation through the EntityManager, and the chart method reuses that query for its
 * per-day reservation counts. The two list methods turn visits and reservations into flat items
 * with times formatted as text, all inside a read-only transaction.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.VisChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterVisService;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterVisReservationItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterVisTransactionItem;
import com.quanetia.zkbiosecurity.vis.model.VisReservation;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The data centre's visitor charts and lists, from the visits and the reservations: the visits of
 * the period per day, per entry and exit place (and the ten places most), per state, the ten
 * persons visited most, those still in and those past their validity, the reservations per day;
 * the reservations of a period and the visits of a period.
 */
@Service
@Transactional(readOnly = true)
public class DataCenterVisServiceImpl implements DataCenterVisService {

    /**
     * The pattern for every date and time this class returns as text; reservation days are cut
     * from its first ten characters, so it must begin with yyyy-MM-dd.
     */
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private VisTransactionService visTransactionService;

    @Override
    public Map<String, Map> getVisChartData(String areaId, Date startTime, Date endTime, String hostName, String publicPerson) {
        // By default the period starts at DateUtil.getDateBefore(now, 15), which keeps the current
        // time of day, and ends at the end of today.
        Date begin = startTime == null ? DateUtil.getDateBefore(new Date(), 15) : startTime;
        Date end = endTime == null ? DateUtil.getTodayEndTime() : endTime;
        List<VisTransactionItem> visits = visits(begin, end);
        Map<String, Map> charts = new LinkedHashMap<>();
        // TreeMap sorts the yyyy-MM-dd keys as text, which is also calendar order; the
        // LinkedHashMap around it keeps the charts in the order they are put.
        charts.put(VisChartItemType.VISITORCOUNT.getValue(), new TreeMap<>(visits.stream()
            .collect(Collectors.groupingBy(visit -> DateUtil.dateToString(visit.getEnterTime(), "yyyy-MM-dd"), Collectors.counting()))));
        charts.put(VisChartItemType.VISENTERPLACE.getValue(), new TreeMap<>(visits.stream().filter(visit -> visit.getEnterPlace() != null)
            .collect(Collectors.groupingBy(VisTransactionItem::getEnterPlace, Collectors.counting()))));
        // State keys are text, so they sort as strings: "10" comes before "2".
        charts.put(VisChartItemType.VISSTATE.getValue(), new TreeMap<>(visits.stream()
            .collect(Collectors.groupingBy(visit -> String.valueOf(visit.getVisitState()), Collectors.counting()))));
        charts.put(VisChartItemType.VISITEDPERSONTOP10.getValue(), most(visits.stream().map(VisTransactionItem::getVisitedEmpName), 10));
        charts.put(VisChartItemType.VISENTERPLACETOP10.getValue(), most(visits.stream().map(VisTransactionItem::getEnterPlace), 10));
        // max 0 means no limit, so this holds every exit place, most visits first; two charts
        // below use it.
        Map<String, Long> exitPlaces = most(visits.stream().map(VisTransactionItem::getExitPlace), 0);
        charts.put(VisChartItemType.VISEXITPLACE.getValue(), exitPlaces);
        charts.put(VisChartItemType.VISEIXTPLACETOP10.getValue(), most(visits.stream().map(VisTransactionItem::getExitPlace), 10));
        // A separate copy, so this chart and the exit-place chart are not the same map object.
        charts.put(VisChartItemType.VISEXITPLACEPERCENTAGE.getValue(), new LinkedHashMap<>(exitPlaces));
        // Visits with no exit time are the ones still in; Map.of gives a fixed one-entry map under
        // "count".
        charts.put(VisChartItemType.VISITOREXISTCOUNT.getValue(), Map.of("count", visits.stream().filter(visit -> visit.getExitTime() == null).count()));
        // the visits that left (or, still in, are) past the end of their validity, by the day they came
        Date now = new Date();
        // now is read once, so every visit still in is judged against the same instant. Example:
        // validity ends at 18:00; an exit at 18:30 counts, one at 17:00 does not, and no exit
        // counts once now is past 18:00.
        charts.put(VisChartItemType.VISCHECKOUTLATE.getValue(), new TreeMap<>(visits.stream().filter(visit -> visit.getValidEndTime() != null
            && (visit.getExitTime() == null ? now : visit.getExitTime()).after(visit.getValidEndTime()))
            .collect(Collectors.groupingBy(visit -> DateUtil.dateToString(visit.getEnterTime(), "yyyy-MM-dd"), Collectors.counting()))));
        // The visitDate text was formatted with TIME, so its first ten characters are the
        // yyyy-MM-dd day.
        charts.put(VisChartItemType.RESERVATIONCOUNT.getValue(), new TreeMap<>(getVisReservationInfoByDate(begin, end).stream()
            .collect(Collectors.groupingBy(reservation -> reservation.getVisitDate().substring(0, 10), Collectors.counting()))));
        return charts;
    }

    /** how many times each value (that is not empty) comes, most first (the first max of them where max is more than 0) */
    private static Map<String, Long> most(Stream<String> values, int max) {
        // A LinkedHashMap keeps the rank order of the sorted entries.
        Map<String, Long> data = new LinkedHashMap<>();
        // isNotBlank drops null, empty and whitespace-only values. The stable sort leaves equal
        // counts in the grouping map's unspecified order. Example: A, B, A, blank, null gives
        // {A=2} with max 1 and {A=2, B=1} with max 0.
        values.filter(StringUtils::isNotBlank).collect(Collectors.groupingBy(value -> value, Collectors.counting())).entrySet().stream()
            .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(max > 0 ? max : Long.MAX_VALUE)
            .forEach(entry -> data.put(entry.getKey(), entry.getValue()));
        return data;
    }

    @Override
    public List<DataCenterVisReservationItem> getVisReservationInfoByDate(Date startTime, Date endTime) {
        // between includes both bounds. A null bound makes the test unknown in SQL, so no row
        // matches; rows with a null visitDate never match, so each result has a visit date.
        List<VisReservation> reservations = entityManager.createQuery("select r from VisReservation r where r.visitDate between :begin and :end "
            + "order by r.visitDate", VisReservation.class).setParameter("begin", startTime).setParameter("end", endTime).getResultList();
        // Visitor fields are null when a reservation has no visitor, and a missing end date stays
        // null rather than being formatted.
        return reservations.stream().map(r -> new DataCenterVisReservationItem().setVisitEmpPin(r.getVisitEmpPin())
            .setVisitEmpName(r.getVisitEmpName()).setVisitEmpDeptName(r.getVisitEmpDeptName())
            .setVisitorName(r.getVisVisitor() == null ? null : r.getVisVisitor().getName())
            .setCertNumber(r.getVisVisitor() == null ? null : r.getVisVisitor().getCertNumber())
            .setPhone(r.getVisVisitor() == null ? null : r.getVisVisitor().getPhone())
            .setEmail(r.getVisVisitor() == null ? null : r.getVisVisitor().getEmail()).setVisitReason(r.getVisitReason())
            .setVisitDate(DateUtil.dateToString(r.getVisitDate(), TIME))
            .setVisitEndDate(r.getVisitEndDate() == null ? null : DateUtil.dateToString(r.getVisitEndDate(), TIME))
            .setIsVisited(r.getIsVisited())).collect(Collectors.toList());
    }

    @Override
    public List<DataCenterVisTransactionItem> getVisTransaction(Date startTime, Date endTime, String areaId) {
        // Uses the same visit loading as the charts, with times formatted by TIME and a missing
        // exit time left null.
        return visits(startTime, endTime).stream().map(v -> new DataCenterVisTransactionItem().setVisitedEmpPin(v.getVisitedEmpPin())
            .setVisitedEmpName(v.getVisitedEmpName()).setVisitedEmpDept(v.getVisitedEmpDept()).setVisEmpName(v.getVisEmpName())
            .setVisEmpCertNumber(v.getVisEmpCertNumber()).setVisEmpPhone(v.getVisEmpPhone()).setEmail(v.getEmail()).setCardNo(v.getCardNo())
            .setVisitReason(v.getVisitReason()).setEnterTime(DateUtil.dateToString(v.getEnterTime(), TIME))
            .setExitTime(v.getExitTime() == null ? null : DateUtil.dateToString(v.getExitTime(), TIME))
            .setVisitState(String.valueOf(v.getVisitState())).setEnterPlace(v.getEnterPlace())).collect(Collectors.toList());
    }

    private List<VisTransactionItem> visits(Date begin, Date end) {
        VisTransactionItem condition = new VisTransactionItem();
        condition.setStartEnterTime(begin);
        condition.setEndEnterTime(end);
        // Copied so removeIf works on any list the service returns; dropping visits with no enter
        // time lets the groupings and formatting by enterTime skip null checks.
        List<VisTransactionItem> visits = new ArrayList<>(visTransactionService.getByCondition(condition));
        visits.removeIf(visit -> visit.getEnterTime() == null);
        return visits;
    }
}
