/*
 * Builds the team reports of attendance, leaves, overtime and appended punches. team() turns a pin
 * or a department code into the attending persons of that department, taken with its child
 * departments. range() turns a day or a month string into a first and a last moment. Each report
 * fetches the calculated records, leaves, overtimes or punches of those pins in that range, maps
 * them to API rows and hands the list to page(), which slices it in memory. Statuses are read from
 * a record's comma-separated attendanceStatus, and minutes are formatted as hours by
 * attParamService. No state is kept between calls.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamAbnormalItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamAbnormalPersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamAttendancePersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamAttendanceStatusItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamLeakagePersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamLeavePersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamOutPersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamOverTimeByTypePersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamOverTimePersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamSignMonthItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamSignPersonDetailItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamSignPersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamTripPersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttTeamLeavePersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttTeamOverTimePersonItem;
import com.quanetia.zkbiosecurity.att.constants.AttCalculationConstant.AttAttendStatus;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttPersonDao;
import com.quanetia.zkbiosecurity.att.model.AttPerson;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.service.AttTeamWorkFlowService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The attendance of a person's team: the attending persons of a department (the person's own, or
 * the one of deptCode) and of the departments below it. The team is named by the pin of one of its
 * persons (teamId). A date is a day (yyyy-MM-dd) or a month (yyyy-MM); pages are counted from 1.
 */
@Service
public class AttTeamWorkFlowServiceImpl implements AttTeamWorkFlowService {

    @Autowired
    private AttPersonDao attPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private AttRecordService attRecordService;
    @Autowired
    private AttLeaveService attLeaveService;
    @Autowired
    private AttOvertimeService attOvertimeService;
    @Autowired
    private AttSignService attSignService;
    @Autowired
    private AttParamService attParamService;

    /**
     * @return the team's leaves (trips and outs left out) from the first day to the last
     */
    @Override
    @Deprecated
    public Pager findTeamLeaveTask(String startDate, String endDate, String personPin, Integer page, Integer limit) {
        // The start is the first moment of startDate and the end the last moment of endDate. The
        // null type keeps leaves other than trips and outs.
        return page(teamLeaves(team(personPin, null), AttDateUtils.getMinOfDay(startDate), AttDateUtils.getMaxOfDay(endDate), null).stream()
            .map(leave -> new AttTeamLeavePersonItem().setPersonName(leave.getPersonName()).setPersonPin(leave.getPersonPin())
                .setLeaveTypeName(leave.getLeaveTypeName()).setLeaveLong(hours(leave.getLeaveLong())).setStartDatetime(time(leave.getStartDatetime()))
                .setEndDatetime(time(leave.getEndDatetime())).setTaskId(leave.getBusinessKey()).setApplyId(leave.getId()))
            .collect(Collectors.toList()), page, limit);
    }

    @Override
    @Deprecated
    public Pager findTeamOvertimeTask(String month, String personPin, Integer page, Integer limit) {
        // range() also accepts a day here, though the argument is named month.
        Date[] range = range(month);
        return page(overtimes(pins(team(personPin, null)), range).stream().map(this::toTeamOvertime).collect(Collectors.toList()), page, limit);
    }

    /**
     * @return the hours of overtime the team applied for in the month
     */
    @Override
    @Deprecated
    public String getTeamOvertimeHours(String month, String personPin) {
        // Sums the minutes of the overtimes, skipping nulls, then formats the total once.
        return hours(overtimes(pins(team(personPin, null)), range(month)).stream().map(AttOvertimeItem::getOvertimeLong)
            .filter(Objects::nonNull).mapToInt(Integer::intValue).sum());
    }

    @Override
    @Deprecated
    public Pager findPersonOvertimeTask(String month, String personPin, Integer page, Integer limit) {
        // One person only; a blank pin gives an empty list, so the page is empty.
        return page(overtimes(listOf(personPin), range(month)).stream().map(this::toTeamOvertime).collect(Collectors.toList()), page, limit);
    }

