/*
 * Manages cycle schedules, date ranges in which a group, department or person works a set of
 * shifts, and expands them into per-day shift and time-slot lists for the attendance calculation.
 * Saving for a list of owners first cuts each owner's existing schedules of the same kind out of
 * the new range through delCycleSch and cut, then stores a fresh schedule, so the newer one holds
 * those days alone. Read paths return items whose shift ids and names withShifts fills from the
 * entity's shift set. The static cycleSchMap turns schedule items into a map keyed by owner id and
 * day, using AttShiftSchUtils and the helper service to place shifts and time slots on each day.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.bean.AttCommonSchBean;
import com.quanetia.zkbiosecurity.att.bean.AttRuleParamBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataHelperService;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttShiftSchUtils;
import com.quanetia.zkbiosecurity.att.constants.AttCommonSchConstant;
import com.quanetia.zkbiosecurity.att.dao.AttCycleSchDao;
import com.quanetia.zkbiosecurity.att.dao.AttGroupDao;
import com.quanetia.zkbiosecurity.att.dao.AttShiftDao;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.model.AttCycleSch;
import com.quanetia.zkbiosecurity.att.model.AttGroup;
import com.quanetia.zkbiosecurity.att.model.AttShift;
import com.quanetia.zkbiosecurity.att.service.AttCycleSchService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttCycleSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The cycle schedules: from a start day to an end day (2099-12-31 when it never ends) a group
 * (cycleType 0), a department (1) or a person (2) works its shifts. A newer schedule of the same
 * group, department or person replaces the older ones on its days.
 */
@Service
@Transactional
public class AttCycleSchServiceImpl implements AttCycleSchService {

    @Autowired
    private AttCycleSchDao attCycleSchDao;

    @Autowired
    private AttShiftDao attShiftDao;

    @Autowired
    private AttGroupDao attGroupDao;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private AttCalBaseDataHelperService attCalBaseDataHelperService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * Gives each group, department or person of userId (ids, comma-separated, of the kind the
     * item's cycleType says) the schedule of the item; with no ids the schedule of the item's id is
     * changed.
     */
    @Override
    public AttCycleSchItem saveItem(String userId, AttCycleSchItem item) {
        // Both ends are truncated to midnight; a null end date takes the far end from
        // getMaxEndDate, so the schedule has no practical end.
        Date start = AttDateUtils.getMinOfDay(item.getStartDate());
        Date end = item.getEndDate() == null ? AttDateUtils.getMaxEndDate() : AttDateUtils.getMinOfDay(item.getEndDate());
        // findAllById drops ids with no stored shift, and the set removes repeats.
        Set<AttShift> shifts = new LinkedHashSet<>(attShiftDao.findAllById(StrUtil.strToList(item.getShiftIds())));
        List<String> ownerIds = StrUtil.strToList(userId);
        // With no owner ids but an existing id, only that schedule's dates, schedule type and
        // shifts are rewritten; its owner and cycleType stay, and the owner's other schedules are
        // not cut. An unknown id changes nothing and the item comes back as given.
        if (ownerIds.isEmpty() && StringUtils.isNotBlank(item.getId())) {
            AttCycleSch sch = attCycleSchDao.findById(item.getId()).orElse(null);
            if (sch != null) {
                sch.setStartDate(start).setEndDate(end).setScheduleType(item.getScheduleType());
                // The entity's own shift collection is cleared and refilled instead of being
                // swapped for a new set.
                sch.getAttShiftSet().clear();
                sch.getAttShiftSet().addAll(shifts);
                attCycleSchDao.save(sch);
            }
            return item;
        }
        // Pins are fetched only for person schedules, in one call for all ids; an id with no
        // person gets a null pin.
        Map<String, String> pins = AttCommonSchConstant.SCH_TYPE_PERSON.equals(item.getCycleType()) ? pinsById(ownerIds) : Map.of();
        for (String ownerId : ownerIds) {
            // The cut runs before the new row exists, so the new schedule is never cut by itself.
            // For example, an old schedule from the 1st to the 31st, with a new one from the 10th
            // to the 15th, is left as the 1st to the 9th plus a copy for the 16th to the 31st.
            delCycleSch(ownerId, item.getCycleType(), start, end);
            AttCycleSch sch = owner(new AttCycleSch(), item.getCycleType(), ownerId, pins.get(ownerId));
            sch.setStartDate(start).setEndDate(end).setScheduleType(item.getScheduleType()).setCycleType(item.getCycleType());
            sch.getAttShiftSet().addAll(shifts);
            attCycleSchDao.save(sch);
            // With several owners the item ends up holding the id of the last schedule saved.
            item.setId(sch.getId());
        }
        return item;
    }

    @Override
    public AttCycleSchItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : attCycleSchDao.findById(id).map(AttCycleSchServiceImpl::toItem).orElse(null);
    }

