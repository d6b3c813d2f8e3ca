/*
 * Builds the month statistics report. prepare fixes the month bounds and narrows the filter to the
 * session's departments and a name search, and attReportSupport fetches a page or an index range
 * of person rows. fill loads the month's attendance records and approved leaves of all those
 * persons at once and hands each person's share to attReportSupport.fillTotals. The static records
 * and approvedLeaves helpers have package access, and the month detail report also calls records,
 * so a change to its grouping or order affects both reports.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.model.AttRecord;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttMonthStatisticalReportService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttMonthStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collection;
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
 * The month statistics: a row a person, with the totals of the person's attendance records of
 * the month and the hours of each leave type of the approved leaves.
 */
@Service
@Transactional
public class AttMonthStatisticalReportServiceImpl implements AttMonthStatisticalReportService {

    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private AttLeaveService attLeaveService;

    /**
     * The labels of the item are message keys already: there is nothing to change.
     */
    @Override
    public void modifyItemLabel() {
    }

    /**
     * The month bounds are normalized first, since fill reads them back from the item; a name with
     * no match narrows the pins to "-1".
     */
    private void prepare(String sessionId, AttMonthStatisticalReportItem item) {
        Date[] month = AttReportSupport.month(item.getMonthStart(), item.getMonthEnd());
        item.setMonthStart(month[0]);
        item.setMonthEnd(month[1]);
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        if (StringUtils.isNotBlank(item.getLikeName())) {
            item.setInPersonPin(StringUtils.defaultIfBlank(attPersonService.getPinsByLikeName(sessionId, item.getLikeName()), "-1"));
        }
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttMonthStatisticalReportItem item, int pageIndex, int pageSize) {
        prepare(userId, item);
        Pager pager = attReportSupport.page(attRecordDao, item, null, pageIndex, pageSize);
        // fill works on this page's rows only and changes them in place within the pager.
        fill((List<AttMonthStatisticalReportItem>) pager.getData(), item.getMonthStart(), item.getMonthEnd());
        return pager;
    }

    @Override
    public List<AttMonthStatisticalReportItem> getMonthStatisticalReportItemData(String userId, AttMonthStatisticalReportItem filter, int beginIndex,
        int endIndex) {
        prepare(userId, filter);
        return fill(attReportSupport.rows(attRecordDao, AttMonthStatisticalReportItem.class, filter, null, beginIndex, endIndex),
            filter.getMonthStart(), filter.getMonthEnd());
    }

    @Override
    public AttMonthStatisticalReportItem getItemByPinAndDate(String pin, Date startDate, Date endDate) {
        // Builds one row for the pin and fills it for the dates as given. prepare is not called,
        // so no month normalization or department narrowing applies. A pin with no records or
        // leaves still gets a row, with whatever fillTotals makes of two empty lists.
        AttMonthStatisticalReportItem item = new AttMonthStatisticalReportItem();
        item.setPin(pin);
        fill(Collections.singletonList(item), startDate, endDate);
        return item;
    }

    private List<AttMonthStatisticalReportItem> fill(List<AttMonthStatisticalReportItem> rows, Date startDate, Date endDate) {
        List<String> pins = rows.stream().map(AttMonthStatisticalReportItem::getPin).collect(Collectors.toList());
        Map<String, List<AttRecord>> records = records(attRecordDao, pins, startDate, endDate);
        // Leaves are grouped by person pin to match the rows. A person with no approved leaves or
        // no records gets an empty list, so fillTotals never sees null.
        Map<String, List<AttLeaveItem>> leaves = approvedLeaves(attLeaveService, pins, startDate, endDate).stream()
            .collect(Collectors.groupingBy(AttLeaveItem::getPersonPin));
        for (AttMonthStatisticalReportItem row : rows) {
            row.setId(row.getPin());
            attReportSupport.fillTotals(row, records.getOrDefault(row.getPin(), Collections.emptyList()),
                leaves.getOrDefault(row.getPin(), Collections.emptyList()));
        }
        return rows;
    }

    /** the records of the persons in the range, by pin, in date order */
    static Map<String, List<AttRecord>> records(AttRecordDao attRecordDao, Collection<String> pins, Date startDate, Date endDate) {
        List<AttRecord> records = new ArrayList<>();
        // The pins are queried in the batches that CollectionUtil.split makes with splitSize, and
        // all results are collected before grouping.
        for (List<String> batch : CollectionUtil.split(pins, CollectionUtil.splitSize)) {
            records.addAll(attRecordDao.findByPersonPinInAndAttDateBetweenOrderByAttDateAsc(batch, startDate, endDate));
        }
        // groupingBy keeps encounter order within each list, so every person's records stay in the
        // query's date order, which decides the name and department the month detail report keeps.
        return records.stream().collect(Collectors.groupingBy(AttRecord::getPersonPin));
    }

    /** the approved leaves (trips and outs included) of the persons that overlap the range */
    static List<AttLeaveItem> approvedLeaves(AttLeaveService attLeaveService, Collection<String> pins, Date startDate, Date endDate) {
        // An empty pin list returns an empty, modifiable list without calling the leave service.
        if (pins.isEmpty()) {
            return new ArrayList<>();
        }
        // Only leaves whose flow status equals FLOW_STATUS_COMPLETE are kept, filtered in memory
        // after the service call.
        return attLeaveService.getItemListByTimeAndPersPins(startDate, endDate, pins).stream()
            .filter(l -> AttConstant.FLOW_STATUS_COMPLETE.equals(l.getFlowStatus())).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Splits the ids and deletes those attendance records; returns true in every case.
        attRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