    private AttTeamOverTimePersonItem toTeamOvertime(AttOvertimeItem overtime) {
        // The span is written as start and end joined by " - "; the type name comes from
        // overtimeSign.
        return new AttTeamOverTimePersonItem().setPersonName(overtime.getPersonName()).setPersonPin(overtime.getPersonPin())
            .setOverTimeTypeName(overtimeTypeName(overtime.getOvertimeSign())).setOverTimeLong(hours(overtime.getOvertimeLong()))
            .setOverTime(time(overtime.getStartDatetime()) + " - " + time(overtime.getEndDatetime())).setTaskId(overtime.getBusinessKey());
    }

    /**
     * @return for each member of the team, how many punches he appended in the month (personPin,
     *         personName, count)
     */
    @Override
    @Deprecated
    public List<Map<String, Object>> getTeamSignTimes(String month, String personPin) {
        Date[] range = range(month);
        List<Map<String, Object>> times = new ArrayList<>();
        // Every member gets a row, even with a count of 0, unlike getTeamSignMonthItem, which
        // drops members without punches.
        for (PersPersonItem member : team(personPin, null)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("personPin", member.getPin());
            row.put("personName", member.getName());
            // Each member costs a query over all punches in the range.
            row.put("count", attSignService.getItemByPinAndDate(member.getPin(), range[0], range[1]).size());
            times.add(row);
        }
        return times;
    }

    @Override
    @Deprecated
    public Pager findPersonSignTask(String month, String personPin, Integer page, Integer limit) {
        Date[] range = range(month);
        // The rows are the AttSignItem objects themselves, not mapped to API rows.
        return page(attSignService.getItemByPinAndDate(personPin, range[0], range[1]), page, limit);
    }

    @Override
    public List<String> getTeamMemberPins(String personPin) {
        return pins(team(personPin, null));
    }

    /**
     * @return how many of the team should have worked on the day and how it went, from the calculated
     *         days
     */
    @Override
    public AttApiTeamAttendanceStatusItem getTeamAttendanceStatusItem(String personPin, String deptCode, String attDate) {
        // The counts are of records, not persons: over a month range, one person can add a record
        // per day.
        List<AttRecordItem> records = records(team(personPin, deptCode), range(attDate));
        AttApiTeamAttendanceStatusItem item = new AttApiTeamAttendanceStatusItem();
        // A record counts as should-sign when shouldMinute is above zero, and as signed when
        // cardValidCount is above zero; nulls count as neither.
        item.setShouldSign((int)records.stream().filter(record -> positive(record.getShouldMinute())).count());
        item.setActualSign((int)records.stream().filter(record -> positive(record.getCardValidCount())).count());
        item.setLateCount(count(records, AttAttendStatus.LATE));
        item.setEarlyCount(count(records, AttAttendStatus.EARLY));
        item.setLeaveCount(count(records, AttAttendStatus.LEAVE));
        item.setTripCount(count(records, AttAttendStatus.TRIP));
        item.setOutCount(count(records, AttAttendStatus.OUT));
        // A record missing both punches still counts once.
        item.setLeakageCount((int)records.stream().filter(record -> has(record, AttAttendStatus.NO_CHECK_IN) || has(record, AttAttendStatus.NO_CHECK_OUT)).count());
        // Normal means the record carries the ACTUAL status.
        item.setNormalCount(count(records, AttAttendStatus.ACTUAL));
        return item;
    }