    @Override
    public List<AttCycleSchItem> getByCondition(AttCycleSchItem item) {
        return withShifts(attCycleSchDao.getItemsBySql(AttCycleSchItem.class, SQLUtil.getSqlByItem(item)));
    }

    /**
     * Takes the days from dateStart to dateEnd out of the schedules of the kind schType of each of
     * objectId (ids, comma-separated): a schedule within them goes, one across them is cut.
     */
    @Override
    public void delCycleSch(String objectId, Short schType, Date dateStart, Date dateEnd) {
        Date start = AttDateUtils.getMinOfDay(dateStart);
        // A null end stands for the open end, the same way saveItem treats it, so cutting to "no
        // end" removes every day from start on.
        Date end = AttDateUtils.getMinOfDay(dateEnd == null ? AttDateUtils.getMaxEndDate() : dateEnd);
        List<String> ownerIds = StrUtil.strToList(objectId);
        // The query returns every schedule of this kind that overlaps start..end for any owner;
        // the owner filter is applied here in memory.
        for (AttCycleSch sch : attCycleSchDao.findByCycleTypeAndEndDateGreaterThanEqualAndStartDateLessThanEqual(schType, start, end)) {
            if (ownerIds.contains(ownerId(sch))) {
                cut(sch, start, end);
            }
        }
    }

    /** takes the days start to end out of the schedule */
    private void cut(AttCycleSch sch, Date start, Date end) {
        // before and after tell whether the schedule still has days on each side of the removed
        // range; together they select the split, trim or delete below.
        boolean before = sch.getStartDate().before(start);
        boolean after = sch.getEndDate().after(end);
        if (before && after) {
            // A schedule reaching past both sides is split: this copy takes the days after end,
            // and the original is trimmed below to end the day before start. Example: the 1st to
            // the 31st, cut from the 10th to the 15th, gives a copy for the 16th to the 31st and
            // the original ends on the 9th.
            AttCycleSch rest = ModelUtil.copyProperties(sch, new AttCycleSch());
            rest.setId(null);
            // The copy gets its own set, so the two entities do not share one shift collection.
            rest.setAttShiftSet(new LinkedHashSet<>(sch.getAttShiftSet()));
            attCycleSchDao.save(rest.setStartDate(DateUtils.addDays(end, 1)));
        }
        // Only the days before start remain (in the split case this is the original half), so the
        // end moves to the day before start.
        if (before) {
            attCycleSchDao.save(sch.setEndDate(DateUtils.addDays(start, -1)));
        } else if (after) {
            attCycleSchDao.save(sch.setStartDate(DateUtils.addDays(end, 1)));
        } else {
            // Neither side reaches past the removed range, so the whole schedule is inside it and
            // goes.
            attCycleSchDao.delete(sch);
        }
    }

    @Override
    public List<AttCycleSchItem> getCycleSchList(Short schType, Date dateStart, Date dateEnd) {
        // A null schType keeps schedules of every kind.
        return getCycleSchListByDate(dateStart, dateEnd).stream().filter(item -> schType == null || schType.equals(item.getCycleType()))
            .collect(Collectors.toList());
    }

    /**
     * @return the schedules that have a day from dateStart to dateEnd, with their shifts
     */
    @Override
    public List<AttCycleSchItem> getCycleSchListByDate(Date dateStart, Date dateEnd) {
        AttCycleSchItem condition = new AttCycleSchItem();
        // Only the start is truncated to midnight; the end is passed as the caller gave it.
        condition.setStartTime(AttDateUtils.getMinOfDay(dateStart));
        condition.setEndTime(dateEnd);
        return getCycleSchListByCondition(condition);
    }

    @Override
    public List<AttCycleSchItem> getCycleSchListByCondition(AttCycleSchItem attCycleSchItem) {
        return getByCondition(attCycleSchItem);
    }

