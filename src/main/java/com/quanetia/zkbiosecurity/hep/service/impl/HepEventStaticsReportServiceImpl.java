/*
 * Counts temperature records by status over consecutive periods that end today. getData first
 * builds the start date of each period, oldest first, then fetches every record since the first
 * start with one query and buckets them in memory. A record belongs to a period when its event
 * time is at or after that start and before the next start, and the last period ends at today's
 * end. Paging is handed to the transaction service.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.hep.constants.HepConstants;
import com.quanetia.zkbiosecurity.hep.service.HepEventStaticsReportService;
import com.quanetia.zkbiosecurity.hep.service.HepRTMonitorService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepEventStaticItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The records counted by status: each of the last 7 days (report type 0), the last 4 weeks (1) or
 * the last 12 months (2), oldest first.
 */
@Service
public class HepEventStaticsReportServiceImpl implements HepEventStaticsReportService {

    @Autowired
    private HepTransactionService hepTransactionService;
    @Autowired
    private HepRTMonitorService hepRTMonitorService;

    @Override
    public List<HepEventStaticItem> getData(String reportType) {
        Date today = DateUtil.getTodayBeginTime();
        List<Date> starts = new ArrayList<>();
        if (HepConstants.HEP_MONTH.equals(reportType)) {
            // Months start on their first day: the current month's first day and the eleven before
            // it give twelve periods.
            Date month = DateUtil.stringToDate(DateUtil.dateToString(today, "yyyy-MM") + "-01", "yyyy-MM-dd");
            for (int i = 11; i >= 0; i--) {
                starts.add(DateUtil.addMonth(month, -i));
            }
        } else {
            // Any report type other than week or month is treated as daily. Week example: days 7
            // and count 4 give offsets -27, -20, -13 and -6, so the last week spans today and the
            // six days before it; the daily case gives offsets -6 down to 0.
            int days = HepConstants.HEP_WEEK.equals(reportType) ? 7 : 1;
            int count = HepConstants.HEP_WEEK.equals(reportType) ? 4 : 7;
            for (int i = count - 1; i >= 0; i--) {
                starts.add(DateUtil.addDay(today, -(i * days) - (days - 1)));
            }
        }
        String pattern = HepConstants.HEP_MONTH.equals(reportType) ? "yyyy-MM" : "yyyy-MM-dd";
        HepTransactionItem condition = new HepTransactionItem();
        // Only a begin date is set, so records after today's end are fetched but fall into no
        // period.
        condition.setBeginDate(starts.get(0));
        List<HepTransactionItem> records = hepTransactionService.getByCondition(condition);
        List<HepEventStaticItem> items = new ArrayList<>();
        for (int i = 0; i < starts.size(); i++) {
            Date start = starts.get(i);
            Date end = i + 1 < starts.size() ? starts.get(i + 1) : DateUtil.getTodayEndTime();
            // Statuses are grouped by String.valueOf, so a null status is counted under the key
            // "null": it adds to number but to none of the three status counts.
            Map<String, Long> counts = records.stream().filter(r -> !r.getEventTime().before(start) && r.getEventTime().before(end))
                .collect(Collectors.groupingBy(r -> String.valueOf(r.getStatus()), Collectors.counting()));
            HepEventStaticItem item = new HepEventStaticItem();
            item.setTime(DateUtil.dateToString(start, pattern));
            // number sums every group, so it also includes statuses other than the three named
            // ones.
            item.setNumber(String.valueOf(counts.values().stream().mapToLong(Long::longValue).sum()));
            item.setNormalCount(String.valueOf(counts.getOrDefault(HepConstants.HEP_TEMPERATURE_NORMAL, 0L)));
            item.setAbnormalCount(String.valueOf(counts.getOrDefault(HepConstants.HEP_TEMPERATURE_EXCEPT, 0L)));
            item.setUnmeasuredCount(String.valueOf(counts.getOrDefault(HepConstants.HEP_TEMPERATURE_UNMEASURED, 0L)));
            items.add(item);
        }
        return items;
    }

    @Override
    public String getAlarmTemperature() {
        return hepRTMonitorService.getAlarmTemperature();
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hepTransactionService.getItemsByPage(condition, page, size);
    }
}
