/*
 * Builds each person's day-by-day schedule map for the attendance calculation and the reports.
 * buildPersonSchData2 first turns the cycle and temporary schedules into per-owner day maps for
 * the group, department and person types. It then walks each person over the days he was employed,
 * taking the first schedule found in a fixed search order, or a no-scheduling marker when none is
 * found. getPersonSchData adds the holiday marker afterwards through withHolidays.
 * buildPersonSchExData and fillPersonSchDataMap change maps the caller owns, and calendar turns a
 * day map into the calendar view's shift lists.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.bean.AttRuleParamBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataHelperService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalPersonSchService;
import com.quanetia.zkbiosecurity.att.calculation.utils.AttPersonSchDataMapUtils;
import com.quanetia.zkbiosecurity.att.constants.AttCommonSchConstant;
import com.quanetia.zkbiosecurity.att.dto.AttShiftDTO;
import com.quanetia.zkbiosecurity.att.dto.AttShiftSchResultDTO;
import com.quanetia.zkbiosecurity.att.service.AttCycleSchService;
import com.quanetia.zkbiosecurity.att.service.AttHolidayService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchDataService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttTempSchService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttCycleSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTempSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The schedules of persons by day, keyed "pin=yyyy-MM-dd": on each day the person works what his
 * temporary schedule says, else his cycle schedule, else (group or department first, as the rule
 * att.baseRule.findSchSort says) the temporary or cycle schedule of his group or department. A day
 * with none is "-10" (not scheduled), a holiday "-70" unless the day's schedule counts overtime as
 * holiday overtime.
 */
@Service
@Transactional
public class AttPersonSchDataServiceImpl implements AttPersonSchDataService {

    /**
     * Overtime remark value that keeps a day's schedule on a holiday in withHolidays; any other
     * remark gives way to the holiday marker.
     */
    private static final Short HOLIDAY_OVERTIME = 2;

    @Autowired
    private AttPersonService attPersonService;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private AttTimeSlotService attTimeSlotService;

    @Autowired
    private AttCycleSchService attCycleSchService;

    @Autowired
    private AttTempSchService attTempSchService;

    @Autowired
    private AttHolidayService attHolidayService;

    @Autowired
    private AttParamService attParamService;

    @Autowired
    private AttPersonSchService attPersonSchService;

    @Autowired
    private AttCalBaseDataHelperService attCalBaseDataHelperService;

    @Autowired
    private AttCalPersonSchService attCalPersonSchService;

    /**
     * @return the schedules of the persons with their holidays
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getPersonSchData(List<String> pins, Date startDate, Date endDate) {
        // The holiday set is read once for the whole range and then matched against each key's
        // date.
        return withHolidays(buildPersonSchData(pins, startDate, endDate), attHolidayService.getHolidayDateSet(startDate, endDate));
    }

    /**
     * @return the schedules with "-70" on the holidays (days "yyyy-MM-dd") that are not scheduled
     *         or whose schedule does not count overtime as holiday overtime
     */
    static Map<String, List<AttPersonSchBO>> withHolidays(Map<String, List<AttPersonSchBO>> schs, Set<String> holidays) {
        // Changes the given map in place and returns it. Each list must hold at least one entry,
        // since only the first entry is checked.
        for (Map.Entry<String, List<AttPersonSchBO>> sch : schs.entrySet()) {
            AttPersonSchBO first = sch.getValue().get(0);
            // The date is the text after the first "=", so a key "pin=day" is a holiday when that
            // day is in the set. Such a day is replaced when it is unscheduled, or when its first
            // entry has an overtime remark other than 2.
            if (holidays.contains(sch.getKey().substring(sch.getKey().indexOf('=') + 1))
                && (AttCalculationConstant.AttExceptionSchType.NO_SCHEDULING.equals(first.getAttExceptionSchType())
                    || !HOLIDAY_OVERTIME.equals(first.getOvertimeRemark()))) {
                sch.setValue(AttPersonSchDataMapUtils.initAttPersonSchDataMapValue(AttCalculationConstant.AttExceptionSchType.HOLIDAY, "0"));
            }
        }
        return schs;
    }

    @Override
    public Map<String, List<AttPersonSchBO>> buildPersonSchData(List<AttPersonItem> personList, Date startDate, Date endDate,
        Map<String, AttShiftItem> shiftMap, Map<String, AttTimeSlotItem> timeSlotMap, AttRuleParamBean attRuleParamBean) {
        // Loads the cycle and temporary schedules for the date range and hands them to
        // buildPersonSchData2 along with the given shifts, slots and rules.
        return buildPersonSchData2(personList, startDate, endDate, shiftMap, timeSlotMap, attRuleParamBean,
            attCycleSchService.getCycleSchListByDate(startDate, endDate), attTempSchService.getTempSchListByDate(startDate, endDate));
    }

