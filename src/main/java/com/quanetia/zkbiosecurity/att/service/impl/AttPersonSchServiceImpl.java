/*
 * Turns person schedules into per-day views for the web pages, the app and the cloud, and reads
 * and writes the schedule rows through AttPersonSchDao. Each view method first finds the person or
 * persons. It then calls days() to load every shift, the time slot map, the schedules built for
 * the range and the holidays into one Days holder, and asks Days.calendar for one person's days.
 * The callers walk each day's shifts and slot ids and look the slots up in the same holder.
 * getAttCalendarForApp also joins the calculated attendance records to give each day a state and
 * hours, and getAllPersonSch pages persons either in SQL or, when filtering by scheduled status,
 * in memory after their days are filled.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttPersonSchItem;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttWorkTimeItem;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.constants.AttCommonSchConstant;
import com.quanetia.zkbiosecurity.att.dao.AttPersonSchDao;
import com.quanetia.zkbiosecurity.att.dto.AttShiftDTO;
import com.quanetia.zkbiosecurity.att.dto.AttShiftSchResultDTO;
import com.quanetia.zkbiosecurity.att.model.AttPersonSch;
import com.quanetia.zkbiosecurity.att.service.AttHolidayService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchDataService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttAllPersonSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttCloudPersonSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The schedules of persons as the screens, the app and the cloud show them: the days that the
 * schedule data gives for each person (see AttPersonSchDataServiceImpl).
 */
@Service
@Transactional
public class AttPersonSchServiceImpl implements AttPersonSchService {

    /** the states of a day in the app: normal, exception, leave, rest, overtime, out, trip, not scheduled */
    private static final int NORMAL = 0, EXCEPTION = 1, LEAVE = 2, REST = 3, OVERTIME = 5, OUT = 6, TRIP = 7, NO_SCHEDULE = 8;

    @Autowired
    private AttPersonSchDao attPersonSchDao;

    @Autowired
    private AttPersonSchDataService attPersonSchDataService;

    @Autowired
    private AttPersonService attPersonService;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private AttTimeSlotService attTimeSlotService;

    @Autowired
    private AttHolidayService attHolidayService;

    @Autowired
    private AttParamService attParamService;

    @Autowired
    private AttRecordService attRecordService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public AttPersonSchItem saveItem(AttPersonSchItem item) {
        // An id that is given but not found still yields a new entity, so the save below inserts
        // instead of failing.
        AttPersonSch sch = StringUtils.isBlank(item.getId()) ? new AttPersonSch() : attPersonSchDao.findById(item.getId()).orElseGet(AttPersonSch::new);
        ModelUtil.copyPropertiesIgnoreNull(item, sch);
        // copyPropertiesIgnoreNull can copy a blank but non-null id from the item; resetting it to
        // null lets the save assign a fresh id instead of writing a blank key.
        if (StringUtils.isBlank(sch.getId())) {
            sch.setId(null);
        }
        attPersonSchDao.save(sch);
        item.setId(sch.getId());
        return item;
    }

