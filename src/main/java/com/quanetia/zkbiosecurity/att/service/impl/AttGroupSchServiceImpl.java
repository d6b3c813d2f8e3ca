package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataHelperService;
import com.quanetia.zkbiosecurity.att.constants.AttCommonSchConstant;
import com.quanetia.zkbiosecurity.att.dao.AttGroupSchDao;
import com.quanetia.zkbiosecurity.att.dao.AttShiftDao;
import com.quanetia.zkbiosecurity.att.dto.AttShiftSchResultDTO;
import com.quanetia.zkbiosecurity.att.model.AttGroupSch;
import com.quanetia.zkbiosecurity.att.model.AttShift;
import com.quanetia.zkbiosecurity.att.service.AttGroupSchService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttCycleSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttGroupSchItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Date;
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
 * The group schedules: from a start day to an end day (2099-12-31 when it never ends) a group
 * works its shifts, with the schedule's attendance and overtime modes.
 */
@Service
@Transactional
public class AttGroupSchServiceImpl implements AttGroupSchService {

    @Autowired
    private AttGroupSchDao attGroupSchDao;

    @Autowired
    private AttShiftDao attShiftDao;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private AttTimeSlotService attTimeSlotService;

    @Autowired
    private AttCalBaseDataHelperService attCalBaseDataHelperService;

    /**
     * Gives each group of appModuleId (ids, comma-separated) the schedule of the item with the
     * shifts of userId (shift ids, comma-separated); with no groups the schedule of the item's id is
     * changed.
     */
    @Override
    public AttGroupSchItem saveItem(AttGroupSchItem item, String userId, String appModuleId) {
        Set<AttShift> shifts = new LinkedHashSet<>(attShiftDao.findAllById(StrUtil.strToList(userId)));
        List<AttGroupSch> schs = new ArrayList<>();
        List<String> groupIds = StrUtil.strToList(appModuleId);
        if (groupIds.isEmpty() && StringUtils.isNotBlank(item.getId())) {
            attGroupSchDao.findById(item.getId()).ifPresent(schs::add);
        }
        groupIds.forEach(groupId -> schs.add(new AttGroupSch().setGroupId(groupId)));
        for (AttGroupSch sch : schs) {
            sch.setStartDate(AttDateUtils.getMinOfDay(item.getStartDate()))
                .setEndDate(item.getEndDate() == null ? AttDateUtils.getMaxEndDate() : AttDateUtils.getMinOfDay(item.getEndDate()))
                .setScheduleType(item.getScheduleType()).setAttendanceMode(item.getAttendanceMode()).setOvertimeMode(item.getOvertimeMode())
                .setOvertimeRemark(item.getOvertimeRemark());
            sch.getAttShiftSet().clear();
            sch.getAttShiftSet().addAll(shifts);
            attGroupSchDao.save(sch);
            item.setId(sch.getId());
        }
        return item;
    }

    @Override
    public List<AttGroupSchItem> getByCondition(AttGroupSchItem item) {
        return withShifts(attGroupSchDao.getItemsBySql(AttGroupSchItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public AttGroupSchItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new AttGroupSchItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return the group's (strItem) days of the month of the day given ("yyyy-MM..."), each with
     *         its shifts and their time slots
     */
    @Override
    public ZKResultMsg getAttGroupSchJson(String strItem, String appModuleId) {
        Date start = AttDateUtils.getFirstDayOfMonth(Integer.parseInt(appModuleId.substring(0, 4)), Integer.parseInt(appModuleId.substring(5, 7)));
        return new ZKResultMsg(new ArrayList<>(getAttGroupSchMapForPerson(strItem, start, DateUtils.addDays(DateUtils.addMonths(start, 1), -1)).values()));
    }

    @Override
    public String getShiftIds(String id) {
        return attGroupSchDao.findById(id).map(sch -> sch.getAttShiftSet().stream().map(AttShift::getId).collect(Collectors.joining(",")))
            .orElse("");
    }

    /**
     * @return the days of the group (staffId) from startDate to endDate by the day's time, each with
     *         the shifts of its schedules and their time slots
     */
    @Override
    public Map<Long, AttShiftSchResultDTO> getAttGroupSchMapForPerson(String staffId, Date startDate, Date endDate) {
        List<AttCycleSchItem> schs = new ArrayList<>();
        for (AttGroupSch sch : attGroupSchDao.findByGroupIdAndEndDateGreaterThanEqualAndStartDateLessThanEqual(staffId,
            AttDateUtils.getMinOfDay(startDate), endDate)) {
            schs.add(AttDeptSchServiceImpl.asCycleSch(AttCommonSchConstant.SCH_TYPE_GROUP, staffId, sch.getStartDate(), sch.getEndDate(), sch.getAttShiftSet()));
        }
        return AttDeptSchServiceImpl.ownerCalendar(attCalBaseDataHelperService, attShiftService, attTimeSlotService, schs, staffId, startDate, endDate);
    }

    /**
     * Takes over group schedules from another system, each with the shifts that its shiftIds name.
     */
    @Override
    public void handlerTransfer(List<AttGroupSchItem> list) {
        for (AttGroupSchItem item : list) {
            item.setId(null);
            saveItem(item, item.getShiftIds(), item.getGroupId());
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        attGroupSchDao.deleteAll(attGroupSchDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /**
     * @return the page of schedules, each with the names of its shifts
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = attGroupSchDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        if (condition instanceof AttGroupSchItem) {
            withShifts((List<AttGroupSchItem>) pager.getData());
        }
        return pager;
    }

    /** the items with their shifts' ids, numbers and names */
    private List<AttGroupSchItem> withShifts(List<AttGroupSchItem> items) {
        Map<String, AttGroupSch> schs = attGroupSchDao.findAllById(items.stream().map(AttGroupSchItem::getId).collect(Collectors.toList())).stream()
            .collect(Collectors.toMap(AttGroupSch::getId, Function.identity()));
        for (AttGroupSchItem item : items) {
            AttGroupSch sch = schs.get(item.getId());
            if (sch != null) {
                item.setShiftIds(sch.getAttShiftSet().stream().map(AttShift::getId).collect(Collectors.joining(",")))
                    .setShiftNo(sch.getAttShiftSet().stream().map(AttShift::getShiftNo).collect(Collectors.joining(",")))
                    .setShiftName(sch.getAttShiftSet().stream().map(AttShift::getShiftName).collect(Collectors.joining(",")));
            }
        }
        return items;
    }
}
