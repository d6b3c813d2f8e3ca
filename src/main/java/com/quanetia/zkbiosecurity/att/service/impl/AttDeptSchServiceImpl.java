/*
 * Stores department schedules and turns them into day-by-day calendars. saveItem writes one set of
 * dates, modes and shifts to a new schedule for each department given, or to one existing schedule
 * when no department is given; handlerTransfer feeds imported items through it. For a calendar,
 * the department's schedules that overlap the range become cycle-schedule items. These pass, with
 * every shift and the time-slot map, through AttCycleSchServiceImpl.cycleSchMap and
 * AttPersonSchDataServiceImpl.calendar. The read methods add the department's code and name and
 * the ids, numbers and names of the shifts through withNames.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataHelperService;
import com.quanetia.zkbiosecurity.att.constants.AttCommonSchConstant;
import com.quanetia.zkbiosecurity.att.dao.AttDeptSchDao;
import com.quanetia.zkbiosecurity.att.dao.AttShiftDao;
import com.quanetia.zkbiosecurity.att.dto.AttShiftSchResultDTO;
import com.quanetia.zkbiosecurity.att.model.AttDeptSch;
import com.quanetia.zkbiosecurity.att.model.AttShift;
import com.quanetia.zkbiosecurity.att.service.AttDeptSchService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttCycleSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttDeptSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The department schedules: from a start day to an end day (2099-12-31 when it never ends) a
 * department works its shifts, with the schedule's attendance and overtime modes.
 */
@Service
@Transactional
public class AttDeptSchServiceImpl implements AttDeptSchService {

    @Autowired
    private AttDeptSchDao attDeptSchDao;

    @Autowired
    private AttShiftDao attShiftDao;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private AttTimeSlotService attTimeSlotService;

    @Autowired
    private AttCalBaseDataHelperService attCalBaseDataHelperService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    /**
     * Gives each department of deptIds (with the departments below them when language, the
     * include-lower flag, is "true") the schedule of the item with the shifts of personIds (shift
     * ids, comma-separated); with no departments the schedule of the item's id is changed.
     */
    @Override
    public AttDeptSchItem saveItem(AttDeptSchItem item, String personIds, String deptIds, String language) {
        // personIds holds shift ids; ids not found are dropped, and the LinkedHashSet keeps the
        // order the DAO returns them in.
        Set<AttShift> shifts = new LinkedHashSet<>(attShiftDao.findAllById(StrUtil.strToList(personIds)));
        // With the flag "true" the department ids come from
        // authDepartmentService.getChildDeptIdsByDeptIds; otherwise deptIds is split as a comma
        // list.
        Collection<String> depts = "true".equals(language) && StringUtils.isNotBlank(deptIds) ? authDepartmentService.getChildDeptIdsByDeptIds(deptIds)
            : StrUtil.strToList(deptIds);
        List<AttDeptSch> schs = new ArrayList<>();
        // An existing schedule is changed only when no department is given; with no department and
        // a blank or unknown id nothing is saved and the item comes back unchanged.
        if (depts.isEmpty() && StringUtils.isNotBlank(item.getId())) {
            attDeptSchDao.findById(item.getId()).ifPresent(schs::add);
        }
        // Each department gets a new schedule, even one that already has schedules.
        depts.forEach(deptId -> schs.add(new AttDeptSch().setDeptId(deptId)));
        for (AttDeptSch sch : schs) {
            // Start and end are moved to the start of their day; a null end becomes getMaxEndDate.
            sch.setStartDate(AttDateUtils.getMinOfDay(item.getStartDate()))
                .setEndDate(item.getEndDate() == null ? AttDateUtils.getMaxEndDate() : AttDateUtils.getMinOfDay(item.getEndDate()))
                .setScheduleType(item.getScheduleType()).setAttendanceMode(item.getAttendanceMode()).setOvertimeMode(item.getOvertimeMode())
                .setOvertimeRemark(item.getOvertimeRemark());
            // The set is cleared before refilling so that an edited schedule keeps only the shifts
            // given now.
            sch.getAttShiftSet().clear();
            sch.getAttShiftSet().addAll(shifts);
            attDeptSchDao.save(sch);
            // With several departments the item ends up holding the id of the last schedule saved.
            item.setId(sch.getId());
        }
        return item;
    }

