/*
 * Adapts the attendance services to the DTOs that the calculation reads, and passes its results to
 * the record service. getSimpleAllAttShift builds the full shift list, with temporary schedules
 * added as shifts keyed by their own ids. The schedule methods then look shifts up by id in that
 * list. Each approval kind has a pair of methods: one returns apply rows filtered by person and
 * date, and one returns the records of a list of ids. Both draw on the same approved-record query,
 * so any id from the first resolves in the second. Signs, leaves, trips, outs and overtime load
 * every approved record and filter in memory, while adjustments and class changes pass their range
 * to the query.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.constants.AttCommonSchConstant;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttTransactionDao;
import com.quanetia.zkbiosecurity.att.dto.AttAdjustDTO;
import com.quanetia.zkbiosecurity.att.dto.AttApplyDTO;
import com.quanetia.zkbiosecurity.att.dto.AttClassDTO;
import com.quanetia.zkbiosecurity.att.dto.AttDeptSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttGroupSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttHolidayDTO;
import com.quanetia.zkbiosecurity.att.dto.AttLeaveDTO;
import com.quanetia.zkbiosecurity.att.dto.AttLeaveTypeDTO;
import com.quanetia.zkbiosecurity.att.dto.AttOutDTO;
import com.quanetia.zkbiosecurity.att.dto.AttOvertimeDTO;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttSignDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTempSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTripDTO;
import com.quanetia.zkbiosecurity.att.service.AttAdjustService;
import com.quanetia.zkbiosecurity.att.service.AttCalculateApiFacadeService;
import com.quanetia.zkbiosecurity.att.service.AttClassService;
import com.quanetia.zkbiosecurity.att.service.AttCycleSchService;
import com.quanetia.zkbiosecurity.att.service.AttHolidayService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.service.AttTempSchService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.att.vo.AttCycleSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttHolidayItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttTempSchItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The data that the calculation (059) reads and writes: persons, rules, holidays, shifts and time
 * slots, schedules, the approved exceptions (signs, leaves, trips, outs, overtime, adjustments and
 * class changes) and the punches. Each request kind is read from its own records once they are
 * approved (flow status complete); its "apply" is that record itself. Trips and outs are the
 * leaves of the leave types "trip" and "out".
 */
@Service
@Transactional
public class AttCalculateApiFacadeServiceImpl implements AttCalculateApiFacadeService {

    @Autowired
    private AttRecordService attRecordService;
    @Autowired
    private AttTransactionDao attTransactionDao;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private PersLeavePersonService persLeavePersonService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AttHolidayService attHolidayService;
    @Autowired
    private AttShiftService attShiftService;
    @Autowired
    private AttTimeSlotService attTimeSlotService;
    @Autowired
    private AttLeaveTypeService attLeaveTypeService;
    @Autowired
    private AttSignService attSignService;
    @Autowired
    private AttLeaveService attLeaveService;
    @Autowired
    private AttOvertimeService attOvertimeService;
    @Autowired
    private AttAdjustService attAdjustService;
    @Autowired
    private AttClassService attClassService;
    @Autowired
    private AttTempSchService attTempSchService;
    @Autowired
    private AttCycleSchService attCycleSchService;

    @Override
    public void deleteAttRecordByPersonPinsAndDates(List<String> personIds, Date startDate, Date endDate) {
        attRecordService.delete(personIds, startDate, endDate);
    }

    @Override
    public void saveAttRecord(List<AttRecordItem> attRecordItemList) {
        attRecordService.save(attRecordItemList);
    }

    @Override
    public List<AttPersonItem> getSimpleAttPersonItemByDeptIds(Collection<String> deptIds) {
        // The department ids are joined into one comma-separated string for the person service.
        return attPersonService.getItemByDeptIds(StringUtils.join(deptIds, ","));
    }

    @Override
    public List<AttPersonItem> getSimpleAttPersonItemByPersonIds(Collection<String> personIds) {
        return attPersonService.getItemByPersonIds(personIds);
    }