    /**
     * The page of schedules of the departments that the user (userId: the session id) may see,
     * each with the names of its shifts.
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttCycleSchItem item, int pageIndex, int pageSize) {
        // inDeptId is narrowed to the departments the session user may see before the query runs.
        item.setInDeptId(AttGroupServiceImpl.authDeptIds(authSessionServcie, authDepartmentService, userId, item.getInDeptId()));
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        // The page's rows are AttCycleSchItem, since getItemsByPage queries with the class of the
        // condition passed to it.
        pager.setData(withShifts((List<AttCycleSchItem>) pager.getData()));
        return pager;
    }

    /**
     * @return the rows pageSize to pageIndex (both counted from 0, both included), as the export
     *         asks
     */
    @Override
    public List<AttCycleSchItem> getItemData(String userId, AttCycleSchItem item, int pageSize, int pageIndex) {
        item.setInDeptId(AttGroupServiceImpl.authDeptIds(authSessionServcie, authDepartmentService, userId, item.getInDeptId()));
        // Page 0 with pageIndex + 1 rows loads everything up to the last wanted row, and rows()
        // keeps the rows from pageSize onwards. For example, pageSize 100 and pageIndex 199 load
        // 200 rows and return rows 100 to 199.
        return withShifts(AttTimeSlotServiceImpl.rows(
            attCycleSchDao.getItemsBySql(AttCycleSchItem.class, SQLUtil.getSqlByItem(item), 0, pageIndex + 1).getData(), pageSize));
    }