    /**
     * @return the team's persons on the day with their shift, punches and attendance (attResultType,
     *         the statuses of the day)
     */
    @Override
    public Pager getTeamAttendancePersonItem(String personPin, String deptCode, String attDate, Integer page, Integer limit) {
        List<PersPersonItem> team = team(personPin, deptCode);
        // One record per pin; when a pin has several, as over a month, the first one is kept.
        Map<String, AttRecordItem> records = records(team, range(attDate)).stream()
            .collect(Collectors.toMap(AttRecordItem::getPersonPin, Function.identity(), (first, second) -> first));
        List<AttApiTeamAttendancePersonItem> items = new ArrayList<>();
        // Every member is listed, even without a record; such a row has no shift, punches or
        // result.
        for (PersPersonItem member : team) {
            AttRecordItem record = records.get(member.getPin());
            AttApiTeamAttendancePersonItem item = new AttApiTeamAttendancePersonItem();
            fill(member, item::setPersonName, item::setPersonPin, item::setAvatarUrl);
            item.setPositionName(member.getPositionName());
            if (record != null) {
                item.setShiftName(record.getShiftName());
                item.setCardValidData(record.getCardValidData());
                item.setAttResultType(record.getAttendanceStatus());
            }
            items.add(item);
        }
        return page(items, page, limit);
    }

    /**
     * @param attType noCheckIn or noCheckOut; none takes both
     * @return the team's persons who missed a punch on the day (or in the month)
     */
    @Override
    public Pager getTeamLeakagePersonItem(String personPin, String attDate, String attType, Integer page, Integer limit) {
        // No deptCode is taken here, so the team is always the person's own department.
        List<PersPersonItem> team = team(personPin, null);
        Map<String, PersPersonItem> members = team.stream().collect(Collectors.toMap(PersPersonItem::getPin, Function.identity(), (a, b) -> a));
        List<AttApiTeamLeakagePersonItem> items = new ArrayList<>();
        for (AttRecordItem record : records(team, range(attDate))) {
            // A given attType must appear as is among the record's statuses; a blank one accepts
            // either missing punch.
            boolean missed = StringUtils.isNotBlank(attType) ? has(record, attType)
                : has(record, AttAttendStatus.NO_CHECK_IN) || has(record, AttAttendStatus.NO_CHECK_OUT);
            // Records of pins outside the team are dropped. A person appears once per matching
            // record, so a month can list him more than once.
            if (missed && members.containsKey(record.getPersonPin())) {
                AttApiTeamLeakagePersonItem item = new AttApiTeamLeakagePersonItem();
                PersPersonItem member = members.get(record.getPersonPin());
                fill(member, item::setPersonName, item::setPersonPin, item::setAvatarUrl);
                item.setPositionName(member.getPositionName());
                item.setShiftName(record.getShiftName());
                items.add(item);
            }
        }
        return page(items, page, limit);
    }

    /**
     * @param type the kind: trip or out (the persons on a trip or out, and its hours), else a
     *        status of the calculated days (late, early, absent, leave, ...)
     * @return how many of the team had it on the day (or in the month), of how many
     */
    @Override
    public AttApiTeamAbnormalItem getTeamAbnormalItem(String personPin, String attDate, String type) {
        List<PersPersonItem> team = team(personPin, null);
        Date[] range = range(attDate);
        AttApiTeamAbnormalItem item = new AttApiTeamAbnormalItem();
        // teamCount is the whole team, whatever the type.
        item.setTeamCount(team.size());
        if (AttConstant.FLOW_TYPE_TRIP.equals(type) || AttConstant.FLOW_TYPE_OUT.equals(type)) {
            List<AttLeaveItem> leaves = teamLeaves(team, range[0], range[1], type);
            // Persons are counted once each, while timeLong sums every trip or out. Two trips of
            // 60 and 30 minutes by one person give a count of 1 and hours(90).
            item.setAbnormalCount((int)leaves.stream().map(AttLeaveItem::getPersonPin).distinct().count());
            item.setTimeLong(hours(leaves.stream().map(AttLeaveItem::getLeaveLong).filter(Objects::nonNull).mapToInt(Integer::intValue).sum()));
        } else {
            List<AttRecordItem> records = records(team, range);
            // A blank type counts persons with any record lacking ACTUAL; otherwise persons with a
            // record carrying that type.
            item.setAbnormalCount((int)records.stream().filter(record -> StringUtils.isBlank(type) ? !has(record, AttAttendStatus.ACTUAL)
                : has(record, type)).map(AttRecordItem::getPersonPin).distinct().count());
        }
        return item;
    }