    /**
     * @return rows of pin, day (yyyy-MM-dd) and time (HH:mm:ss)
     */
    @Override
    public List<Object[]> listTransactionBetweenDate(List<String> personIds, Date startDate, Date endDate) {
        List<Object[]> rows = new ArrayList<>();
        // A null or empty person list returns an empty list before any query.
        if (CollectionUtil.isEmpty(personIds)) {
            return rows;
        }
        for (Object[] row : attTransactionDao.findPinAndDatetimeByPinsAndDatetime(personIds, startDate, endDate)) {
            Date attDatetime = (Date) row[1];
            // The datetime of each row is split into a day string and a time string; the first
            // column is passed on unchanged.
            rows.add(new Object[] {row[0], AttDateUtils.sdfDateyMd.format(attDatetime), AttDateUtils.sdfTimeHms.format(attDatetime)});
        }
        return rows;
    }

    /** The counts are those of the lists the calculation walks, so the two always agree. */
    @Override
    public Integer getAllPersonCount() {
        return getAllSimpleAttPersonItem().size();
    }

    @Override
    public Integer getAllPersonLeaveCount() {
        return getAllSimpleLeavePersonItem().size();
    }

    @Override
    public Integer getPersonCountByDeptIds(Collection<String> deptIds) {
        return getSimpleAttPersonItemByDeptIds(deptIds).size();
    }

    @Override
    public Integer getPersonLeaveCountByDeptIds(Collection<String> deptIds) {
        return getSimpleLeavePersonItemByDeptIds(deptIds).size();
    }

    @Override
    public List<AttPersonItem> getAllSimpleAttPersonItem() {
        // An empty condition item asks for every person; the same holds for leave persons below.
        return attPersonService.getByCondition(new AttPersonItem());
    }

    @Override
    public AttPersonItem getItemByPersonPin(String pin) {
        return attPersonService.getItemByPersonPin(pin);
    }

    @Override
    public List<PersLeavePersonItem> getAllSimpleLeavePersonItem() {
        return persLeavePersonService.getByCondition(new PersLeavePersonItem());
    }

    @Override
    public List<PersLeavePersonItem> getSimpleLeavePersonItemByDeptIds(Collection<String> deptIds) {
        return persLeavePersonService.getItemByDeptIds(deptIds);
    }

    /**
     * @return the parameters of att; a rule that no parameter sets takes its first value (a
     *         symbol of the results its own, as the reports show it), and until the rules are saved
     *         any overtime counts (shortest overtime 0 minutes)
     */
    @Override
    public Map<String, String> getBaseInitAttRuleData() {
        // Only parameters of the "att." module are read; the loop below fills only the keys that
        // are missing, so saved values always win.
        Map<String, String> rules = baseSysParamService.getParamsByModule("att.");
        for (AttRuleEnum rule : AttRuleEnum.values()) {
            if (rule.getValueOne() != null) {
                rules.putIfAbsent(rule.getKey(), rule.getValueOne());
            }
        }
        // This default applies only when there is neither a saved parameter nor a first value for
        // the key, since putIfAbsent in the loop would already have set it.
        rules.putIfAbsent(AttRuleEnum.ShortestOvertimeMinutes.getKey(), "0");
        return rules;
    }

    /**
     * @return the holidays that overlap the range
     */
    @Override
    public List<AttHolidayDTO> listHolidayBetweenDate(Date startDate, Date endDate) {
        // Every holiday is loaded and then filtered in memory, and a holiday with no start or end
        // datetime is dropped.
        return attHolidayService.getByCondition(new AttHolidayItem()).stream()
            .filter(h -> overlaps(h.getStartDatetime(), h.getEndDatetime(), startDate, endDate))
            .map(h -> ModelUtil.copyProperties(h, new AttHolidayDTO())).collect(Collectors.toList());
    }

