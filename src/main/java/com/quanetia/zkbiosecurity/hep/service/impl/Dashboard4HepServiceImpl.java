/*
 * Adapts the health dashboard for the shared dashboard module. Totals come straight from
 * HepDashboardService.getData. The grid maps each matching HepDashboardItem to a
 * Dashboard4HepTransactionItem, and its paging is done in memory over that full list. The weekly
 * statistics query seven days of temperature records directly through the EntityManager and count
 * them per day and per state.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4HepService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4HepEventStaticItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4HepTransactionItem;
import com.quanetia.zkbiosecurity.hep.constants.HepConstants;
import com.quanetia.zkbiosecurity.hep.service.HepDashboardService;
import com.quanetia.zkbiosecurity.hep.vo.HepDashboardItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The health module's figures of the dashboards, as its own dashboard counts them: today's
 * measurements by state, and the persons measured (of a state, where one is given), a page at a
 * time (page counted from 0), and the measurements of each day of the week that ends on a day
 * (yyyy-MM-dd, today where none is given) by state.
 */
@Service
public class Dashboard4HepServiceImpl implements Dashboard4HepService {

    @Autowired
    private HepDashboardService hepDashboardService;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Map<String, Object> getHepDashboardData(String timeType) {
        return hepDashboardService.getData(null);
    }

    @Override
    public List<Dashboard4HepTransactionItem> getHepDashboardGridData(String state, String timeType) {
        // The state becomes the status condition of the dashboard query; each match is mapped by
        // item below.
        return hepDashboardService.getByCondition(new HepDashboardItem().setStatus(state)).stream().map(this::item)
            .collect(Collectors.toList());
    }

    @Override
    public List<Dashboard4HepTransactionItem> getHepDashboardGridPageData(String state, String timeType, int pageNo, int pageSize) {
        // A negative page number is treated as page 0. Page 2 with size 10 skips 20 rows and keeps
        // the next 10. The long cast keeps the product from overflowing int, and the whole list is
        // fetched before it is cut.
        return getHepDashboardGridData(state, timeType).stream().skip((long) Math.max(pageNo, 0) * pageSize).limit(pageSize)
            .collect(Collectors.toList());
    }

    @Override
    public List<Dashboard4HepEventStaticItem> getHepEventStaticData(String date) {
        // last stays null for a blank date, and the next line substitutes the current time for it.
        Date last = StringUtils.isBlank(date) ? null : DateUtil.stringToDate(date, DateUtil.DateStyle.YYYY_MM_DD);
        // first is midnight six days before the last day, so the window is seven whole days: for a
        // last day D, it runs from D-6 at 00:00 until the end of D.
        Date first = DateUtil.getDateBefore(DateUtil.getDayBeginTime(last == null ? new Date() : last), 6);
        // Only the time and status columns are fetched, one Object[] per record, and all seven
        // days come back in a single query that is then split in memory.
        List<Object[]> rows = entityManager.createQuery("select t.eventTime, t.status from HepTransaction t where t.eventTime between :begin and :end",
            Object[].class).setParameter("begin", first).setParameter("end", DateUtil.getDayEndTime(DateUtil.addDay(first, 6))).getResultList();
        List<Dashboard4HepEventStaticItem> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Date day = DateUtil.addDay(first, i);
            // A row falls on the day whose begin time equals its own day begin, so each record is
            // counted on exactly one of the seven days.
            List<Object> states = rows.stream().filter(row -> DateUtil.getDayBeginTime((Date) row[0]).equals(day)).map(row -> row[1])
                .collect(Collectors.toList());
            Dashboard4HepEventStaticItem item = new Dashboard4HepEventStaticItem();
            item.setTime(DateUtil.dateToString(day, "yyyy-MM-dd"));
            // number counts every record of the day, including any whose status matches none of
            // the three constants, so it can exceed the sum of the three counts below.
            item.setNumber(String.valueOf(states.size()));
            // The constant is the receiver of equals, so a null status is simply not counted.
            item.setNormalCount(String.valueOf(states.stream().filter(HepConstants.HEP_TEMPERATURE_NORMAL::equals).count()));
            item.setAbnormalCount(String.valueOf(states.stream().filter(HepConstants.HEP_TEMPERATURE_EXCEPT::equals).count()));
            item.setUnmeasuredCount(String.valueOf(states.stream().filter(HepConstants.HEP_TEMPERATURE_UNMEASURED::equals).count()));
            days.add(item);
        }
        return days;
    }

    private Dashboard4HepTransactionItem item(HepDashboardItem measure) {
        // Only the id, pin, time, names and department fields are copied; the status and
        // temperature stay unset on the dashboard row.
        return new Dashboard4HepTransactionItem().setId(measure.getId()).setPin(measure.getPin()).setEventTime(measure.getEventTime())
            .setName(measure.getName()).setLastName(measure.getLastName()).setDeptCode(measure.getDeptCode()).setDeptName(measure.getDeptName());
    }
}