    @Override
    public Pager getTeamLeavePersonItem(String teamId, String searchDate, Integer page, Integer limit) {
        Date[] range = range(searchDate);
        // The null type leaves trips and outs out of this list.
        return page(teamLeaves(team(teamId, null), range[0], range[1], null).stream().map(leave -> {
            AttApiTeamLeavePersonItem item = new AttApiTeamLeavePersonItem();
            item.setPersonName(leave.getPersonName());
            item.setPersonPin(leave.getPersonPin());
            item.setLeaveTypeName(leave.getLeaveTypeName());
            item.setLeaveLong(hours(leave.getLeaveLong()));
            item.setStartDatetime(time(leave.getStartDatetime()));
            item.setEndDatetime(time(leave.getEndDatetime()));
            item.setTaskId(leave.getBusinessKey());
            item.setApplyId(leave.getId());
            return item;
        }).collect(Collectors.toList()), page, limit);
    }

    @Override
    public Pager getTeamOvertimePersonItem(String teamId, String searchDate, Integer page, Integer limit) {
        // Each overtime that overlaps the range becomes a row, with its task id taken from the
        // business key.
        return page(overtimes(pins(team(teamId, null)), range(searchDate)).stream().map(overtime -> {
            AttApiTeamOverTimePersonItem item = new AttApiTeamOverTimePersonItem();
            item.setPersonName(overtime.getPersonName());
            item.setPersonPin(overtime.getPersonPin());
            item.setOverTimeTypeName(overtimeTypeName(overtime.getOvertimeSign()));
            item.setOverTimeLong(hours(overtime.getOvertimeLong()));
            item.setOverTime(time(overtime.getStartDatetime()) + " - " + time(overtime.getEndDatetime()));
            item.setTaskId(overtime.getBusinessKey());
            return item;
        }).collect(Collectors.toList()), page, limit);
    }

    /**
     * @return for each member and kind of overtime, how often and how long
     */
    @Override
    public Pager getTeamOverTimeByTypePersonItem(String teamId, String searchDate, Integer page, Integer limit) {
        Map<String, AttApiTeamOverTimeByTypePersonItem> byType = new LinkedHashMap<>();
        Map<String, Integer> minutes = new HashMap<>();
        for (AttOvertimeItem overtime : overtimes(pins(team(teamId, null)), range(searchDate))) {
            // Groups by pin and overtime sign. Pin 1001 with sign 1 gives "1001,1"; a null sign
            // forms its own group with a null type name.
            String key = overtime.getPersonPin() + AttConstant.COMMA + overtime.getOvertimeSign();
            AttApiTeamOverTimeByTypePersonItem item = byType.computeIfAbsent(key, k -> {
                AttApiTeamOverTimeByTypePersonItem first = new AttApiTeamOverTimeByTypePersonItem();
                first.setPersonName(overtime.getPersonName());
                first.setPersonPin(overtime.getPersonPin());
                first.setOverTimeTypeName(overtimeTypeName(overtime.getOvertimeSign()));
                first.setOverTimeCount(0);
                return first;
            });
            // The count rises by one per overtime. Minutes are summed in a separate map because
            // the item holds only the formatted hours; 90 and 30 minutes give hours(120).
            item.setOverTimeCount(item.getOverTimeCount() + 1);
            minutes.merge(key, overtime.getOvertimeLong() == null ? 0 : overtime.getOvertimeLong(), Integer::sum);
            item.setOverTimeLong(hours(minutes.get(key)));
        }
        return page(new ArrayList<>(byType.values()), page, limit);
    }

    /**
     * @return for each member, how many punches he appended in the month
     */
    @Override
    public Pager getTeamSignMonthItem(String teamId, String searchDate, Integer page, Integer limit) {
        Date[] range = range(searchDate);
        List<AttApiTeamSignMonthItem> items = new ArrayList<>();
        for (PersPersonItem member : team(teamId, null)) {
            int count = attSignService.getItemByPinAndDate(member.getPin(), range[0], range[1]).size();
            // Members without punches are left out.
            if (count > 0) {
                AttApiTeamSignMonthItem item = new AttApiTeamSignMonthItem();
                item.setPersonName(member.getName());
                item.setPersonPin(member.getPin());
                item.setCount(count);
                items.add(item);
            }
        }
        return page(items, page, limit);
    }