    /**
     * The shifts with the time slots that their detail ids ("slotId_dayIndex") name; a shift with
     * no start date of its own counts its days from 1970-01-01. Each temporary schedule stands as a
     * shift of its own (its id, its time slots on each of its days), as the calculation takes the
     * days of every schedule from its shifts.
     */
    @Override
    public List<AttShiftCalDTO> getSimpleAllAttShift() {
        Map<String, AttTimeSlotCalDTO> timeSlots = CollectionUtil.listToKeyMap(getSimpleAllAttTimeSlot(), AttTimeSlotCalDTO::getId);
        List<AttShiftCalDTO> shifts = new ArrayList<>();
        for (AttShiftItem shiftItem : attShiftService.getByCondition(new AttShiftItem())) {
            shifts.add(AttCycleSchServiceImpl.shiftDto(shiftItem, new Date(0), timeSlots));
        }
        for (AttTempSchItem tempSch : attTempSchService.getByCondition(new AttTempSchItem())) {
            Set<AttTimeSlotCalDTO> slots = new LinkedHashSet<>();
            // A null id list counts as empty, and ids of unknown time slots are skipped; the
            // linked set keeps the order of the list.
            for (String slotId : StringUtils.split(StringUtils.defaultString(tempSch.getTimeSlotIds()), ",")) {
                if (timeSlots.containsKey(slotId)) {
                    slots.add(timeSlots.get(slotId));
                }
            }
            // The shift counts as elastic (type 1) only when it has slots and all of them are of
            // period type 1. Without the isEmpty check an empty set would pass allMatch.
            boolean elastic = !slots.isEmpty() && slots.stream().allMatch(slot -> Short.valueOf((short) 1).equals(slot.getPeriodType()));
            // Each temporary schedule becomes a one-day cycle: periodic unit 0 and period number
            // 1, with every slot detail id ending in "_0" so all slots sit on day index 0.
            shifts.add(new AttShiftCalDTO().setId(tempSch.getId()).setShiftName(tempSch.getTimeSlotName()).setShiftNo("")
                .setShiftType(elastic ? (short) 1 : (short) 0).setPeriodicUnit((short) 0).setPeriodNumber((short) 1)
                .setStartDate(tempSch.getStartDate()).setIsShiftWithinMonth(false).setAttendanceMode(tempSch.getAttendanceMode())
                .setOvertimeMode(tempSch.getOvertimeMode()).setOvertimeSign(tempSch.getOvertimeRemark())
                .setTimeSlotDetailIds(slots.stream().map(slot -> slot.getId() + "_0").collect(Collectors.joining(",")))
                .setAttTimeSlotSet(slots));
        }
        return shifts;
    }

    @Override
    public List<AttLeaveTypeDTO> getSimpleAllAttLeaveType() {
        List<AttLeaveTypeDTO> leaveTypes = new ArrayList<>();
        for (AttLeaveTypeItem item : attLeaveTypeService.getByCondition(new AttLeaveTypeItem())) {
            // The symbol moves to leaveTypeSymbol, and a null deduct flag becomes false.
            leaveTypes.add(ModelUtil.copyProperties(item, new AttLeaveTypeDTO()).setLeaveTypeSymbol(item.getSymbol())
                .setIsDeductWorkLong(Boolean.TRUE.equals(item.getIsDeductWorkLong())));
        }
        return leaveTypes;
    }

    @Override
    public String getBaseSystemParamValueByName(String name) {
        return baseSysParamService.getValByName(name);
    }

    @Override
    public List<AttTimeSlotCalDTO> getSimpleAllAttTimeSlot() {
        return ModelUtil.copyListProperties(attTimeSlotService.getAllTimeSlotItem(), AttTimeSlotCalDTO.class);
    }

