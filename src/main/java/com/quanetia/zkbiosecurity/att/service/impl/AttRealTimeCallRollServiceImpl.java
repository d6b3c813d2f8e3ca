/*
 * Builds a roll call in memory. callRoll loads the persons and filters them by pin and name, reads
 * their punches and leaves in the time range by pin, and derives one status row per person. The
 * three public methods share callRoll: one splits the rows into three JSON arrays by status, one
 * pages them, and one slices them for export. The last two first narrow the department condition
 * to what the session may see. Each call reads everything again.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttRealTimeCallRollService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttRealTimeCallRollItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The roll call: of the attendance persons (of the departments deptId, or all), who punched between
 * the two times (today when none is given), who is on an approved leave and who did neither.
 */
@Service
public class AttRealTimeCallRollServiceImpl implements AttRealTimeCallRollService {

    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private AttTransactionService attTransactionService;
    @Autowired
    private AttLeaveService attLeaveService;
    @Autowired
    private AttReportSupport attReportSupport;

    /**
     * @return the persons by their state: "signIn" (punched), "leave" and "noSignIn"
     */
    @Override
    public Map<String, JSONArray> getAttRealTimeCallRollList(AttRealTimeCallRollItem condition) {
        List<AttRealTimeCallRollItem> rows = callRoll(condition);
        // A LinkedHashMap, so the keys come out in the order signIn, leave, noSignIn.
        Map<String, JSONArray> states = new LinkedHashMap<>();
        states.put("signIn", state(rows, AttConstant.ROLLCALL_SIGNIN));
        states.put("leave", state(rows, AttConstant.ROLLCALL_LEAVE));
        states.put("noSignIn", state(rows, AttConstant.ROLLCALL_NOSIGNIN));
        return states;
    }

    @Override
    public Pager getItemByCondition(String sessionId, AttRealTimeCallRollItem item, int pageIndex, int pageSize) {
        // Overwrites the caller's deptId with the departments the session is allowed, so the item
        // passed in is changed.
        item.setDeptId(attReportSupport.authDeptIds(sessionId, item.getDeptId()));
        List<AttRealTimeCallRollItem> rows = callRoll(item);
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(rows.size());
        // pageIndex counts from 0 here: with pageIndex 2 and pageSize 10, rows 20 to 29 are kept,
        // while the total is still the full row count. The long cast keeps a large product from
        // overflowing int.
        pager.setData(rows.stream().skip((long) pageIndex * pageSize).limit(pageSize).collect(Collectors.toList()));
        return pager;
    }

    /**
     * @return the rows beginIndex to endIndex (both counted from 0, both included), as the export asks
     */
    @Override
    public List<AttRealTimeCallRollItem> getExportItemByCondition(String sessionId, AttRealTimeCallRollItem item, int beginIndex, int endIndex) {
        item.setDeptId(attReportSupport.authDeptIds(sessionId, item.getDeptId()));
        // With beginIndex 0 and endIndex 99 the limit is 100 rows; the 1L makes the count a long.
        return callRoll(item).stream().skip(beginIndex).limit(endIndex - beginIndex + 1L).collect(Collectors.toList());
    }