    @Override
    public List<AttDeptSchItem> getByCondition(AttDeptSchItem item) {
        return withNames(attDeptSchDao.getItemsBySql(AttDeptSchItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public AttDeptSchItem getItemById(String id) {
        // A blank or unknown id gives null; otherwise the entity is copied to an item, its id set,
        // and names added through withNames.
        return StringUtils.isBlank(id) ? null : attDeptSchDao.findById(id)
            .map(sch -> withNames(List.of(ModelUtil.copyProperties(sch, new AttDeptSchItem()).setId(sch.getId()))).get(0)).orElse(null);
    }

    /**
     * @return the department's days of the month of the day given ("yyyy-MM..."), each with its
     *         shifts and their time slots
     */
    @Override
    public ZKResultMsg getAttDeptSchJson(String schId, String language) {
        // language is read as "yyyy-MM...": characters 0 to 3 give the year and 5 to 6 the month,
        // so a shorter or non-numeric string throws. The range runs from the month's first day to
        // the day before the next month's first day, and schId is used as the department id.
        Date start = AttDateUtils.getFirstDayOfMonth(Integer.parseInt(language.substring(0, 4)), Integer.parseInt(language.substring(5, 7)));
        return new ZKResultMsg(new ArrayList<>(getAttDeptSchMapForPerson(schId, start, DateUtils.addDays(DateUtils.addMonths(start, 1), -1)).values()));
    }

    @Override
    public String getShiftIds(String schId) {
        // An unknown schedule gives an empty string.
        return attDeptSchDao.findById(schId).map(sch -> sch.getAttShiftSet().stream().map(AttShift::getId).collect(Collectors.joining(",")))
            .orElse("");
    }

    /**
     * @return the department's days from startDate to endDate by the day's time, each with the
     *         shifts of its schedules and their time slots
     */
    @Override
    public Map<Long, AttShiftSchResultDTO> getAttDeptSchMapForPerson(String deptId, Date startDate, Date endDate) {
        List<AttCycleSchItem> schs = new ArrayList<>();
        // The query keeps schedules that end on or after the start of startDate's day and start on
        // or before endDate, that is, those overlapping the range.
        for (AttDeptSch sch : attDeptSchDao.findByDeptIdAndEndDateGreaterThanEqualAndStartDateLessThanEqual(deptId,
            AttDateUtils.getMinOfDay(startDate), endDate)) {
            schs.add(asCycleSch(AttCommonSchConstant.SCH_TYPE_DEPT, deptId, sch.getStartDate(), sch.getEndDate(), sch.getAttShiftSet()));
        }
        return ownerCalendar(attCalBaseDataHelperService, attShiftService, attTimeSlotService, schs, deptId, startDate, endDate);
    }

    @Override
    public Long countByDeptId(String deptId) {
        return attDeptSchDao.countByDeptId(deptId);
    }

    /**
     * Takes over department schedules from another system, each with the shifts that its shiftIds
     * name.
     */
    @Override
    public void handlerTransfer(List<AttDeptSchItem> items) {
        for (AttDeptSchItem item : items) {
            // Clearing the id makes each item save as new schedules; a null flag uses only the
            // item's own department, and an item with no department saves nothing.
            item.setId(null);
            saveItem(item, item.getShiftIds(), item.getDeptId(), null);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids not found are skipped, and true is returned regardless.
        attDeptSchDao.deleteAll(attDeptSchDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /**
     * @return the page of schedules, each with its department and the names of its shifts
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = attDeptSchDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // Names are added only when the condition is a department schedule item, since only then
        // does the data hold such items.
        if (condition instanceof AttDeptSchItem) {
            withNames((List<AttDeptSchItem>) pager.getData());
        }
        return pager;
    }

    /** the items with their department's code and name and their shifts' ids and names */
    private List<AttDeptSchItem> withNames(List<AttDeptSchItem> items) {
        // When a department id repeats, the first item found is kept.
        Map<String, AuthDepartmentItem> depts = authDepartmentService.getItemsByIds(items.stream().map(AttDeptSchItem::getDeptId)
            .collect(Collectors.toSet())).stream().collect(Collectors.toMap(AuthDepartmentItem::getId, Function.identity(), (first, second) -> first));
        // The schedules are loaded again by id to read their shift sets.
        Map<String, AttDeptSch> schs = attDeptSchDao.findAllById(items.stream().map(AttDeptSchItem::getId).collect(Collectors.toList())).stream()
            .collect(Collectors.toMap(AttDeptSch::getId, Function.identity()));
        for (AttDeptSchItem item : items) {
            AuthDepartmentItem dept = depts.get(item.getDeptId());
            // A department or schedule not found leaves those fields as they were.
            if (dept != null) {
                item.setDeptCode(dept.getCode()).setDeptName(dept.getName());
            }
            AttDeptSch sch = schs.get(item.getId());
            if (sch != null) {
                item.setShiftIds(sch.getAttShiftSet().stream().map(AttShift::getId).collect(Collectors.joining(",")))
                    .setShiftNo(sch.getAttShiftSet().stream().map(AttShift::getShiftNo).collect(Collectors.joining(",")))
                    .setShiftName(sch.getAttShiftSet().stream().map(AttShift::getShiftName).collect(Collectors.joining(",")));
            }
        }
        return items;
    }

    /** a schedule of a group, department or person as the cycle schedules give it */
    static AttCycleSchItem asCycleSch(Short type, String ownerId, Date startDate, Date endDate, Set<AttShift> shifts) {
        AttCycleSchItem sch = new AttCycleSchItem();
        sch.setCycleType(type);
        // The owner id is set as the group, department and person id alike, so the owner is found
        // whichever field the cycle type reads.
        sch.setGroupId(ownerId);
        sch.setDeptId(ownerId);
        sch.setPersonId(ownerId);
        sch.setStartDate(startDate);
        sch.setEndDate(endDate);
        sch.setShiftIds(shifts.stream().map(AttShift::getId).collect(Collectors.joining(",")));
        return sch;
    }

    /** the days of one owner's schedules from startDate to endDate as the calendars show them */
    static Map<Long, AttShiftSchResultDTO> ownerCalendar(AttCalBaseDataHelperService helper, AttShiftService attShiftService,
        AttTimeSlotService attTimeSlotService, List<AttCycleSchItem> schs, String ownerId, Date startDate, Date endDate) {
        Map<String, AttShiftItem> shifts = new LinkedHashMap<>();
        // Every shift is loaded with an empty condition and keyed by id in the order returned; the
        // time slots come from initAttTimeSlotMap.
        attShiftService.getByCondition(new AttShiftItem()).forEach(shift -> shifts.put(shift.getId(), shift));
        Map<String, AttTimeSlotItem> slots = attTimeSlotService.initAttTimeSlotMap();
        // cycleSchMap, given a null last argument, expands the schedules into days, and calendar
        // lays those days out for the owner with the same shifts and slots.
        return AttPersonSchDataServiceImpl.calendar(AttCycleSchServiceImpl.cycleSchMap(helper, schs, startDate, endDate, shifts, slots, null),
            ownerId, startDate, endDate, shifts, slots);
    }
}