    @Override
    public List<AttApplyDTO> getSimpleAttApplyBySign(String personId, Date startDate, Date endDate) {
        // A sign is kept when its datetime lies in the range, both ends included; its id travels
        // in signId so getSimpleAttSignBySignIds can resolve it.
        return approvedSigns().stream().filter(s -> isPerson(personId, s.getPersonId(), s.getPersonPin()))
            .filter(s -> within(s.getSignDatetime(), startDate, endDate))
            .map(s -> apply(s.getPersonId(), s.getPersonPin(), s.getDeptId(), AttConstant.FLOW_TYPE_SIGN).setSignId(s.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public List<AttSignDTO> getSimpleAttSignBySignIds(Collection<String> ids) {
        // Only approved signs are searched, so the id of an unapproved sign returns nothing.
        return byIds(approvedSigns(), AttSignItem::getId, ids).stream().map(s -> ModelUtil.copyProperties(s, new AttSignDTO()))
            .collect(Collectors.toList());
    }

    @Override
    public List<AttApplyDTO> getSimpleAttApplyByLeave(String personId, Date startDate, Date endDate) {
        // A null leave type excludes the trip and out types, which have their own methods.
        return leaveApplies(approvedLeaves(null), personId, startDate, endDate, AttConstant.FLOW_TYPE_LEAVE);
    }

    @Override
    public List<AttLeaveDTO> getSimpleAttLeaveByLeaveIds(Collection<String> ids) {
        return ModelUtil.copyListProperties(byIds(approvedLeaves(null), AttLeaveItem::getId, ids), AttLeaveDTO.class);
    }

    @Override
    public List<AttApplyDTO> getSimpleAttApplyByTrip(String personId, Date startDate, Date endDate) {
        List<AttApplyDTO> applies = leaveApplies(approvedLeaves(AttConstant.FLOW_TYPE_TRIP), personId, startDate, endDate, AttConstant.FLOW_TYPE_TRIP);
        // The trip is a leave record, so its id moves from leaveId to tripId;
        // getSimpleAttTripByTripIds then looks it up among trip leaves.
        applies.forEach(a -> a.setTripId(a.getLeaveId()).setLeaveId(null));
        return applies;
    }

    @Override
    public List<AttTripDTO> getSimpleAttTripByTripIds(Collection<String> ids) {
        // Trip DTOs are copied from leave items by matching property names.
        return ModelUtil.copyListProperties(byIds(approvedLeaves(AttConstant.FLOW_TYPE_TRIP), AttLeaveItem::getId, ids), AttTripDTO.class);
    }

    @Override
    public List<AttApplyDTO> getSimpleAttApplyByOut(String personId, Date startDate, Date endDate) {
        List<AttApplyDTO> applies = leaveApplies(approvedLeaves(AttConstant.FLOW_TYPE_OUT), personId, startDate, endDate, AttConstant.FLOW_TYPE_OUT);
        // Same as for trips: the leave id becomes outId and leaveId is cleared.
        applies.forEach(a -> a.setOutId(a.getLeaveId()).setLeaveId(null));
        return applies;
    }

    @Override
    public List<AttOutDTO> getSimpleAttOutByOutIds(Collection<String> ids) {
        return ModelUtil.copyListProperties(byIds(approvedLeaves(AttConstant.FLOW_TYPE_OUT), AttLeaveItem::getId, ids), AttOutDTO.class);
    }

    @Override
    public List<AttApplyDTO> getSimpleAttApplyByOvertime(String personId, Date startDate, Date endDate) {
        // Unlike leaves, overtime is kept only when its start datetime is in the range, so
        // overtime that starts before the range is left out even if it ends inside it.
        return approvedOvertimes().stream().filter(o -> isPerson(personId, o.getPersonId(), o.getPersonPin()))
            .filter(o -> within(o.getStartDatetime(), startDate, endDate))
            .map(o -> apply(o.getPersonId(), o.getPersonPin(), o.getDeptId(), AttConstant.FLOW_TYPE_OVERTIME).setOvertimeId(o.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public List<AttOvertimeDTO> getSimpleAttOutByOvertimeIds(Collection<String> ids) {
        return ModelUtil.copyListProperties(byIds(approvedOvertimes(), AttOvertimeItem::getId, ids), AttOvertimeDTO.class);
    }

    @Override
    public List<AttApplyDTO> getSimpleAttApplyByAdjust(String personId, Date startDate, Date endDate) {
        // The date range is already applied in the query, so only the person filter runs here.
        return approvedAdjusts(startDate, endDate).stream().filter(a -> isPerson(personId, a.getPersonId(), a.getPersonPin()))
            .map(a -> apply(a.getPersonId(), a.getPersonPin(), a.getDeptId(), AttConstant.FLOW_TYPE_ADJUST).setAdjustId(a.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public List<AttAdjustDTO> getSimpleAttAdjustByAdjustIds(Collection<String> ids) {
        // The lookup searches approved adjustments with no date arguments.
        return ModelUtil.copyListProperties(byIds(approvedAdjusts(null, null), AttAdjustItem::getId, ids), AttAdjustDTO.class);
    }

    /**
     * @param type the kind of class change (AttClassTypeEnum: same day, other day, two persons)
     */
    @Override
    public List<AttApplyDTO> getSimpleAttApplyByClass(String personId, Date startDate, Date endDate, String type) {
        // type is compared with the string form of adjustType, so an adjustType of 1 matches "1";
        // a null adjustType never matches.
        return approvedClasses(startDate, endDate).stream()
            .filter(c -> c.getAdjustType() != null && String.valueOf(c.getAdjustType()).equals(type))
            .filter(c -> isPerson(personId, c.getAdjustPersonId(), c.getAdjustPersonPin()))
            .map(c -> apply(c.getAdjustPersonId(), c.getAdjustPersonPin(), c.getAdjustDeptId(), AttConstant.FLOW_TYPE_CLASS_SHIFT)
                .setClassId(c.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public List<AttClassDTO> getSimpleAttOutByClassIds(Collection<String> ids) {
        return ModelUtil.copyListProperties(byIds(approvedClasses(null, null), AttClassItem::getId, ids), AttClassDTO.class);
    }

    /**
     * @param type whose schedules: 0 groups, 1 departments, 2 persons; a person's own cycle
     *        schedules come first, the temporary schedules (each its own shift) after them
     */
    @Override
    public List<AttTempSchDTO> getAttTempSchTypeAndDate(short type, Date startDate, Date endDate) {
        // The shift map includes the pseudo-shifts of temporary schedules, which the loop over
        // temporary schedules below depends on.
        Map<String, AttShiftCalDTO> shifts = CollectionUtil.listToKeyMap(getSimpleAllAttShift(), AttShiftCalDTO::getId);
        List<AttTempSchDTO> tempSchs = new ArrayList<>();
        // A person's own cycle schedules are added only for the person type, using the same type
        // and range.
        if (AttCommonSchConstant.SCH_TYPE_PERSON.equals(type)) {
            for (AttCycleSchItem item : attCycleSchService.getCycleSchList(type, startDate, endDate)) {
                tempSchs.add(ModelUtil.copyProperties(item, new AttTempSchDTO()).setAttShiftSet(shifts(shifts, item.getShiftIds())));
            }
        }
        for (AttTempSchItem item : attTempSchService.getTempSchList(type, startDate, endDate)) {
            // A temporary schedule finds its shift under its own id, because getSimpleAllAttShift
            // used that id for the shift it built from the schedule.
            tempSchs.add(ModelUtil.copyProperties(item, new AttTempSchDTO()).setAttShiftSet(shifts(shifts, item.getId())));
        }
        return tempSchs;
    }

    /**
     * @return the cycle schedules of groups that begin before the end date
     */
    @Override
    public List<AttGroupSchDTO> getAttGroupSchByEndDate(Date endDate) {
        Map<String, AttShiftCalDTO> shifts = CollectionUtil.listToKeyMap(getSimpleAllAttShift(), AttShiftCalDTO::getId);
        // Passing the epoch as start asks for group schedules from any start date up to endDate.
        return attCycleSchService.getCycleSchList(AttCommonSchConstant.SCH_TYPE_GROUP, new Date(0), endDate).stream()
            .map(item -> ModelUtil.copyProperties(item, new AttGroupSchDTO()).setAttShiftSet(shifts(shifts, item.getShiftIds())))
            .collect(Collectors.toList());
    }

    /**
     * @return the cycle schedules of departments that begin before the end date
     */
    @Override
    public List<AttDeptSchDTO> getAttDeptSchByEndDate(Date endDate) {
        Map<String, AttShiftCalDTO> shifts = CollectionUtil.listToKeyMap(getSimpleAllAttShift(), AttShiftCalDTO::getId);
        return attCycleSchService.getCycleSchList(AttCommonSchConstant.SCH_TYPE_DEPT, new Date(0), endDate).stream()
            .map(item -> ModelUtil.copyProperties(item, new AttDeptSchDTO()).setAttShiftSet(shifts(shifts, item.getShiftIds())))
            .collect(Collectors.toList());
    }

    private static Set<AttShiftCalDTO> shifts(Map<String, AttShiftCalDTO> shifts, String shiftIds) {
        Set<AttShiftCalDTO> shiftSet = new LinkedHashSet<>();
        // A null id list gives an empty set; ids of unknown shifts are skipped, and the rest keep
        // their listed order.
        for (String shiftId : StringUtils.split(StringUtils.defaultString(shiftIds), ",")) {
            if (shifts.containsKey(shiftId)) {
                shiftSet.add(shifts.get(shiftId));
            }
        }
        return shiftSet;
    }

    private List<AttSignItem> approvedSigns() {
        AttSignItem condition = new AttSignItem();
        condition.setEquals(true);
        condition.setFlowStatus(AttConstant.FLOW_STATUS_COMPLETE);
        return attSignService.getByCondition(condition);
    }

    /**
     * @param leaveTypeNo trip or out for those; null for the other leaves
     */
    private List<AttLeaveItem> approvedLeaves(String leaveTypeNo) {
        AttLeaveItem condition = new AttLeaveItem();
        condition.setEquals(true);
        condition.setFlowStatus(AttConstant.FLOW_STATUS_COMPLETE);
        if (leaveTypeNo == null) {
            // With no type, both trip and out types are excluded through a comma-joined list;
            // otherwise only the named type is read.
            condition.setNotInLeaveTypeNo(AttConstant.FLOW_TYPE_TRIP + "," + AttConstant.FLOW_TYPE_OUT);
        } else {
            condition.setLeaveTypeNo(leaveTypeNo);
        }
        return attLeaveService.getByCondition(condition);
    }

    private List<AttApplyDTO> leaveApplies(List<AttLeaveItem> leaves, String personId, Date startDate, Date endDate, String applyType) {
        // A leave matches when it overlaps the range, so multi-day leaves that start before the
        // range still count.
        return leaves.stream().filter(l -> isPerson(personId, l.getPersonId(), l.getPersonPin()))
            .filter(l -> overlaps(l.getStartDatetime(), l.getEndDatetime(), startDate, endDate))
            .map(l -> apply(l.getPersonId(), l.getPersonPin(), l.getDeptId(), applyType).setLeaveId(l.getId()))
            .collect(Collectors.toList());
    }

    private List<AttOvertimeItem> approvedOvertimes() {
        AttOvertimeItem condition = new AttOvertimeItem();
        condition.setEquals(true);
        condition.setFlowStatus(AttConstant.FLOW_STATUS_COMPLETE);
        return attOvertimeService.getByCondition(condition);
    }

    private List<AttAdjustItem> approvedAdjusts(Date startDate, Date endDate) {
        AttAdjustItem condition = new AttAdjustItem();
        condition.setFlowStatusIn(AttConstant.FLOW_STATUS_COMPLETE);
        // The start bound moves back to the start of its day, so adjustments on the first day are
        // kept even when startDate carries a time; the end bound is used as given.
        condition.setAdjustDateGE(startDate == null ? null : AttDateUtils.getMinOfDay(startDate));
        condition.setAdjustDateLE(endDate);
        return attAdjustService.getByCondition(condition);
    }

    private List<AttClassItem> approvedClasses(Date startDate, Date endDate) {
        AttClassItem condition = new AttClassItem();
        condition.setEquals(true);
        condition.setFlowStatus(AttConstant.FLOW_STATUS_COMPLETE);
        condition.setAdjustDateGE(startDate == null ? null : AttDateUtils.getMinOfDay(startDate));
        condition.setAdjustDateLE(endDate);
        return attClassService.getByCondition(condition);
    }

    private static AttApplyDTO apply(String personId, String personPin, String deptId, String applyType) {
        // Every apply row is marked complete, matching the approved records it came from.
        return new AttApplyDTO().setPersonId(personId).setPersonPin(personPin).setDeptId(deptId).setApplyType(applyType)
            .setFlowStatus(AttConstant.FLOW_STATUS_COMPLETE);
    }

    private static <T> List<T> byIds(List<T> items, Function<T, String> id, Collection<String> ids) {
        // Null ids give an empty set and therefore an empty result.
        Set<String> idSet = ids == null ? new HashSet<>() : new HashSet<>(ids);
        return items.stream().filter(i -> idSet.contains(id.apply(i))).collect(Collectors.toList());
    }

    /** the person filter of the calculation: none, or a person's id or pin */
    private static boolean isPerson(String filter, String personId, String personPin) {
        // A blank filter matches everyone; otherwise the filter must equal either the person's id
        // or pin.
        return StringUtils.isBlank(filter) || filter.equals(personId) || filter.equals(personPin);
    }

    private static boolean within(Date date, Date startDate, Date endDate) {
        // Both ends are included, and a null date never matches.
        return date != null && !date.before(startDate) && !date.after(endDate);
    }

    private static boolean overlaps(Date start, Date end, Date startDate, Date endDate) {
        // Both ends are included. For example, a holiday on days 5 to 7 overlaps a range of days 7
        // to 9, because it starts no later than day 9 and ends no earlier than day 7.
        return start != null && end != null && !start.after(endDate) && !end.before(startDate);
    }
}