    /**
     * @return the schedules of the kind schType (of deptId only, when given) from startDate to
     *         endDate, by "id=yyyy-MM-dd" of the group, department or person
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getCycleSch(Short schType, String deptId, Date startDate, Date endDate,
        Map<String, AttShiftItem> shiftMap, Map<String, AttTimeSlotItem> msMap, AttRuleParamBean ruleParam) {
        // deptId is compared with each schedule's owner id whatever its kind, so for group or
        // person schedules it filters by group or person id.
        List<AttCycleSchItem> schs = getCycleSchList(schType, startDate, endDate).stream()
            .filter(sch -> StringUtils.isBlank(deptId) || deptId.equals(ownerId(sch))).collect(Collectors.toList());
        return cycleSchMap(attCalBaseDataHelperService, schs, startDate, endDate, shiftMap, msMap, ruleParam);
    }

    /**
     * Each row names a person (pin), else a group (name), else a department (name), the shifts
     * (names, comma-separated) and the days.
     */
    @Override
    public ZKResultMsg importItem(List<AttCycleSchItem> cycleSchItems) {
        // Maps shift names to ids over all shifts; when two shifts share a name, the first one
        // returned wins.
        Map<String, String> shiftIds = attShiftService.getByCondition(new AttShiftItem()).stream()
            .collect(Collectors.toMap(AttShiftItem::getShiftName, AttShiftItem::getId, (first, second) -> first));
        for (AttCycleSchItem item : cycleSchItems) {
            List<String> names = StrUtil.strToList(item.getShiftName());
            // A row with no start date, no shifts or an unknown shift name stops the import with
            // an exception at that row.
            if (item.getStartDate() == null || names.isEmpty() || !shiftIds.keySet().containsAll(names)) {
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
            String ownerId;
            // A pin takes precedence over a group name, and a group name over a department name;
            // each branch also sets the cycleType that saveItem will use.
            if (StringUtils.isNotBlank(item.getPersonPin())) {
                PersPersonItem person = persPersonService.getItemByPin(item.getPersonPin());
                ownerId = person == null ? null : person.getId();
                item.setCycleType(AttCommonSchConstant.SCH_TYPE_PERSON);
            } else if (StringUtils.isNotBlank(item.getGroupName())) {
                AttGroup group = attGroupDao.findByGroupName(item.getGroupName());
                ownerId = group == null ? null : group.getId();
                item.setCycleType(AttCommonSchConstant.SCH_TYPE_GROUP);
            } else {
                List<AuthDepartmentItem> depts = StringUtils.isBlank(item.getDeptName()) ? List.of() : authDepartmentService.getItemByName(item.getDeptName());
                // When several departments share the name, the first one returned is used.
                ownerId = depts.isEmpty() ? null : depts.get(0).getId();
                item.setCycleType(AttCommonSchConstant.SCH_TYPE_DEPT);
            }
            // A pin, group or department that matches nothing stops the import the same way a
            // missing field does.
            if (ownerId == null) {
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
            // Names become ids in the row's order; every name is known here because of the check
            // above.
            item.setShiftIds(names.stream().map(shiftIds::get).collect(Collectors.joining(",")));
            item.setScheduleType(item.getScheduleType() == null ? AttCommonSchConstant.ScheduleType.NORMAL_SCHEDULE : item.getScheduleType());
            // The id is cleared and the owner id is passed as the owner list, so saveItem cuts
            // that owner's overlapping schedules and creates a new one.
            item.setId(null);
            saveItem(ownerId, item);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        attCycleSchDao.deleteAll(attCycleSchDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attCycleSchDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The days of the schedules from startDate to endDate, by "id=yyyy-MM-dd" of their group,
     * department or person: on each day each shift of the schedule with the time slots it has that
     * day (a shift with no start date of its own counts its period from the schedule's start). A
     * later schedule of the list wins a day over an earlier one.
     */
    static Map<String, List<AttPersonSchBO>> cycleSchMap(AttCalBaseDataHelperService helper, List<AttCycleSchItem> schs, Date startDate,
        Date endDate, Map<String, AttShiftItem> shiftMap, Map<String, AttTimeSlotItem> slotMap, AttRuleParamBean ruleParam) {
        // crossDay is "0" when there is no rule parameter or it is blank.
        String crossDay = ruleParam == null || StringUtils.isBlank(ruleParam.getCrossDay()) ? "0" : ruleParam.getCrossDay();
        Map<String, AttTimeSlotCalDTO> slots = new HashMap<>();
        // The time slots are copied once into calculation DTOs and shared by every shift and day
        // below.
        slotMap.forEach((id, slot) -> slots.put(id, ModelUtil.copyProperties(slot, new AttTimeSlotCalDTO())));
        // Days are handled as epoch milliseconds at midnight from here on.
        long first = AttDateUtils.getMinOfDay(startDate).getTime();
        long last = AttDateUtils.getMinOfDay(endDate).getTime();
        Map<String, List<AttPersonSchBO>> result = new LinkedHashMap<>();
        for (AttCycleSchItem sch : schs) {
            long schStart = AttDateUtils.getMinOfDay(sch.getStartDate()).getTime();
            // The schedule's end is clipped to the requested end; its start is clipped to the
            // requested start only in the day loop.
            long schEnd = Math.min(last, AttDateUtils.getMinOfDay(sch.getEndDate()).getTime());
            Set<AttShiftItem> shifts = new LinkedHashSet<>();
            List<AttShiftCalDTO> dtos = new ArrayList<>();
            for (String shiftId : StrUtil.strToList(sch.getShiftIds())) {
                AttShiftItem shift = shiftMap.get(shiftId);
                if (shift != null) {
                    shifts.add(shift);
                    // Shifts missing from shiftMap are skipped; shifts and dtos keep the same
                    // order.
                    dtos.add(shiftDto(shift, sch.getStartDate(), slots));
                }
            }
            Map<String, Map<Long, List<String>>> shiftSch = new HashMap<>();
            // The shift data is laid out from the schedule's own start, not from the requested
            // start, up to the clipped end.
            AttShiftSchUtils.initAttShiftSchDataMap(schStart, schEnd, dtos, crossDay, shiftSch);
            AttCommonSchBean bean = new AttCommonSchBean(ownerId(sch), sch.getStartDate(), sch.getEndDate(), shifts);
            // Steps one calendar day at a time from the later of the requested start and the
            // schedule start; for example, a request for the 5th to the 10th against a schedule
            // from the 1st to the 7th visits the 5th, 6th and 7th.
            for (long day = Math.max(first, schStart); day <= schEnd; day = DateUtils.addDays(new Date(day), 1).getTime()) {
                List<AttPersonSchBO> bos = helper.sortShiftTimeSlotList(day, bean, shiftSch, slots);
                List<AttShiftItem> shiftList = new ArrayList<>(shifts);
                // Results are matched to shifts by position: the i-th entry gets the name, number,
                // shift type and work type of the i-th shift in the set.
                for (int i = 0; i < bos.size(); i++) {
                    AttShiftItem shift = shiftList.get(i);
                    bos.get(i).setAttShiftName(shift.getShiftName());
                    bos.get(i).setAttShiftNo(shift.getShiftNo());
                    bos.get(i).setShiftType(shift.getShiftType());
                    bos.get(i).setWorkType(shift.getWorkType());
                }
                // put replaces any list stored earlier under the same owner and day, so a later
                // schedule in schs wins that day.
                result.put(ownerId(sch) + AttCalculationConstant.KEY_CONNECTOR + AttDateUtils.sdfDateyMd.format(day), bos);
            }
        }
        return result;
    }

    /** the shift as the calculation takes it, with the time slots its details name */
    static AttShiftCalDTO shiftDto(AttShiftItem shift, Date schStart, Map<String, AttTimeSlotCalDTO> slots) {
        AttShiftCalDTO dto = ModelUtil.copyProperties(shift, new AttShiftCalDTO());
        // Without a start date of its own the shift counts from the schedule's start; either one
        // is truncated to midnight.
        dto.setStartDate(AttDateUtils.getMinOfDay(shift.getStartDate() == null ? schStart : shift.getStartDate()));
        dto.setIsShiftWithinMonth(Boolean.TRUE.equals(shift.getIsShiftWithinMonth()));
        // A null periodic unit becomes 0, and a period number that is null or below 1 becomes 1;
        // for example, 0 or -2 both give 1.
        dto.setPeriodicUnit(shift.getPeriodicUnit() == null ? 0 : shift.getPeriodicUnit());
        dto.setPeriodNumber(shift.getPeriodNumber() == null || shift.getPeriodNumber() < 1 ? 1 : shift.getPeriodNumber());
        dto.setTimeSlotDetailIds(StringUtils.defaultString(shift.getTimeSlotDetailIds()));
        Set<AttTimeSlotCalDTO> shiftSlots = new LinkedHashSet<>();
        for (String detail : StrUtil.strToList(shift.getTimeSlotDetailIds())) {
            // Each detail entry is reduced to its time slot id by AttShiftServiceImpl.slotId;
            // details naming an unknown slot are skipped, and repeats of the same slot collapse in
            // the set.
            AttTimeSlotCalDTO slot = slots.get(AttShiftServiceImpl.slotId(detail));
            if (slot != null) {
                shiftSlots.add(slot);
            }
        }
        dto.setAttTimeSlotSet(shiftSlots);
        return dto;
    }

    /** the id of the group, department or person of the schedule, as its cycleType says */
    static String ownerId(AttCycleSchItem sch) {
        // Any cycleType that is neither group nor department, null included, reads as a person
        // schedule.
        return AttCommonSchConstant.SCH_TYPE_GROUP.equals(sch.getCycleType()) ? sch.getGroupId()
            : AttCommonSchConstant.SCH_TYPE_DEPT.equals(sch.getCycleType()) ? sch.getDeptId() : sch.getPersonId();
    }

    /**
     * The same owner choice for the stored entity, used when delCycleSch filters schedules by
     * owner.
     */
    private static String ownerId(AttCycleSch sch) {
        return AttCommonSchConstant.SCH_TYPE_GROUP.equals(sch.getCycleType()) ? sch.getGroupId()
            : AttCommonSchConstant.SCH_TYPE_DEPT.equals(sch.getCycleType()) ? sch.getDeptId() : sch.getPersonId();
    }

    private static AttCycleSch owner(AttCycleSch sch, Short cycleType, String ownerId, String pin) {
        if (AttCommonSchConstant.SCH_TYPE_GROUP.equals(cycleType)) {
            return sch.setGroupId(ownerId);
        }
        // Only person schedules carry a pin as well as an id.
        return AttCommonSchConstant.SCH_TYPE_DEPT.equals(cycleType) ? sch.setDeptId(ownerId) : sch.setPersonId(ownerId).setPersonPin(pin);
    }

    /** the pins of the persons by their ids */
    Map<String, String> pinsById(List<String> personIds) {
        // All persons are fetched in one call; if an id appears twice, the first pin is kept.
        return persPersonService.getSimpleItemsByIds(personIds).stream()
            .collect(Collectors.toMap(PersPersonItem::getId, PersPersonItem::getPin, (first, second) -> first));
    }

    private static AttCycleSchItem toItem(AttCycleSch sch) {
        AttCycleSchItem item = ModelUtil.copyProperties(sch, new AttCycleSchItem());
        // Ids and names are joined from the same set in its iteration order, so the n-th id and
        // the n-th name belong to the same shift.
        item.setShiftIds(sch.getAttShiftSet().stream().map(AttShift::getId).collect(Collectors.joining(",")));
        item.setShiftName(sch.getAttShiftSet().stream().map(AttShift::getShiftName).collect(Collectors.joining(",")));
        return item;
    }

    /** the items with the ids and names of their shifts */
    private List<AttCycleSchItem> withShifts(List<AttCycleSchItem> items) {
        // One query loads the entities of every listed row; a row whose entity is gone keeps the
        // shift ids and names it already had.
        Map<String, AttCycleSch> schs = attCycleSchDao.findAllById(items.stream().map(AttCycleSchItem::getId).collect(Collectors.toList()))
            .stream().collect(Collectors.toMap(AttCycleSch::getId, sch -> sch));
        for (AttCycleSchItem item : items) {
            AttCycleSch sch = schs.get(item.getId());
            if (sch != null) {
                AttCycleSchItem shifts = toItem(sch);
                item.setShiftIds(shifts.getShiftIds());
                item.setShiftName(shifts.getShiftName());
            }
        }
        return items;
    }
}