    @Override
    public Integer getTeamSignCount(String teamId, String searchDate) {
        Date[] range = range(searchDate);
        // The total number of punches of every member in the range.
        return team(teamId, null).stream().mapToInt(member -> attSignService.getItemByPinAndDate(member.getPin(), range[0], range[1]).size())
            .sum();
    }

    /**
     * @param teamId the pin of a member
     * @return the punches he appended in the month
     */
    @Override
    public AttApiTeamSignPersonItem getTeamSignPersonItem(String teamId, String searchDate) {
        Date[] range = range(searchDate);
        List<AttApiTeamSignPersonDetailItem> details = new ArrayList<>();
        // teamId is taken as one person's pin here, not expanded into a team.
        for (AttSignItem sign : attSignService.getItemByPinAndDate(teamId, range[0], range[1])) {
            AttApiTeamSignPersonDetailItem detail = new AttApiTeamSignPersonDetailItem();
            detail.setSignDate(DateUtil.dateToString(sign.getSignDatetime(), DateUtil.DateStyle.YYYY_MM_DD));
            detail.setSignDay(AttDateUtils.getWeekName(sign.getSignDatetime()));
            detail.setSignTime(DateUtil.dateToString(sign.getSignDatetime(), DateUtil.DateStyle.HH_MM));
            // The shift comes from the person's schedule on the punch's day.
            detail.setShiftName(attSignService.getSignShiftName(sign));
            detail.setRemaker(sign.getRemark());
            // adminAdd is true when the punch carries no business key.
            detail.setAdminAdd(StringUtils.isBlank(sign.getBusinessKey()));
            details.add(detail);
        }
        AttApiTeamSignPersonItem item = new AttApiTeamSignPersonItem();
        item.setCount(details.size());
        item.setSignDetails(details);
        return item;
    }

    @Override
    public Pager getTeamTripPersonItem(String teamId, String searchDate, Integer page, Integer limit) {
        Date[] range = range(searchDate);
        // Only leaves of the trip type.
        return page(teamLeaves(team(teamId, null), range[0], range[1], AttConstant.FLOW_TYPE_TRIP).stream().map(trip -> {
            AttApiTeamTripPersonItem item = new AttApiTeamTripPersonItem();
            item.setPersonName(trip.getPersonName());
            item.setPersonPin(trip.getPersonPin());
            item.setTimeLong(hours(trip.getLeaveLong()));
            item.setStartDatetime(time(trip.getStartDatetime()));
            item.setEndDatetime(time(trip.getEndDatetime()));
            item.setTaskId(trip.getBusinessKey());
            item.setApplyId(trip.getId());
            return item;
        }).collect(Collectors.toList()), page, limit);
    }

    @Override
    public Pager getTeamOutPersonItem(String teamId, String searchDate, Integer page, Integer limit) {
        Date[] range = range(searchDate);
        // Only leaves of the out type.
        return page(teamLeaves(team(teamId, null), range[0], range[1], AttConstant.FLOW_TYPE_OUT).stream().map(out -> {
            AttApiTeamOutPersonItem item = new AttApiTeamOutPersonItem();
            item.setPersonName(out.getPersonName());
            item.setPersonPin(out.getPersonPin());
            item.setTimeLong(hours(out.getLeaveLong()));
            item.setStartDatetime(time(out.getStartDatetime()));
            item.setEndDatetime(time(out.getEndDatetime()));
            item.setTaskId(out.getBusinessKey());
            item.setApplyId(out.getId());
            return item;
        }).collect(Collectors.toList()), page, limit);
    }