    @Override
    public List<AttPersonSchItem> getByCondition(AttPersonSchItem item) {
        return attPersonSchDao.getItemsBySql(AttPersonSchItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttPersonSchItem getItemById(String id) {
        // A blank id or an unknown id both give null; a found entity is copied into a new item, so
        // changes to the result do not touch the entity.
        return StringUtils.isBlank(id) ? null
            : attPersonSchDao.findById(id).map(sch -> ModelUtil.copyProperties(sch, new AttPersonSchItem())).orElse(null);
    }

    /**
     * @return the person's days of the month of searchDate ("yyyy-MM..."), each with its shifts and
     *         their time slots
     */
    @Override
    public ZKResultMsg getAttPersonSchJson(String personId, String searchDate) {
        // An unknown person gives a success message with an empty list, not an error.
        AttPersonItem person = attPersonService.getItemByPersonId(personId);
        if (person == null) {
            return new ZKResultMsg(new ArrayList<>());
        }
        // searchDate must have at least 7 characters: characters 0-3 are read as the year and 5-6
        // as the month, so a shorter string throws when substring runs past its end.
        Date start = AttDateUtils.getFirstDayOfMonth(Integer.parseInt(searchDate.substring(0, 4)), Integer.parseInt(searchDate.substring(5, 7)));
        // One month after the first day, minus one day, is the last day of that month whatever its
        // length, so the range covers exactly one calendar month.
        Date end = DateUtils.addDays(DateUtils.addMonths(start, 1), -1);
        Days days = days(List.of(person), start, end);
        // Only the values of the calendar are returned, in the map's own iteration order.
        return new ZKResultMsg(new ArrayList<>(days.calendar(person.getPersonPin(), start, end).values()));
    }

    @Override
    public void deleteByScheduleId(String scheduleId) {
        attPersonSchDao.deleteByScheduleId(scheduleId);
    }

    /**
     * The page of persons that the user (fillter: the session id) may see, each with what he works
     * on each day from startDate to endDate (a month from today when not given) in its map; with
     * schStatus "0" only the persons scheduled on one of those days, with "1" only the others.
     */
    @Override
    public Pager getAllPersonSch(String fillter, AttAllPersonSchItem item, int offset, int pagerSize) {
        // With no start date the range begins at midnight today; a given start is also cut to
        // midnight so whole days are compared.
        Date start = item.getStartDate() == null ? AttDateUtils.getMinOfDay(new Date()) : AttDateUtils.getMinOfDay(item.getStartDate());
        // Without an end date the range is one month from the start.
        Date end = item.getEndDate() == null ? DateUtils.addMonths(start, 1) : item.getEndDate();
        // The end is recomputed by AttDateUtils.getEndDate from both days written as yyyy-MM-dd
        // and cut to midnight, so the calendar runs between two day starts.
        end = AttDateUtils.getMinOfDay(AttDateUtils.getEndDate(AttDateUtils.sdfDateyMd.format(start), AttDateUtils.sdfDateyMd.format(end)));
        // The user id that AttGroupServiceImpl.authUserId derives from the session id goes into
        // the condition before the SQL is built, so the query carries it.
        item.setUserId(AttGroupServiceImpl.authUserId(authSessionServcie, fillter));
        // Sub-departments are added only when isIncludeLower is the literal string "true" and a
        // department is set; inDeptId is then replaced by the joined child ids that
        // AuthDepartmentService returns for it.
        if ("true".equals(item.getIsIncludeLower()) && StringUtils.isNotBlank(item.getInDeptId())) {
            item.setInDeptId(StrUtil.collectionToStr(authDepartmentService.getChildDeptIdsByDeptIds(item.getInDeptId())));
        }
        String sql = SQLUtil.getSqlByItem(item);
        // Without a schStatus filter the database pages the rows, and only the rows of that one
        // page get their days filled.
        if (StringUtils.isBlank(item.getSchStatus())) {
            Pager pager = attPersonSchDao.getItemsBySql(AttAllPersonSchItem.class, sql, offset, pagerSize);
            fillDays((List<AttAllPersonSchItem>) pager.getData(), start, end);
            return pager;
        }
        // With a schStatus filter every matching row is loaded and filled, because whether a
        // person is scheduled is known only after the calendar is built.
        List<AttAllPersonSchItem> rows = fillDays(attPersonSchDao.getItemsBySql(AttAllPersonSchItem.class, sql), start, end);
        // Any schStatus other than SCH_STATUS_YES selects the rows with no scheduled day.
        boolean scheduled = AttCommonSchConstant.SCH_STATUS_YES.equals(item.getSchStatus());
        // A row counts as scheduled when at least one day's value (the joined shift names) is
        // non-blank, so a range of empty strings lands in the unscheduled group.
        rows = rows.stream().filter(row -> row.getMap().values().stream().anyMatch(day -> StringUtils.isNotBlank((String) day)) == scheduled).collect(Collectors.toList());
        Pager pager = new Pager(offset, pagerSize);
        pager.setTotal(rows.size());
        // offset is used as a page index here: offset 2 with pagerSize 10 over 25 rows gives
        // subList(20, 25); an offset past the end yields an empty page because both bounds are
        // capped at the row count.
        pager.setData(new ArrayList<>(rows.subList(Math.min(offset * pagerSize, rows.size()), Math.min((offset + 1) * pagerSize, rows.size()))));
        return pager;
    }

    /** puts in each row's map what the person works on each day ("yyyy-MM-dd") */
    private List<AttAllPersonSchItem> fillDays(List<AttAllPersonSchItem> rows, Date start, Date end) {
        // Persons are fetched in one query and keyed by personId, keeping the first when ids
        // repeat.
        Map<String, AttPersonItem> persons = attPersonService.getItemByPersonIds(rows.stream().map(AttAllPersonSchItem::getPersonId)
            .collect(Collectors.toList())).stream().collect(Collectors.toMap(AttPersonItem::getPersonId, Function.identity(), (first, second) -> first));
        List<AttPersonItem> personList = new ArrayList<>();
        for (AttAllPersonSchItem row : rows) {
            AttPersonItem person = persons.get(row.getPersonId());
            // A row with no attendance person still gets a schedule: a stub is built from the
            // row's own personId, pin and department so the schedule builder receives an entry for
            // every row.
            if (person == null) {
                person = new AttPersonItem();
                person.setPersonId(row.getPersonId());
                person.setPersonPin(row.getPersonPin());
                person.setDeptId(row.getDeptId());
            }
            personList.add(person);
        }
        // One days() call covers all the rows, so shifts, slots and holidays are loaded once per
        // page instead of once per person.
        Days days = days(personList, start, end);
        // Rows are matched to their calendar by pin, so two rows with the same pin get the same
        // days.
        for (AttAllPersonSchItem row : rows) {
            Map<String, Object> map = new LinkedHashMap<>();
            // Each day maps to its shift names joined by commas; a day without shifts maps to an
            // empty string, which is what the schStatus filter treats as not scheduled.
            days.calendar(row.getPersonPin(), start, end).values().forEach(day -> map.put(day.getDate(),
                day.getAttShiftArray().stream().map(AttShiftDTO::getShiftName).collect(Collectors.joining(","))));
            row.setMap(map);
        }
        return rows;
    }

    /**
     * @return "true" when the person is scheduled to work on the day of recordTime, else "false"
     */
    @Override
    public String isWorkd(String pin, Date recordTime) {
        // An unknown pin answers "false" without building any schedule.
        AttPersonItem person = attPersonService.getItemByPersonPin(pin);
        if (person == null) {
            return "false";
        }
        // The calendar is built for that single day only, starting at its midnight.
        Date day = AttDateUtils.getMinOfDay(recordTime);
        // A day counts as worked when any shift on it has getTimes() above zero; a day whose
        // shifts all have zero, or a day with no shifts, gives "false".
        return String.valueOf(days(List.of(person), day, day).calendar(pin, day, day).values().stream()
            .anyMatch(result -> result.getAttShiftArray().stream().anyMatch(shift -> shift.getTimes() > 0)));
    }

    /**
     * @return the person's shifts and their time slots on the day ("yyyy-MM-dd")
     */
    @Override
    public ZKResultMsg getPersonWorkTime(String pin, String searchDate) {
        // An unknown pin gives an empty success message.
        AttPersonItem person = attPersonService.getItemByPersonPin(pin);
        if (person == null) {
            return new ZKResultMsg();
        }
        Date day = AttDateUtils.getMinOfDay(searchDate);
        // The calendar is read with the day's time in milliseconds; when it holds no entry under
        // that key, the message carries null data.
        return new ZKResultMsg(days(List.of(person), day, day).calendar(pin, day, day).get(day.getTime()));
    }

    /**
     * @return each day ("yyyy-MM-dd") from startDate to endDate: the person's shift and time slots,
     *         whether a temporary schedule gives them (type "1"), the state of the day and, when it
     *         is calculated, the hours he should have worked, worked and missed
     */
    @Override
    public List<AppAttPersonSchItem> getAttCalendarForApp(String pin, String startDate, String endDate) {
        // An unknown pin yields an empty list.
        AttPersonItem person = attPersonService.getItemByPersonPin(pin);
        List<AppAttPersonSchItem> items = new ArrayList<>();
        if (person == null) {
            return items;
        }
        Date start = AttDateUtils.getMinOfDay(startDate);
        Date end = AttDateUtils.getMinOfDay(endDate);
        Days days = days(List.of(person), start, end);
        // Records are keyed by their attendance day as yyyy-MM-dd so they match day.getDate();
        // when two records fall on one day, the later one in the list wins.
        Map<String, AttRecordItem> records = attRecordService.getByPinsAndAttDate(List.of(pin), start, AttDateUtils.getMaxOfDay(endDate)).stream()
            .collect(Collectors.toMap(record -> AttDateUtils.sdfDateyMd.format(record.getAttDate()), Function.identity(), (first, second) -> second));
        for (AttShiftSchResultDTO day : days.calendar(pin, start, end).values()) {
            AppAttPersonSchItem item = new AppAttPersonSchItem().setDate(day.getDate()).setWorkTimes(new ArrayList<>());
            // Schedules are keyed "pin=yyyy-MM-dd", the same key that days() built them under.
            List<AttPersonSchBO> sch = days.schs.get(pin + "=" + day.getDate());
            // Only the first schedule of the day decides whether the day is scheduled; a missing
            // entry or one marked NO_SCHEDULING counts as not scheduled.
            boolean scheduled = sch != null && !AttCalculationConstant.AttExceptionSchType.NO_SCHEDULING.equals(sch.get(0).getAttExceptionSchType());
            // When a day has several shifts, each pass overwrites the shift id, name and type, so
            // the item keeps those of the last shift, while the work times of every shift
            // accumulate in one list.
            for (AttShiftDTO shift : day.getAttShiftArray()) {
                // getIsTemp becomes the item's type, which is "1" for a temporary schedule.
                item.setShiftId(shift.getShiftId()).setShiftName(shift.getShiftName()).setType(shift.getIsTemp());
                for (String slotId : shift.getAttTimeSlotIdArray()) {
                    AttTimeSlotItem slot = days.slots.get(slotId);
                    item.getWorkTimes().add(new AppAttWorkTimeItem().setStartWorkTime(AttTempSchServiceImpl.startTime(slot))
                        .setEndWorkTime(AttTempSchServiceImpl.endTime(slot)).setTimeLong(Objects.toString(slot.getWorkingHours(), "")));
                }
            }
            // A scheduled day with no time slots is a rest day, and an unscheduled day is
            // NO_SCHEDULE; a scheduled day with slots keeps a null state until a record fills it
            // in.
            if (!scheduled || item.getWorkTimes().isEmpty()) {
                item.setAttState(scheduled ? REST : NO_SCHEDULE);
            }
            AttRecordItem record = records.get(day.getDate());
            // A record on an unscheduled day is ignored, so such days show neither a state nor
            // hours.
            if (record != null && scheduled) {
                item.setAttState(state(record, item.getAttState())).setShouldHour(hours(record.getShouldMinute()))
                    .setActualHour(hours(record.getActualMinute())).setAbsentHour(hours(record.getAbsentMinute()));
            }
            items.add(item);
        }
        return items;
    }

    /** the state of a calculated day: exception (absent, late, early), leave, trip, out, overtime, else as scheduled */
    private static Integer state(AttRecordItem record, Integer scheduled) {
        // Absence, lateness or leaving early wins over every other state: a day with 10 late
        // minutes and 60 leave minutes is EXCEPTION.
        if (positive(record.getAbsentMinute()) || positive(record.getLateMinuteTotal()) || positive(record.getEarlyMinuteTotal())) {
            return EXCEPTION;
        }
        // The remaining states are checked in order: leave, trip, out, then overtime. If none
        // applies, the scheduled state is kept (REST stays REST), and a null scheduled state
        // becomes NORMAL.
        return positive(record.getLeaveMinute()) ? LEAVE : positive(record.getTripMinute()) ? TRIP : positive(record.getOutMinute()) ? OUT
            : positive(record.getOvertimeMinute()) ? OVERTIME : scheduled == null ? NORMAL : scheduled;
    }

    /**
     * Null counts as no minutes.
     */
    private static boolean positive(Integer minutes) {
        return minutes != null && minutes > 0;
    }

    /**
     * Null minutes stay null so the app can tell a missing value from zero; other values are
     * formatted by AttParamService.
     */
    private String hours(Integer minutes) {
        return minutes == null ? null : attParamService.minutesToHourFormat(BigDecimal.valueOf(minutes));
    }

    /**
     * @return the days from startDate to endDate on which the person has a schedule: the day's
     *         kind (0 work, 1 rest, 2 holiday), the shift, its time slots (ids), when they begin and
     *         end and their minutes
     */
    @Override
    public List<AttCloudPersonSchItem> getAttPersonSchToCloud(String personId, Date startDate, Date endDate) {
        // An unknown person gives an empty list.
        AttPersonItem person = attPersonService.getItemByPersonId(personId);
        List<AttCloudPersonSchItem> items = new ArrayList<>();
        if (person == null) {
            return items;
        }
        Days days = days(List.of(person), startDate, endDate);
        for (AttShiftSchResultDTO day : days.calendar(person.getPersonPin(), startDate, endDate).values()) {
            // The schedule is looked up by pin, while the items carry the personId passed in.
            List<AttPersonSchBO> sch = days.schs.get(person.getPersonPin() + "=" + day.getDate());
            // Days without a schedule, or marked NO_SCHEDULING, are left out of the result
            // entirely.
            if (sch == null || AttCalculationConstant.AttExceptionSchType.NO_SCHEDULING.equals(sch.get(0).getAttExceptionSchType())) {
                continue;
            }
            // As in the app view, only the first schedule of the day decides its kind.
            boolean holiday = AttCalculationConstant.AttExceptionSchType.HOLIDAY.equals(sch.get(0).getAttExceptionSchType());
            // The slots of all the day's shifts are flattened in shift order; that order sets the
            // start and end times below.
            List<AttTimeSlotItem> slots = day.getAttShiftArray().stream().flatMap(shift -> shift.getAttTimeSlotIdArray().stream())
                .map(days.slots::get).collect(Collectors.toList());
            // scheduleType is "2" for a holiday even when slots exist, "1" for a scheduled day
            // without slots and "0" otherwise. interDay is set when any shift crosses midnight.
            // timeLong adds up the slots' working minutes, with null counted as 0: slots of 240
            // and 240 minutes give 480.
            AttCloudPersonSchItem item = new AttCloudPersonSchItem().setDate(day.getDate()).setPersonId(personId).setPersonPin(person.getPersonPin())
                .setScheduleType(holiday ? "2" : slots.isEmpty() ? "1" : "0").setWorkType(sch.get(0).getWorkType())
                .setInterDay(day.getAttShiftArray().stream().anyMatch(shift -> AttCalculationConstant.IsInterDay.THE_INTER_DAY.equals(shift.getInterDay())))
                .setTimeSlot(slots.stream().map(AttTimeSlotItem::getId).collect(Collectors.joining(",")))
                .setTimeLong(slots.stream().mapToInt(slot -> slot.getWorkingHours() == null ? 0 : slot.getWorkingHours()).sum());
            // Only the first shift's id and name are sent, even when the day has several.
            if (!day.getAttShiftArray().isEmpty()) {
                AttShiftDTO shift = day.getAttShiftArray().get(0);
                item.setShiftId(shift.getShiftId()).setShiftName(shift.getShiftName());
            }
            // The start comes from the first slot and the end from the last, so the span runs from
            // the earliest listed slot to the latest listed one rather than from the smallest or
            // largest time.
            if (!slots.isEmpty()) {
                item.setStartTime(AttTempSchServiceImpl.startTime(slots.get(0))).setEndTime(AttTempSchServiceImpl.endTime(slots.get(slots.size() - 1)));
            }
            // The summed minutes are also given in the hour format that AttParamService produces.
            item.setTimeLongHour(hours(item.getTimeLong()));
            items.add(item);
        }
        return items;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids not found are skipped by findAllById, and the method answers true even when nothing
        // was deleted.
        attPersonSchDao.deleteAll(attPersonSchDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attPersonSchDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** the schedules of the persons from start to end with their holidays, and the shifts and time slots they name */
    private Days days(List<AttPersonItem> persons, Date start, Date end) {
        // Each call loads everything afresh; nothing is cached between calls.
        Days days = new Days();
        // An empty condition item selects every shift, since any shift the schedules name may be
        // needed; LinkedHashMap keeps the query order.
        attShiftService.getByCondition(new AttShiftItem()).forEach(shift -> days.shifts.put(shift.getId(), shift));
        days.slots = attTimeSlotService.initAttTimeSlotMap();
        // Schedules are built for all the given persons over the range with the rule parameters,
        // then merged with the holiday dates of the same range by
        // AttPersonSchDataServiceImpl.withHolidays.
        days.schs = AttPersonSchDataServiceImpl.withHolidays(
            attPersonSchDataService.buildPersonSchData(persons, start, end, days.shifts, days.slots, attParamService.getRuleParam()),
            attHolidayService.getHolidayDateSet(start, end));
        return days;
    }

    /** schedules by "pin=yyyy-MM-dd" with the shifts and time slots they name */
    private static class Days {
        /**
         * Keyed "pin=yyyy-MM-dd", each holding that day's schedules; the first entry is the one
         * the callers test for NO_SCHEDULING or HOLIDAY.
         */
        private Map<String, List<AttPersonSchBO>> schs;
        private final Map<String, AttShiftItem> shifts = new LinkedHashMap<>();
        private Map<String, AttTimeSlotItem> slots;

        /**
         * Builds one person's days between the two dates from the shared schedule, shift and slot
         * maps; a pin that is absent from days() yields whatever
         * AttPersonSchDataServiceImpl.calendar makes of no schedules.
         */
        Map<Long, AttShiftSchResultDTO> calendar(String pin, Date start, Date end) {
            return AttPersonSchDataServiceImpl.calendar(schs, pin, start, end, shifts, slots);
        }
    }
}