    @Override
    public Map<String, List<AttPersonSchBO>> buildPersonSchData(List<String> pins, Date startDate, Date endDate) {
        // Every call reloads the persons by pin, all shifts, the time-slot map and the rule
        // parameters. Only the persons returned for the pins get keys.
        return buildPersonSchData(attPersonService.getItemByPersonPins(pins), startDate, endDate, shiftMap(), attTimeSlotService.initAttTimeSlotMap(),
            attParamService.getRuleParam());
    }

    /**
     * The schedules of the persons from the cycle and temporary schedules given, each day from
     * startDate (or the day the person was hired) to endDate (or the day he left).
     */
    @Override
    public Map<String, List<AttPersonSchBO>> buildPersonSchData2(List<AttPersonItem> personItemList, Date startDate, Date endDate,
        Map<String, AttShiftItem> shiftMap, Map<String, AttTimeSlotItem> timeSlotMap, AttRuleParamBean attRuleParamBean,
        List<AttCycleSchItem> cycleSchList, List<AttTempSchItem> tempSchList) {
        // For each schedule type, a map from "ownerId=yyyy-MM-dd" to that day's schedule list. The
        // owner is the group, department or person id, as the lookups below build the keys.
        Map<Short, Map<String, List<AttPersonSchBO>>> cycle = new HashMap<>();
        Map<Short, Map<String, List<AttPersonSchBO>>> temp = new HashMap<>();
        for (Short type : List.of(AttCommonSchConstant.SCH_TYPE_GROUP, AttCommonSchConstant.SCH_TYPE_DEPT, AttCommonSchConstant.SCH_TYPE_PERSON)) {
            cycle.put(type, AttCycleSchServiceImpl.cycleSchMap(attCalBaseDataHelperService,
                cycleSchList.stream().filter(sch -> type.equals(sch.getCycleType())).collect(Collectors.toList()), startDate, endDate, shiftMap,
                timeSlotMap, attRuleParamBean));
            temp.put(type, AttTempSchServiceImpl.tempSchMap(tempSchList.stream().filter(sch -> type.equals(sch.getTempType())).collect(Collectors.toList()),
                startDate, endDate, timeSlotMap));
        }
        // A blank rule value falls back to getValueOne(), which also means group first; any other
        // value puts the department first.
        String findSchSort = StringUtils.defaultIfBlank(attParamService.getFindSchSort(), AttRuleEnum.FindSchSort.getValueOne());
        boolean groupFirst = AttRuleEnum.FindSchSort.getValueOne().equals(findSchSort);
        // Both bounds are truncated to the start of their days, so a time of day in startDate or
        // endDate does not shorten the range.
        long first = AttDateUtils.getMinOfDay(startDate).getTime();
        long last = AttDateUtils.getMinOfDay(endDate).getTime();
        Map<String, List<AttPersonSchBO>> result = new LinkedHashMap<>();
        for (AttPersonItem person : personItemList) {
            // A blank group id, or the default no-group id, becomes null before the group keys are
            // built.
            String groupId = StringUtils.isBlank(person.getGroupId()) || AttCommonSchConstant.GroupConstant.DEFAULT_NO_GROUP_ID.equals(person.getGroupId())
                ? null : person.getGroupId();
            // The search order is the person's temporary schedule, then his cycle schedule, then
            // the group pair and the department pair in the order findSchSort gives. Within each
            // pair the temporary schedule comes before the cycle one. The person lookups use the
            // person id, while the result key uses the pin.
            List<Function<String, List<AttPersonSchBO>>> order = new ArrayList<>();
            order.add(day -> temp.get(AttCommonSchConstant.SCH_TYPE_PERSON).get(person.getPersonId() + "=" + day));
            order.add(day -> cycle.get(AttCommonSchConstant.SCH_TYPE_PERSON).get(person.getPersonId() + "=" + day));
            List<Function<String, List<AttPersonSchBO>>> group = List.of(day -> temp.get(AttCommonSchConstant.SCH_TYPE_GROUP).get(groupId + "=" + day),
                day -> cycle.get(AttCommonSchConstant.SCH_TYPE_GROUP).get(groupId + "=" + day));
            List<Function<String, List<AttPersonSchBO>>> dept = List.of(day -> temp.get(AttCommonSchConstant.SCH_TYPE_DEPT).get(person.getDeptId() + "=" + day),
                day -> cycle.get(AttCommonSchConstant.SCH_TYPE_DEPT).get(person.getDeptId() + "=" + day));
            order.addAll(groupFirst ? group : dept);
            order.addAll(groupFirst ? dept : group);
            // Employment clips the range. With the range on days 1 to 10, a hire on day 4 and a
            // leave on day 7, only days 4 to 7 get keys. A leave day before the range gives no
            // keys, so that person is absent from the result.
            long from = person.getHireDate() == null ? first : Math.max(first, AttDateUtils.getMinOfDay(person.getHireDate()).getTime());
            long to = person.getLeaveDate() == null ? last : Math.min(last, AttDateUtils.getMinOfDay(person.getLeaveDate()).getTime());
            // Days advance with DateUtils.addDays rather than a fixed 24 hours, so days that are
            // 23 or 25 hours long around a daylight-saving change keep the loop on midnight.
            for (long day = from; day <= to; day = DateUtils.addDays(new Date(day), 1).getTime()) {
                String date = AttDateUtils.sdfDateyMd.format(day);
                // The first non-null lookup wins and is copied, because a group's or department's
                // list is the same object for all its persons. When nothing matches, the day gets
                // the no-scheduling marker.
                List<AttPersonSchBO> sch = order.stream().map(find -> find.apply(date)).filter(Objects::nonNull).findFirst().map(AttPersonSchDataServiceImpl::copy)
                    .orElseGet(() -> AttPersonSchDataMapUtils.initAttPersonSchDataMapValue(AttCalculationConstant.AttExceptionSchType.NO_SCHEDULING, "0"));
                // Keys go in person by person and day by day, and the LinkedHashMap keeps that
                // order.
                result.put(person.getPersonPin() + "=" + date, sch);
            }
        }
        return result;
    }

