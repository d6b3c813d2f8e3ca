/*
 * Builds the department statistics report. prepare sets the month bounds and the department filter
 * on the item, and attReportSupport fetches one row per department. fill then loads each
 * department's records of that month and the approved leaves of the people in them and hands both
 * to fillTotals. prepare must run before the query, because fill reads the month bounds that
 * prepare sets.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.model.AttRecord;
import com.quanetia.zkbiosecurity.att.service.AttDeptStatisticalReportService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.vo.AttDeptStatisticalReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The department statistics: a row a department, with the totals of its attendance records of
 * the month and the hours of each leave type of its approved leaves.
 */
@Service
@Transactional
public class AttDeptStatisticalReportServiceImpl implements AttDeptStatisticalReportService {

    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;
    @Autowired
    private AttLeaveService attLeaveService;

    /**
     * The labels of the item are message keys already: there is nothing to change.
     */
    @Override
    public void modifyItemLabel() {
    }

    private void prepare(String sessionId, AttDeptStatisticalReportItem item) {
        // The bounds come from AttReportSupport.month with the given start and end and replace
        // them on the item, so the query and fill use the same span.
        Date[] month = AttReportSupport.month(item.getMonthStart(), item.getMonthEnd());
        item.setMonthStart(month[0]);
        item.setMonthEnd(month[1]);
        // The department filter is replaced in place with what authDeptIds returns for the session
        // and the filter given.
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttDeptStatisticalReportItem item, int pageIndex, int pageSize) {
        prepare(userId, item);
        Pager pager = attReportSupport.page(attRecordDao, item, null, pageIndex, pageSize);
        fill((List<AttDeptStatisticalReportItem>) pager.getData(), item.getMonthStart(), item.getMonthEnd());
        return pager;
    }

    @Override
    public List<AttDeptStatisticalReportItem> getDeptStatisticalReportItemData(String userId, AttDeptStatisticalReportItem item, int beginIndex,
        int endIndex) {
        prepare(userId, item);
        return fill(attReportSupport.rows(attRecordDao, AttDeptStatisticalReportItem.class, item, null, beginIndex, endIndex),
            item.getMonthStart(), item.getMonthEnd());
    }

    private List<AttDeptStatisticalReportItem> fill(List<AttDeptStatisticalReportItem> rows, Date startDate, Date endDate) {
        for (AttDeptStatisticalReportItem row : rows) {
            // Each row costs one records query and one leave lookup; the records are this
            // department's only, in date order.
            List<AttRecord> records = attRecordDao.findByDeptIdInAndAttDateBetweenOrderByAttDateAsc(Collections.singleton(row.getDeptId()),
                startDate, endDate);
            Set<String> pins = records.stream().map(AttRecord::getPersonPin).collect(Collectors.toSet());
            // Leaves are looked up for every distinct person who has a record in that span.
            List<AttLeaveItem> leaves = AttMonthStatisticalReportServiceImpl.approvedLeaves(attLeaveService, pins, startDate, endDate);
            // The row's id is set to its department id.
            row.setId(row.getDeptId());
            attReportSupport.fillTotals(row, records, leaves);
        }
        return rows;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // true is returned whatever was deleted.
        attRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