    /**
     * @return a row for each person (of the state realTimeStatus, if given): his first punch in the
     *         time, or else the type of his leave
     */
    private List<AttRealTimeCallRollItem> callRoll(AttRealTimeCallRollItem condition) {
        // No begin date means from the start of today; no end date means now.
        Date begin = StringUtils.isBlank(condition.getBeginDate()) ? DateUtil.getTodayBeginTime() : DateUtil.stringToDate(condition.getBeginDate());
        // An end string of ten characters or fewer is read as a date alone and moved to the end of
        // that day, so the whole day counts; a longer one carries its own time and is used as is.
        Date end = StringUtils.isBlank(condition.getEndDate()) ? new Date()
            : condition.getEndDate().trim().length() <= 10 ? DateUtil.getDayEndTime(DateUtil.stringToDate(condition.getEndDate()))
                : DateUtil.stringToDate(condition.getEndDate());
        // A blank deptId reads every attendance person; otherwise the deptId string is passed
        // through as it is.
        List<AttPersonItem> persons = StringUtils.isBlank(condition.getDeptId()) ? attPersonService.getByCondition(new AttPersonItem())
            : attPersonService.getItemByDeptIds(condition.getDeptId());
        // A blank search pin or name becomes "" and matches everyone. A person whose pin is null
        // fails containsIgnoreCase and is dropped, while a null name is read as "" first.
        persons = persons.stream()
            .filter(person -> StringUtils.containsIgnoreCase(person.getPersonPin(), StringUtils.defaultString(condition.getPersonPin())))
            .filter(person -> StringUtils.containsIgnoreCase(StringUtils.defaultString(person.getPersonName()), StringUtils.defaultString(condition.getPersonName())))
            .collect(Collectors.toList());
        List<String> pins = persons.stream().map(AttPersonItem::getPersonPin).collect(Collectors.toList());
        // Several punches of one pin are merged to the earliest: punches at 08:55 and 09:10 leave
        // 08:55.
        Map<String, Date> punches = attTransactionService.getItemListByTimeAndPersPins(begin, end, pins).stream()
            .collect(Collectors.toMap(AttTransactionItem::getPersonPin, AttTransactionItem::getAttDatetime, (a, b) -> a.before(b) ? a : b));
        // Only leaves whose flow status is complete count; if a person has more than one in the
        // range, the first one returned is kept.
        Map<String, AttLeaveItem> leaves = attLeaveService.getItemListByTimeAndPersPins(begin, end, pins).stream()
            .filter(leave -> AttConstant.FLOW_STATUS_COMPLETE.equals(leave.getFlowStatus()))
            .collect(Collectors.toMap(AttLeaveItem::getPersonPin, Function.identity(), (a, b) -> a));
        // Each person becomes one row. After the status filter, which keeps all rows when
        // realTimeStatus is null, the rows are sorted by pin.
        return persons.stream().map(person -> {
            AttRealTimeCallRollItem row = new AttRealTimeCallRollItem().setId(person.getPersonId()).setPersonPin(person.getPersonPin())
                .setPersonName(person.getPersonName()).setDeptId(person.getDeptId()).setDeptCode(person.getDeptCode())
                .setDeptName(person.getDeptName());
            Date punch = punches.get(person.getPersonPin());
            AttLeaveItem leave = leaves.get(person.getPersonPin());
            // A punch wins over a leave, so a person who punched while on leave is shown as signed
            // in.
            if (punch != null) {
                return row.setAttDatetime(punch).setRealTimeStatus(AttConstant.ROLLCALL_SIGNIN)
                    .setExceptionName(I18nUtil.i18nCode("att_realTime_signPers"));
            }
            return leave != null ? row.setRealTimeStatus(AttConstant.ROLLCALL_LEAVE).setExceptionName(leave.getLeaveTypeName())
                : row.setRealTimeStatus(AttConstant.ROLLCALL_NOSIGNIN).setExceptionName(I18nUtil.i18nCode("att_rule_noSignIn"));
        }).filter(row -> condition.getRealTimeStatus() == null || condition.getRealTimeStatus().equals(row.getRealTimeStatus()))
            .sorted(Comparator.comparing(AttRealTimeCallRollItem::getPersonPin, Comparator.nullsLast(Comparator.naturalOrder())))
            .collect(Collectors.toList());
    }

    private static JSONArray state(List<AttRealTimeCallRollItem> rows, Integer status) {
        // Objects.equals compares the Integer status by value rather than by reference.
        return new JSONArray(rows.stream().filter(row -> Objects.equals(status, row.getRealTimeStatus())).collect(Collectors.toList()));
    }
}