    /**
     * @return the schedules of the persons with their holidays, as the reports show them
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getPersonAllSchData(List<String> pins, Date startDate, Date endDate) {
        return getPersonSchData(pins, startDate, endDate);
    }

    /**
     * Puts the schedules of leglSchResultMap in schResultMap, then on the holidays of
     * holidaySchResultMap (by "yyyy-MM-dd") the holiday, for each person but those of
     * excludeWorkdayPins.
     */
    @Override
    public void buildPersonSchExData(Map<String, List<AttPersonSchBO>> schResultMap, Map<String, List<AttPersonSchBO>> leglSchResultMap,
        Map<String, List<AttPersonSchBO>> holidaySchResultMap, Set<String> excludeWorkdayPins) {
        // Schedules from leglSchResultMap overwrite the caller's entries that have the same key;
        // schResultMap is changed in place.
        if (leglSchResultMap != null) {
            schResultMap.putAll(leglSchResultMap);
        }
        if (holidaySchResultMap != null) {
            for (Map.Entry<String, List<AttPersonSchBO>> sch : schResultMap.entrySet()) {
                // Keys must have the form "pin=yyyy-MM-dd". The limit of 2 keeps anything after a
                // second "=" in the date part.
                String[] pinAndDate = sch.getKey().split("=", 2);
                if (holidaySchResultMap.containsKey(pinAndDate[1]) && (excludeWorkdayPins == null || !excludeWorkdayPins.contains(pinAndDate[0]))) {
                    // The holiday map's list itself is stored, so every matching person's day
                    // shares that one list. A null excludeWorkdayPins excludes nobody.
                    sch.setValue(holidaySchResultMap.get(pinAndDate[1]));
                }
            }
        }
    }

    /**
     * @return the person's schedule on the day ("yyyy-MM-dd"), as the app's calendar shows a day
     */
    @Override
    public ZKResultMsg getTodayWorkTime(String pin, String date) {
        // A blank date means today. Otherwise only the first ten characters are kept, so
        // "yyyy-MM-dd HH:mm:ss" is cut down to the day.
        String day = StringUtils.isBlank(date) ? AttDateUtils.sdfDateyMd.format(new Date()) : date.substring(0, 10);
        // Asks for a one-day calendar and wraps its first entry, or null when there is none.
        return new ZKResultMsg(attPersonSchService.getAttCalendarForApp(pin, day, day).stream().findFirst().orElse(null));
    }

    /**
     * Puts the schedules of the persons from the calculation's base data (its group, department and
     * temporary schedules and holidays) in attPersonSchDataMap; the adjustments and class changes
     * are not applied, as the calculation applies them itself.
     */
    @Override
    public void fillPersonSchDataMap(List<String> pins, Date startDate, Date endDate, Map<String, Object> attBaseDataMap,
        Map<String, List<AttPersonSchBO>> attPersonSchDataMap) {
        // The four exception keys get empty maps, so the calculation's schedule fill finds no
        // adjustments or class changes to apply.
        Map<String, Object> noExceptions = new HashMap<>();
        for (String key : List.of("attAdjustData", "attClassSameDateData", "attClassDiffDateData", "attClassPersonData")) {
            noExceptions.put(key, new HashMap<>());
        }
        // The results are merged into the caller's map, replacing entries that have the same key.
        attPersonSchDataMap.putAll(attCalPersonSchService.fillPersonSchDataMap(pins, startDate, endDate, noExceptions, attBaseDataMap));
    }

