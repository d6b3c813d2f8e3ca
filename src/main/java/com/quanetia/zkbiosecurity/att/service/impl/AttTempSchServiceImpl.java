package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.bean.AttDXCalendarEventBean;
import com.quanetia.zkbiosecurity.att.bean.AttRuleParamBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.constants.AttCommonSchConstant;
import com.quanetia.zkbiosecurity.att.dao.AttTempSchDao;
import com.quanetia.zkbiosecurity.att.dao.AttTimeSlotDao;
import com.quanetia.zkbiosecurity.att.model.AttTempSch;
import com.quanetia.zkbiosecurity.att.model.AttTimeSlot;
import com.quanetia.zkbiosecurity.att.service.AttTempSchService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttTempSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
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
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The temporary schedules: on the days from a start day to an end day a group (tempType 0), a
 * department (1) or a person (2) works the time slots of the schedule, whatever its cycle
 * schedule says. A newer temporary schedule replaces the older ones on its days.
 */
@Service
@Transactional
public class AttTempSchServiceImpl implements AttTempSchService {

    @Autowired
    private AttTempSchDao attTempSchDao;

    @Autowired
    private AttTimeSlotDao attTimeSlotDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public List<AttTempSchItem> getByCondition(AttTempSchItem item) {
        return withTimeSlots(attTempSchDao.getItemsBySql(AttTempSchItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public AttTempSchItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : attTempSchDao.findById(id).map(AttTempSchServiceImpl::toItem).orElse(null);
    }

    /**
     * The page of schedules of the departments that the user (authFilter: the session id) may see,
     * each with its time slots.
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String authFilter, AttTempSchItem searchItem, int offset, int pageSize) {
        searchItem.setInDeptId(AttGroupServiceImpl.authDeptIds(authSessionServcie, authDepartmentService, authFilter, searchItem.getInDeptId()));
        Pager pager = getItemsByPage(searchItem, offset, pageSize);
        pager.setData(withTimeSlots((List<AttTempSchItem>) pager.getData()));
        return pager;
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export
     *         asks
     */
    @Override
    public List<AttTempSchItem> getItemData(String authFilter, AttTempSchItem item, int pageIndex, int pageSize) {
        item.setInDeptId(AttGroupServiceImpl.authDeptIds(authSessionServcie, authDepartmentService, authFilter, item.getInDeptId()));
        return withTimeSlots(AttTimeSlotServiceImpl.rows(
            attTempSchDao.getItemsBySql(AttTempSchItem.class, SQLUtil.getSqlByItem(item), 0, pageSize + 1).getData(), pageIndex));
    }

    @Override
    public Long countByDeptId(String id) {
        return attTempSchDao.countByDeptId(id);
    }

    /**
     * Takes over temporary schedules from another system, each with the time slots that its
     * timeSlotIds name.
     */
    @Override
    public void handlerTransfer(List<AttTempSchItem> tempSchList) {
        for (AttTempSchItem item : tempSchList) {
            AttTempSch sch = ModelUtil.copyPropertiesIgnoreNull(item, new AttTempSch());
            sch.setId(null);
            sch.getAttTimeSlotSet().addAll(attTimeSlotDao.findAllById(StrUtil.strToList(item.getTimeSlotIds())));
            attTempSchDao.save(sch);
        }
    }

    @Override
    public List<AttTempSchItem> getTempSchList(Short schType, Date startTime, Date endTime) {
        return getTempSchListByDate(startTime, endTime).stream().filter(item -> schType == null || schType.equals(item.getTempType()))
            .collect(Collectors.toList());
    }

    /**
     * @return the schedules that have a day from startTime to endTime, with their time slots
     */
    @Override
    public List<AttTempSchItem> getTempSchListByDate(Date startTime, Date endTime) {
        AttTempSchItem condition = new AttTempSchItem();
        condition.setStartTime(AttDateUtils.getMinOfDay(startTime));
        condition.setEndTime(endTime);
        return getTempSchListByCondition(condition);
    }

    @Override
    public List<AttTempSchItem> getTempSchListByCondition(AttTempSchItem tempSchItem) {
        return getByCondition(tempSchItem);
    }

    /**
     * Gives each group, department or person of pin (ids, comma-separated, of the kind the item's
     * tempType says) the time slots of each calendar event on its days; with no ids the schedule of
     * the item's id takes the first event.
     */
    @Override
    public void saveTempSch(String pin, AttTempSchItem tempSchItem, List<AttDXCalendarEventBean> events) {
        List<String> ownerIds = StrUtil.strToList(pin);
        if (ownerIds.isEmpty() && StringUtils.isNotBlank(tempSchItem.getId())) {
            AttTempSch sch = attTempSchDao.findById(tempSchItem.getId()).orElse(null);
            if (sch != null && events != null && !events.isEmpty()) {
                AttDXCalendarEventBean event = events.get(0);
                attTempSchDao.save(fill(sch, tempSchItem, event));
            }
            return;
        }
        Map<String, String> pins = AttCommonSchConstant.SCH_TYPE_PERSON.equals(tempSchItem.getTempType())
            ? persPersonService.getSimpleItemsByIds(ownerIds).stream()
                .collect(Collectors.toMap(PersPersonItem::getId, PersPersonItem::getPin, (first, second) -> first))
            : Map.of();
        for (String ownerId : ownerIds) {
            for (AttDXCalendarEventBean event : events) {
                AttTempSch sch = owner(new AttTempSch(), tempSchItem.getTempType(), ownerId, pins.get(ownerId));
                fill(sch.setTempType(tempSchItem.getTempType()), tempSchItem, event);
                delTempSch(ownerId, tempSchItem.getTempType(), sch.getStartDate(), sch.getEndDate());
                attTempSchDao.save(sch);
                tempSchItem.setId(sch.getId());
            }
        }
    }

    /** the days and time slots of the event (an all-day event ends at the start of the day after its last), the modes of the item */
    private AttTempSch fill(AttTempSch sch, AttTempSchItem item, AttDXCalendarEventBean event) {
        Date start = AttDateUtils.getMinOfDay(event.getStart_date());
        Date end = event.getEnd_date() == null ? start : AttDateUtils.getMinOfDay(event.is_timed() ? event.getEnd_date() : DateUtils.addMilliseconds(event.getEnd_date(), -1));
        sch.setStartDate(start).setEndDate(end.before(start) ? start : end).setScheduleType(item.getScheduleType())
            .setAttendanceMode(item.getAttendanceMode()).setOvertimeMode(item.getOvertimeMode()).setOvertimeRemark(item.getOvertimeRemark())
            .setWorkType(item.getWorkType());
        sch.getAttTimeSlotSet().clear();
        sch.getAttTimeSlotSet().addAll(attTimeSlotDao.findAllById(StrUtil.strToList(event.getAttTimeSlotIds())));
        return sch;
    }

    /**
     * Takes the days from startDate to endDate out of the schedules of the kind schType of each of
     * pin (ids, comma-separated): a schedule within them goes, one across them is cut.
     */
    @Override
    public void delTempSch(String pin, Short schType, Date startDate, Date endDate) {
        Date start = AttDateUtils.getMinOfDay(startDate);
        Date end = AttDateUtils.getMinOfDay(endDate == null ? AttDateUtils.getMaxEndDate() : endDate);
        List<String> ownerIds = StrUtil.strToList(pin);
        for (AttTempSch sch : attTempSchDao.findByTempTypeAndEndDateGreaterThanEqualAndStartDateLessThanEqual(schType, start, end)) {
            if (!ownerIds.contains(ownerId(sch))) {
                continue;
            }
            boolean before = sch.getStartDate().before(start);
            boolean after = sch.getEndDate().after(end);
            if (before && after) {
                AttTempSch rest = ModelUtil.copyProperties(sch, new AttTempSch());
                rest.setId(null);
                rest.setAttShiftSet(new LinkedHashSet<>(sch.getAttShiftSet()));
                rest.setAttTimeSlotSet(new LinkedHashSet<>(sch.getAttTimeSlotSet()));
                attTempSchDao.save(rest.setStartDate(DateUtils.addDays(end, 1)));
            }
            if (before) {
                attTempSchDao.save(sch.setEndDate(DateUtils.addDays(start, -1)));
            } else if (after) {
                attTempSchDao.save(sch.setStartDate(DateUtils.addDays(end, 1)));
            } else {
                attTempSchDao.delete(sch);
            }
        }
    }

    /**
     * Each row names a person (pin) and, under the columns of days, the time slots (names,
     * comma-separated) that he works on that day.
     */
    @Override
    public ZKResultMsg importExcel(List<AttTempSchItem> tempSchItemList) {
        Map<String, String> slotIds = attTimeSlotDao.findAll().stream()
            .collect(Collectors.toMap(AttTimeSlot::getPeriodName, AttTimeSlot::getId, (first, second) -> first));
        for (AttTempSchItem item : tempSchItemList) {
            if (StringUtils.isBlank(item.getPersonPin())) {
                continue;
            }
            PersPersonItem person = persPersonService.getItemByPin(item.getPersonPin());
            if (person == null) {
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
            AttTempSchItem modes = new AttTempSchItem();
            modes.setTempType(AttCommonSchConstant.SCH_TYPE_PERSON);
            modes.setScheduleType(AttCommonSchConstant.ScheduleType.NORMAL_SCHEDULE);
            List<AttDXCalendarEventBean> events = new ArrayList<>();
            for (Map.Entry<String, Object> cell : item.getMap().entrySet()) {
                List<String> names = StrUtil.strToList(Objects.toString(cell.getValue(), null));
                if (names.isEmpty()) {
                    continue;
                }
                if (!slotIds.keySet().containsAll(names)) {
                    throw ZKBusinessException.warnException("common_jqMsg_required");
                }
                String[] day = cell.getKey().split("[-/]");
                AttDXCalendarEventBean event = new AttDXCalendarEventBean();
                event.setStart_date(AttDateUtils.getFirstDayOfMonth(Integer.parseInt(day[0].trim()), Integer.parseInt(day[1].trim())));
                event.setStart_date(DateUtils.addDays(event.getStart_date(), Integer.parseInt(day[2].trim()) - 1));
                event.setEnd_date(event.getStart_date());
                event.setAttTimeSlotIds(names.stream().map(slotIds::get).collect(Collectors.joining(",")));
                events.add(event);
            }
            saveTempSch(person.getId(), modes, events);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the schedules of the kind schType (of pin only, when given: the id of the group,
     *         department or person) from startDate to endDate, by "id=yyyy-MM-dd"
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getTempSch(Short schType, String pin, Date startDate, Date endDate,
        Map<String, AttTimeSlotItem> slotItemMap, AttRuleParamBean attRuleParam) {
        List<AttTempSchItem> schs = getTempSchList(schType, startDate, endDate).stream()
            .filter(sch -> StringUtils.isBlank(pin) || pin.equals(ownerId(sch))).collect(Collectors.toList());
        return tempSchMap(schs, startDate, endDate, slotItemMap);
    }

    @Override
    public boolean deleteByIds(String ids) {
        attTempSchDao.deleteAll(attTempSchDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attTempSchDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The days of the schedules from startDate to endDate, by "id=yyyy-MM-dd" of their group,
     * department or person: on each day one entry with the time slots of the schedule in the order
     * of their start. A later schedule of the list wins a day over an earlier one.
     */
    static Map<String, List<AttPersonSchBO>> tempSchMap(List<AttTempSchItem> schs, Date startDate, Date endDate,
        Map<String, AttTimeSlotItem> slotMap) {
        long first = AttDateUtils.getMinOfDay(startDate).getTime();
        long last = AttDateUtils.getMinOfDay(endDate).getTime();
        Map<String, List<AttPersonSchBO>> result = new LinkedHashMap<>();
        for (AttTempSchItem sch : schs) {
            List<AttTimeSlotItem> slots = StrUtil.strToList(sch.getTimeSlotIds()).stream().map(slotMap::get).filter(Objects::nonNull)
                .sorted(Comparator.comparing(AttTempSchServiceImpl::startTime)).collect(Collectors.toList());
            long schEnd = Math.min(last, AttDateUtils.getMinOfDay(sch.getEndDate()).getTime());
            for (long day = Math.max(first, AttDateUtils.getMinOfDay(sch.getStartDate()).getTime()); day <= schEnd;
                day = DateUtils.addDays(new Date(day), 1).getTime()) {
                AttPersonSchBO bo = new AttPersonSchBO();
                bo.setAttExceptionSchType(slots.isEmpty() ? AttCalculationConstant.AttExceptionSchType.SCHEDULING_AND_REST
                    : AttCalculationConstant.AttExceptionSchType.ARRIVE);
                bo.setAttendanceMode(sch.getAttendanceMode());
                bo.setOvertimeMode(sch.getOvertimeMode());
                bo.setOvertimeRemark(sch.getOvertimeRemark());
                bo.setWorkType(sch.getWorkType());
                bo.setShiftType(slots.stream().allMatch(slot -> Objects.equals(slot.getPeriodType(), (short) 1)) && !slots.isEmpty() ? (short) 1 : 0);
                List<AttTimeSlotBO> slotBos = new ArrayList<>();
                for (AttTimeSlotItem slot : slots) {
                    AttTimeSlotBO slotBo = new AttTimeSlotBO();
                    slotBo.setAttTimeSlotId(slot.getId());
                    slotBo.setToWorkTime("");
                    slotBo.setOffWorkTime("");
                    slotBo.setIsInterDay(startTime(slot).compareTo(endTime(slot)) >= 0 ? AttCalculationConstant.IsInterDay.THE_INTER_DAY
                        : AttCalculationConstant.IsInterDay.THE_SAME_DAY);
                    slotBos.add(slotBo);
                }
                bo.setAttTimeSlotArray(slotBos);
                List<AttPersonSchBO> bos = new ArrayList<>();
                bos.add(bo);
                result.put(ownerId(sch) + AttCalculationConstant.KEY_CONNECTOR + AttDateUtils.sdfDateyMd.format(day), bos);
            }
        }
        return result;
    }

    /** when a time slot begins: its to-work time, for an elastic one the start of signing in */
    static String startTime(AttTimeSlotItem slot) {
        return StringUtils.defaultString(Objects.equals(slot.getPeriodType(), (short) 0) ? slot.getToWorkTime() : slot.getStartSignInTime());
    }

    /** when a time slot ends: its off-work time, for an elastic one the end of signing off */
    static String endTime(AttTimeSlotItem slot) {
        return StringUtils.defaultString(Objects.equals(slot.getPeriodType(), (short) 0) ? slot.getOffWorkTime() : slot.getEndSignOffTime());
    }

    /** the id of the group, department or person of the schedule, as its tempType says */
    static String ownerId(AttTempSchItem sch) {
        return AttCommonSchConstant.SCH_TYPE_GROUP.equals(sch.getTempType()) ? sch.getGroupId()
            : AttCommonSchConstant.SCH_TYPE_DEPT.equals(sch.getTempType()) ? sch.getDeptId() : sch.getPersonId();
    }

    private static String ownerId(AttTempSch sch) {
        return AttCommonSchConstant.SCH_TYPE_GROUP.equals(sch.getTempType()) ? sch.getGroupId()
            : AttCommonSchConstant.SCH_TYPE_DEPT.equals(sch.getTempType()) ? sch.getDeptId() : sch.getPersonId();
    }

    private static AttTempSch owner(AttTempSch sch, Short tempType, String ownerId, String pin) {
        if (AttCommonSchConstant.SCH_TYPE_GROUP.equals(tempType)) {
            return sch.setGroupId(ownerId);
        }
        return AttCommonSchConstant.SCH_TYPE_DEPT.equals(tempType) ? sch.setDeptId(ownerId) : sch.setPersonId(ownerId).setPersonPin(pin);
    }

    private static AttTempSchItem toItem(AttTempSch sch) {
        AttTempSchItem item = ModelUtil.copyProperties(sch, new AttTempSchItem());
        return timeSlots(item, sch);
    }

    /** the item with the ids and names of the schedule's time slots and shifts */
    private static AttTempSchItem timeSlots(AttTempSchItem item, AttTempSch sch) {
        List<AttTimeSlot> slots = sch.getAttTimeSlotSet().stream().sorted(Comparator.comparing(slot -> StringUtils.defaultString(slot.getToWorkTime())))
            .collect(Collectors.toList());
        item.setTimeSlotIds(slots.stream().map(AttTimeSlot::getId).collect(Collectors.joining(",")));
        item.setTimeSlotName(slots.stream().map(AttTimeSlot::getPeriodName).collect(Collectors.joining(",")));
        item.setShiftIds(sch.getAttShiftSet().stream().map(shift -> shift.getId()).collect(Collectors.joining(",")));
        return item;
    }

    private List<AttTempSchItem> withTimeSlots(List<AttTempSchItem> items) {
        Map<String, AttTempSch> schs = attTempSchDao.findAllById(items.stream().map(AttTempSchItem::getId).collect(Collectors.toList()))
            .stream().collect(Collectors.toMap(AttTempSch::getId, sch -> sch));
        items.stream().filter(item -> schs.containsKey(item.getId())).forEach(item -> timeSlots(item, schs.get(item.getId())));
        return items;
    }
}
