/*
 * Builds the leave summary report, as a page or as an index range of person rows. prepare narrows
 * the caller's filter to the session's departments, a name search and a default flow status, and
 * attReportSupport then fetches the person rows from attRecordDao. fill then looks up each
 * person's leaves and writes a count and a summed length per leave type into the row's
 * leaveTypeMap. prepare changes the filter object in place, so one filter drives both the row
 * query and the leave lookups; getLeaveDetail reuses the leave lookup for one person and type with
 * completed status.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveSummaryReportService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveSummaryReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The leave summary: a row a person, with the number and the length of the approved leaves of
 * each leave type in the range (leaveTypeMap, by the columns that LeaveTypeDyna makes).
 */
@Service
@Transactional(readOnly = true)
public class AttLeaveSummaryReportServiceImpl implements AttLeaveSummaryReportService {

    /** the repository that runs the report's query */
    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;
    /**
     * Supplies the department rights, the paging, the row slices and the hours formatting used
     * below.
     */
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private AttLeaveService attLeaveService;
    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    /**
     * Must run before the row query. It rewrites the department ids through authDeptIds and sets
     * the flow status to FLOW_STATUS_COMPLETE when blank. When a name fragment is given, it
     * replaces the pin list with the matching pins, or with "-1" when there are none, so a name
     * search never leaves the pin condition blank.
     */
    private void prepare(String sessionId, AttLeaveSummaryReportItem item) {
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        item.setFlowStatus(StringUtils.defaultIfBlank(item.getFlowStatus(), AttConstant.FLOW_STATUS_COMPLETE));
        if (StringUtils.isNotBlank(item.getLikeName())) {
            item.setInPersonPin(StringUtils.defaultIfBlank(attPersonService.getPinsByLikeName(sessionId, item.getLikeName()), "-1"));
        }
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttLeaveSummaryReportItem filter, int pageIndex, int pageSize) {
        prepare(userId, filter);
        Pager pager = attReportSupport.page(attRecordDao, filter, null, pageIndex, pageSize);
        // fill runs after paging so only this page's rows get their leaves looked up; it changes
        // the row objects inside the pager in place.
        fill((List<AttLeaveSummaryReportItem>) pager.getData(), filter);
        return pager;
    }

    @Override
    public List<AttLeaveSummaryReportItem> getItemData(String userId, AttLeaveSummaryReportItem filter, int beginIndex, int endIndex) {
        prepare(userId, filter);
        return fill(attReportSupport.rows(attRecordDao, AttLeaveSummaryReportItem.class, filter, null, beginIndex, endIndex), filter);
    }

    /**
     * Loads the leave types once, then runs one leave query per row by pin, so the cost grows with
     * the number of rows. Person and department fields come from the first leave found; a person
     * without leaves keeps the values the row query gave.
     */
    private List<AttLeaveSummaryReportItem> fill(List<AttLeaveSummaryReportItem> rows, AttLeaveSummaryReportItem filter) {
        List<AttLeaveTypeItem> leaveTypes = attLeaveTypeService.getLeaveTypeItems();
        for (AttLeaveSummaryReportItem row : rows) {
            row.setId(row.getPersonPin());
            List<AttLeaveItem> leaves = leaves(row.getPersonPin(), null, filter);
            if (!leaves.isEmpty()) {
                AttLeaveItem leave = leaves.get(0);
                row.setPersonId(leave.getPersonId());
                row.setPersonName(leave.getPersonName());
                row.setPersonLastName(leave.getPersonLastName());
                row.setDeptCode(leave.getDeptCode());
                row.setDeptName(leave.getDeptName());
            }
            // Null type ids map to "", since Collectors.groupingBy throws on a null key; leaves
            // whose type is not in leaveTypes are grouped but never read.
            Map<String, List<AttLeaveItem>> byType = leaves.stream().collect(Collectors.groupingBy(l -> StringUtils.defaultString(l.getLeaveTypeId())));
            for (AttLeaveTypeItem leaveType : leaveTypes) {
                List<AttLeaveItem> ofType = byType.getOrDefault(leaveType.getId(), Collections.emptyList());
                // Each type adds two entries: its name plus the localized times suffix holding the
                // leave count, and the getConvertUnit label holding the summed lengths passed to
                // hours. E.g. two leaves of the type with lengths 90 and null give a count of 2
                // and a sum of 90, as null lengths are skipped; a type with no leaves gives 0 and
                // the hours of 0.
                row.getLeaveTypeMap().put(leaveType.getLeaveTypeName() + I18nUtil.i18nCode("att_statistical_numberOfTimes"), ofType.size());
                row.getLeaveTypeMap().put(attLeaveTypeService.getConvertUnit(leaveType),
                    attReportSupport.hours(ofType.stream().map(AttLeaveItem::getLeaveLong).filter(Objects::nonNull).mapToInt(Integer::intValue).sum()));
            }
        }
        return rows;
    }

    /** the leaves of the person (of the type, when given) that the filter's range and status select */
    private List<AttLeaveItem> leaves(String personPin, String leaveTypeId, AttLeaveSummaryReportItem filter) {
        // fill passes a null type id and splits by type afterwards, while getLeaveDetail passes
        // one; the status comes from what prepare or getLeaveDetail set.
        AttLeaveItem condition = new AttLeaveItem();
        condition.setEquals(true);
        condition.setPersonPin(personPin);
        condition.setLeaveTypeId(leaveTypeId);
        condition.setFlowStatus(filter.getFlowStatus());
        // The date filters keep any leave that overlaps the range: one is dropped only if it ends
        // before the range starts or starts after it ends, and a missing bound or leave date keeps
        // it. With a range of 1 to 31 March, a leave from 28 February to 2 March stays, while one
        // ending 28 February goes.
        return attLeaveService.getByCondition(condition).stream()
            .filter(l -> filter.getStartApplyDateTime() == null || l.getEndDatetime() == null || !l.getEndDatetime().before(filter.getStartApplyDateTime()))
            .filter(l -> filter.getEndApplyDateTime() == null || l.getStartDatetime() == null || !l.getStartDatetime().after(filter.getEndApplyDateTime()))
            .collect(Collectors.toList());
    }

    /**
     * @return the approved leaves of the person and type in the range
     */
    @Override
    public ZKResultMsg getLeaveDetail(String initiator, String typeId, java.util.Date beginTime, java.util.Date endTime) {
        // A fresh filter, so the department and name narrowing of prepare does not apply here;
        // initiator is used as the person pin.
        AttLeaveSummaryReportItem filter = new AttLeaveSummaryReportItem();
        filter.setFlowStatus(AttConstant.FLOW_STATUS_COMPLETE);
        filter.setStartApplyDateTime(beginTime);
        filter.setEndApplyDateTime(endTime);
        return new ZKResultMsg(leaves(initiator, typeId, filter));
    }

    /**
     * The leaves are those of the leave screens; the report deletes none.
     */
    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Runs the SQL built from the condition with no department narrowing and maps the rows to
        // the condition's own class.
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