    private Map<String, AttShiftItem> shiftMap() {
        Map<String, AttShiftItem> shifts = new LinkedHashMap<>();
        // Keyed by shift id in query order; when an id repeats, the last shift is kept.
        attShiftService.getByCondition(new AttShiftItem()).forEach(shift -> shifts.put(shift.getId(), shift));
        return shifts;
    }

    /**
     * @return the days from startDate to endDate of one owner's schedules (keyed "ownerId=yyyy-MM-dd")
     *         as the calendars show them, by the day's time: each shift of the day with its time
     *         slots ("HH:mm-HH:mm")
     */
    static Map<Long, AttShiftSchResultDTO> calendar(Map<String, List<AttPersonSchBO>> schs, String ownerId, Date startDate, Date endDate,
        Map<String, AttShiftItem> shiftMap, Map<String, AttTimeSlotItem> slotMap) {
        Map<Long, AttShiftSchResultDTO> days = new LinkedHashMap<>();
        // Each day from the start of startDate to the start of endDate gets an entry keyed by its
        // midnight time in milliseconds. A day with no schedule still gets one, with no shifts and
        // times 0.
        long last = AttDateUtils.getMinOfDay(endDate).getTime();
        for (long day = AttDateUtils.getMinOfDay(startDate).getTime(); day <= last; day = DateUtils.addDays(new Date(day), 1).getTime()) {
            String date = AttDateUtils.sdfDateyMd.format(day);
            List<AttShiftDTO> shifts = new ArrayList<>();
            for (AttPersonSchBO sch : schs.getOrDefault(ownerId + "=" + date, List.of())) {
                if (sch.getAttShiftId() != null && "0".equals(sch.getAttShiftId())) {
                    continue;
                }
                // A null shift id marks a temporary schedule: isTemp is "1", there is no colour,
                // and the name joins the slots' period names with commas.
                AttShiftItem shift = sch.getAttShiftId() == null ? null : shiftMap.get(sch.getAttShiftId());
                // Slot ids missing from slotMap are dropped from the names, times, ids and hours.
                // The interDay check below still looks at every slot of the schedule.
                List<AttTimeSlotItem> slots = sch.getAttTimeSlotArray().stream().map(slot -> slotMap.get(slot.getAttTimeSlotId()))
                    .filter(Objects::nonNull).collect(Collectors.toList());
                AttShiftDTO dto = new AttShiftDTO().setShiftId(sch.getAttShiftId())
                    .setShiftName(shift != null ? shift.getShiftName() : slots.stream().map(AttTimeSlotItem::getPeriodName).collect(Collectors.joining(",")))
                    .setShiftColor(shift == null ? null : shift.getShiftColor()).setIsTemp(shift == null ? "1" : "0").setTimes(slots.size())
                    .setAttTimeSlotIdArray(slots.stream().map(AttTimeSlotItem::getId).collect(Collectors.toList()))
                    .setAttTimeSlotArray(slots.stream().map(slot -> AttTempSchServiceImpl.startTime(slot) + "-" + AttTempSchServiceImpl.endTime(slot))
                        .collect(Collectors.toList()))
                    .setInterDay(sch.getAttTimeSlotArray().stream().anyMatch(slot -> AttCalculationConstant.IsInterDay.THE_INTER_DAY.equals(slot.getIsInterDay()))
                        ? AttCalculationConstant.IsInterDay.THE_INTER_DAY : AttCalculationConstant.IsInterDay.THE_SAME_DAY)
                    .setShiftTimeLong(String.valueOf(slots.stream().mapToInt(slot -> slot.getWorkingHours() == null ? 0 : slot.getWorkingHours()).sum()));
                // Start and end come from the first and last slot in the schedule's own order;
                // with no known slot, both stay unset.
                if (!slots.isEmpty()) {
                    dto.setShiftStart(AttTempSchServiceImpl.startTime(slots.get(0))).setShiftEnd(AttTempSchServiceImpl.endTime(slots.get(slots.size() - 1)));
                }
                shifts.add(dto);
            }
            days.put(day, new AttShiftSchResultDTO().setDate(date).setTimes(shifts.size()).setAttShiftArray(shifts));
        }
        return days;
    }

    /** a copy of a day's schedule, which a group's or department's persons share */
    private static List<AttPersonSchBO> copy(List<AttPersonSchBO> schs) {
        // Each entry and its time-slot list are copied into new objects, so changes to one
        // person's day do not reach the shared source list or other persons.
        List<AttPersonSchBO> copies = new ArrayList<>();
        for (AttPersonSchBO sch : schs) {
            AttPersonSchBO copy = ModelUtil.copyProperties(sch, new AttPersonSchBO());
            copy.setAttTimeSlotArray(ModelUtil.copyListProperties(sch.getAttTimeSlotArray(), AttTimeSlotBO.class));
            copies.add(copy);
        }
        return copies;
    }
}