    /**
     * @param type a status of the calculated days (late, early, absent, leave, actual, ...)
     * @return the team's persons whose day had it
     */
    @Override
    public Pager getTeamAbnormalPersonItem(String personPin, String deptCode, String attDate, String type, Integer page, Integer limit) {
        List<PersPersonItem> team = team(personPin, deptCode);
        Map<String, PersPersonItem> members = team.stream().collect(Collectors.toMap(PersPersonItem::getPin, Function.identity(), (a, b) -> a));
        List<AttApiTeamAbnormalPersonItem> items = new ArrayList<>();
        for (AttRecordItem record : records(team, range(attDate))) {
            // The same test as getTeamAbnormalItem, but each matching record becomes a row instead
            // of counting distinct persons.
            if (members.containsKey(record.getPersonPin()) && (StringUtils.isBlank(type) ? !has(record, AttAttendStatus.ACTUAL) : has(record, type))) {
                PersPersonItem member = members.get(record.getPersonPin());
                AttApiTeamAbnormalPersonItem item = new AttApiTeamAbnormalPersonItem();
                fill(member, item::setPersonName, item::setPersonPin, item::setAvatarUrl);
                item.setPositionName(member.getPositionName());
                item.setShiftName(record.getShiftName());
                items.add(item);
            }
        }
        return page(items, page, limit);
    }

    /**
     * @param pin a person
     * @param deptCode the team's department; none takes the person's own
     * @return the persons of pers who attend in the department or below it
     */
    private List<PersPersonItem> team(String pin, String deptCode) {
        // deptCode wins over the pin; a code or pin that finds nothing gives an empty team.
        String deptId = null;
        if (StringUtils.isNotBlank(deptCode)) {
            AuthDepartmentItem dept = authDepartmentService.getItemByCode(deptCode);
            deptId = dept == null ? null : dept.getId();
        } else if (StringUtils.isNotBlank(pin)) {
            AttPerson person = attPersonDao.findFirstByPersonPin(pin);
            deptId = person == null ? null : person.getDeptId();
        }
        if (deptId == null) {
            return new ArrayList<>();
        }
        // Persons with isAttendance null count as attending; only an explicit false leaves a
        // person out. Blank pins are dropped.
        List<String> pins = attPersonDao.findByDeptIdIn(authDepartmentService.getChildDeptIdsByDeptIds(deptId)).stream()
            .filter(person -> !Boolean.FALSE.equals(person.getIsAttendance())).map(AttPerson::getPersonPin).filter(StringUtils::isNotBlank)
            .collect(Collectors.toList());
        // Skips the person lookup when no pin is left.
        return pins.isEmpty() ? new ArrayList<>() : persPersonService.getItemsByPins(pins);
    }

    private static List<String> pins(List<PersPersonItem> team) {
        return team.stream().map(PersPersonItem::getPin).collect(Collectors.toList());
    }

    private static List<String> listOf(String pin) {
        // A blank pin gives an empty list instead of a list holding a blank.
        List<String> pins = new ArrayList<>();
        if (StringUtils.isNotBlank(pin)) {
            pins.add(pin);
        }
        return pins;
    }

