/*
 * Builds the work time report. prepare narrows the query to a date range, the session's authorised
 * departments and, for a name search, the matching pins. The shared report support then pages or
 * slices person rows, and fill loads each listed person's attendance records for the range to set
 * per-day hours and a total. Both readers call prepare on the caller's item first, so that item
 * keeps the adjusted range afterwards.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.model.AttRecord;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttWorkTimeReportService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttWorkTimeReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The work time report: a row a person, a column a day (workTimeDetailMap, by day yyyy-MM-dd) with
 * the hours worked, and their total.
 */
@Service
@Transactional
public class AttWorkTimeReportServiceImpl implements AttWorkTimeReportService {

    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;
    @Autowired
    private AttPersonService attPersonService;

    /**
     * This changes the item in place; fill later reads the adjusted dates back from it.
     */
    private void prepare(String sessionId, AttWorkTimeReportItem item) {
        // The requested begin and end are replaced by the two-element range that
        // AttReportSupport.month returns.
        Date[] range = AttReportSupport.month(item.getStartDatetimeBegin(), item.getStartDatetimeEnd());
        item.setStartDatetimeBegin(range[0]);
        item.setStartDatetimeEnd(range[1]);
        // The department filter becomes whatever authDeptIds allows for this session.
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        if (StringUtils.isNotBlank(item.getLikeName())) {
            // If no one matches the name, "-1" still sets a non-blank pin filter rather than
            // leaving none.
            item.setInPersonPin(StringUtils.defaultIfBlank(attPersonService.getPinsByLikeName(sessionId, item.getLikeName()), "-1"));
        }
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String sessionId, AttWorkTimeReportItem workTime, int page, int pageSize) {
        prepare(sessionId, workTime);
        Pager pager = attReportSupport.page(attRecordDao, workTime, null, page, pageSize);
        // Rows come back without names or hours; fill adds them, using the range prepare set.
        fill((List<AttWorkTimeReportItem>) pager.getData(), workTime.getStartDatetimeBegin(), workTime.getStartDatetimeEnd());
        return pager;
    }

    @Override
    public List<AttWorkTimeReportItem> getWorkTimeReportItemData(String sessionId, AttWorkTimeReportItem workTime, int beginIndex, int endIndex) {
        prepare(sessionId, workTime);
        // This is the same flow as paging, but it takes rows by begin and end index.
        return fill(attReportSupport.rows(attRecordDao, AttWorkTimeReportItem.class, workTime, null, beginIndex, endIndex),
            workTime.getStartDatetimeBegin(), workTime.getStartDatetimeEnd());
    }

    private List<AttWorkTimeReportItem> fill(List<AttWorkTimeReportItem> rows, Date startDate, Date endDate) {
        // One lookup covers every pin on the page and groups the records by pin.
        Map<String, List<AttRecord>> records = AttMonthStatisticalReportServiceImpl.records(attRecordDao,
            rows.stream().map(AttWorkTimeReportItem::getPersonPin).collect(Collectors.toList()), startDate, endDate);
        for (AttWorkTimeReportItem row : rows) {
            // The pin serves as the row id.
            row.setId(row.getPersonPin());
            int total = 0;
            for (AttRecord record : records.getOrDefault(row.getPersonPin(), Collections.emptyList())) {
                // A record with no actual minutes counts as 0 toward the total.
                int minutes = record.getActualMinute() == null ? 0 : record.getActualMinute();
                total += minutes;
                // Name and department are rewritten from every record, so the last record wins. A
                // person with no records keeps whatever the row query gave.
                row.setPersonName(record.getPersonName()).setPersonLastName(record.getPersonLastName()).setDeptCode(record.getDeptCode())
                    .setDeptName(record.getDeptName());
                // Days are keyed yyyy-MM-dd. Two records on one date leave only the later value in
                // the map, but both count in the total: 480 and 450 minutes on separate days give
                // a total of 930.
                row.getWorkTimeDetailMap().put(AttDateUtils.sdfDateyMd.format(record.getAttDate()), attReportSupport.hours(minutes));
            }
            // A person with no records still gets a total, from hours(0).
            row.setWorkTimeTotal(attReportSupport.hours(total));
        }
        return rows;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The result is true whatever the ids hold.
        attRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The query is built from the condition's fields, and rows are mapped to the condition's
        // runtime class.
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