    /**
     * @return the first and the last moment of the day (yyyy-MM-dd) or of the month (yyyy-MM)
     */
    private static Date[] range(String date) {
        // A blank date means today, as a day.
        String day = StringUtils.defaultIfBlank(date, DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD));
        // Seven characters or fewer are read as yyyy-MM and split into year and month. Longer
        // strings are read as a day.
        if (day.length() <= 7) {
            String[] month = day.split("-");
            int year = Integer.parseInt(month[0]);
            int monthNo = Integer.parseInt(month[1]);
            return new Date[] {AttDateUtils.getFirstDayOfMonth(year, monthNo), AttDateUtils.getLastDayOfMonth(year, monthNo)};
        }
        return new Date[] {AttDateUtils.getMinOfDay(day), AttDateUtils.getMaxOfDay(day)};
    }

    private List<AttRecordItem> records(List<PersPersonItem> team, Date[] range) {
        // An empty team makes no query.
        return team.isEmpty() ? new ArrayList<>() : attRecordService.getByPinsAndAttDate(pins(team), range[0], range[1]);
    }

    /**
     * @param leaveTypeNo trip or out; none takes the leaves but those
     */
    private List<AttLeaveItem> teamLeaves(List<PersPersonItem> team, Date start, Date end, String leaveTypeNo) {
        if (team.isEmpty()) {
            return new ArrayList<>();
        }
        // A null type keeps every leave except trips and outs; a given type keeps only that type.
        return attLeaveService.getItemListByTimeAndPersPins(start, end, pins(team)).stream()
            .filter(leave -> leaveTypeNo != null ? leaveTypeNo.equals(leave.getLeaveTypeNo())
                : !AttConstant.FLOW_TYPE_TRIP.equals(leave.getLeaveTypeNo()) && !AttConstant.FLOW_TYPE_OUT.equals(leave.getLeaveTypeNo()))
            .collect(Collectors.toList());
    }

    /**
     * @return the overtimes of the persons that overlap the range
     */
    private List<AttOvertimeItem> overtimes(List<String> pins, Date[] range) {
        // Each pin costs a query over all of its overtimes, filtered in memory.
        List<AttOvertimeItem> overtimes = new ArrayList<>();
        for (String pin : pins) {
            AttOvertimeItem condition = new AttOvertimeItem();
            condition.setPersonPin(pin);
            // Overtimes without a start or end are dropped. One is kept when it starts no later
            // than the range's end and ends no earlier than its start, so an overtime that only
            // touches the range counts.
            attOvertimeService.getByCondition(condition).stream()
                .filter(overtime -> overtime.getStartDatetime() != null && overtime.getEndDatetime() != null
                    && !overtime.getStartDatetime().after(range[1]) && !overtime.getEndDatetime().before(range[0]))
                .forEach(overtimes::add);
        }
        return overtimes;
    }

    private static boolean has(AttRecordItem record, String status) {
        // The status must equal one entry of the list produced by strToList from attendanceStatus.
        return StrUtil.strToList(record.getAttendanceStatus()).contains(status);
    }

    private static int count(List<AttRecordItem> records, String status) {
        return (int)records.stream().filter(record -> has(record, status)).count();
    }

    private static boolean positive(Integer value) {
        // Null counts as not positive.
        return value != null && value > 0;
    }

    private static void fill(PersPersonItem member, Consumer<String> name, Consumer<String> pin,
        Consumer<String> avatar) {
        name.accept(member.getName());
        pin.accept(member.getPin());
        // The avatar is the person's photo path.
        avatar.accept(member.getPhotoPath());
    }

    private static String overtimeTypeName(Short overtimeSign) {
        if (overtimeSign == null) {
            return null;
        }
        // A sign of 1 means rest and 2 holiday; every other value means normal, and null gives no
        // name.
        return I18nUtil.i18nCode(overtimeSign == 1 ? "att_overtime_rest" : overtimeSign == 2 ? "att_shift_holidayOt" : "att_overtime_normal");
    }

    private String hours(Integer minutes) {
        // Null minutes are formatted as zero.
        return attParamService.minutesToHourFormat(minutes == null ? BigDecimal.ZERO : BigDecimal.valueOf(minutes));
    }

    private static String time(Date date) {
        return DateUtil.dateToString(date, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    /**
     * @return the page (counted from 1) of the rows
     */
    static Pager page(List<?> rows, Integer page, Integer limit) {
        // A missing limit, or one below 1, puts all rows on one page, with a size of at least 1. A
        // missing or non-positive page is the first. With 25 rows, page 3 and limit 10, the index
        // is 2, 20 rows are skipped, 5 are returned and the total is 25.
        int size = limit == null || limit < 1 ? Math.max(rows.size(), 1) : limit;
        int index = page == null || page < 1 ? 0 : page - 1;
        Pager pager = new Pager(index, size);
        pager.setTotal(rows.size());
        pager.setData(rows.stream().skip((long)index * size).limit(size).collect(Collectors.toList()));
        return pager;
    }
}
