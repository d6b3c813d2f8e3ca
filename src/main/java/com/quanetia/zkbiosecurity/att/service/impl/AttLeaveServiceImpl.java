package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.bean.AttCalculationLeaveLong;
import com.quanetia.zkbiosecurity.att.calc.bo.AttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttLeaveDao;
import com.quanetia.zkbiosecurity.att.model.AttLeave;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchDataService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4OtherFlowableService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The leaves of the persons (ATT_LEAVE), the business trips and outs among them (the leave types
 * "trip" and "out"). A leave lasts the minutes of its persons' scheduled work that it covers.
 */
@Service
@Transactional
public class AttLeaveServiceImpl implements AttLeaveService {

    @Autowired
    private AttLeaveDao attLeaveDao;

    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    @Autowired
    private AttOvertimeService attOvertimeService;

    @Autowired
    private AttPersonSchDataService attPersonSchDataService;

    @Autowired
    private AttTimeSlotService attTimeSlotService;

    @Autowired
    private AttParamService attParamService;

    @Autowired
    private Workflow4OtherFlowableService workflow4OtherFlowableService;

    @Autowired
    private AttApplySupport attApplySupport;

    /**
     * Saves the leave for each of the persons (personIds, comma separated, else the item's person);
     * an item with an id is that leave changed.
     *
     * @param sessionId the user's session: what he enters waits for approval when he is a person
     *        logged in himself, else it is passed
     */
    @Override
    public AttLeaveItem saveItem(String personIds, AttLeaveItem entity, String sessionId) {
        if (StringUtils.isBlank(entity.getFlowStatus())) {
            entity.setFlowStatus(attApplySupport.newStatus(sessionId));
        }
        AttLeaveItem saved = entity;
        String id = entity.getId();
        for (String personId : attApplySupport.personIds(personIds, entity.getPersonId())) {
            entity.setId(id).setPersonId(personId).setPersonPin(null);
            saved = saveItem(entity);
        }
        return saved;
    }

    /**
     * Saves one leave of the item's person (personId, else personPin) and leave type (leaveTypeId,
     * else leaveTypeNo), its length counted anew.
     */
    @Override
    public AttLeaveItem saveItem(AttLeaveItem entity) {
        AttApplySupport.checkPeriod(entity.getStartDatetime(), entity.getEndDatetime());
        PersPersonItem person = StringUtils.isNotBlank(entity.getPersonId()) ? attApplySupport.person(entity.getPersonId())
            : attApplySupport.personByPin(entity.getPersonPin());
        AttLeaveTypeItem leaveType = leaveType(entity.getLeaveTypeId(), entity.getLeaveTypeNo());
        AttLeave leave = StringUtils.isBlank(entity.getId()) ? null : attLeaveDao.findById(entity.getId()).orElse(null);
        if (leave == null) {
            leave = new AttLeave();
            entity.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(entity, leave);
        leave.setPersonId(person.getId()).setPersonPin(person.getPin()).setPersonName(person.getName())
            .setPersonLastName(person.getLastName()).setDeptId(person.getDeptId()).setDeptCode(person.getDeptCode())
            .setDeptName(person.getDeptName()).setLeaveTypeId(leaveType.getId())
            .setLeaveLong(calLeaveTimeMinutes(person.getPin(), entity.getStartDatetime(), entity.getEndDatetime(), leaveType));
        if (StringUtils.isBlank(leave.getFlowStatus())) {
            leave.setFlowStatus(AttConstant.FLOW_STATUS_CREATE);
        }
        leave = attLeaveDao.save(leave);
        return entity.setId(leave.getId()).setPersonId(person.getId()).setPersonPin(person.getPin())
            .setPersonName(person.getName()).setLeaveTypeId(leaveType.getId()).setLeaveTypeNo(leaveType.getLeaveTypeNo())
            .setLeaveTypeName(leaveType.getLeaveTypeName()).setLeaveLong(leave.getLeaveLong()).setFlowStatus(leave.getFlowStatus());
    }

    @Override
    public List<AttLeaveItem> getByCondition(AttLeaveItem entity) {
        return attLeaveDao.getItemsBySql(AttLeaveItem.class, SQLUtil.getSqlByItem(entity));
    }

    @Override
    public AttLeaveItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AttLeaveItem condition = new AttLeaveItem().setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<AttLeaveItem> getItemData(String userId, AttLeaveItem filter, int pageNumber, int pageSize) {
        attApplySupport.limitToUser(userId, filter, "personPin");
        return AttApplySupport.rows(attLeaveDao, AttLeaveItem.class, filter, pageNumber, pageSize);
    }

    /**
     * @param pins the persons, by id or pin
     * @return whether one of them has a leave (or trip or out) that stands in the period
     */
    @Override
    public boolean existLeave(List<String> pins, Date beginDate, Date endDate) {
        return !standing(pins, beginDate, endDate).isEmpty();
    }

    @Override
    public boolean existLeave(String pin, Date beginDate, Date endDate) {
        return existLeave(StrUtil.strToList(pin), beginDate, endDate);
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttLeaveItem attLeaveQueryItem, int pageIndex, int pageSize) {
        attApplySupport.limitToUser(userId, attLeaveQueryItem, "personPin");
        return getItemsByPage(attLeaveQueryItem, pageIndex, pageSize);
    }

    @Override
    public void handlerTransfer(List<AttLeaveItem> attLeaveItems) {
        attLeaveItems.forEach(this::saveItem);
    }

    @Override
    public void handlerTransferZKTime(List<AttLeaveItem> attLeaveItems) {
        handlerTransfer(attLeaveItems);
    }

    @Override
    public void updateFlowStatus(String businessKey, String statusCode) {
        attLeaveDao.findByBusinessKey(businessKey).forEach(leave -> attLeaveDao.save(leave.setFlowStatus(statusCode)));
    }

    @Override
    public AttLeaveItem getByBusinessKey(String id) {
        AttLeave leave = StringUtils.isBlank(id) ? null : attLeaveDao.findByBusinessKey(id).stream().findFirst().orElse(null);
        return leave == null ? null : getItemById(leave.getId());
    }

    /**
     * @param pin the person, by pin or id
     * @return the minutes of the person's scheduled work between the two times
     */
    @Override
    public int calLeaveTimeMinutes(String pin, Date beginDate, Date endDate, AttLeaveTypeItem leaveTypeItem) {
        return workLong(pin, beginDate, endDate).getLeaveMinutes();
    }

    @Override
    public void updateBusinessKeyById(String id, String businessKey) {
        attLeaveDao.findById(id).ifPresent(leave -> attLeaveDao.save(leave.setBusinessKey(businessKey)));
    }

    /**
     * @return the leaves (trips and outs too) of the persons (pins) that stand between the two
     *         times
     */
    @Override
    public List<AttLeaveItem> getItemListByTimeAndPersPins(Date beginDate, Date endDate, Collection<String> allPersPins) {
        List<String> ids = standing(allPersPins, beginDate, endDate).stream().map(AttLeave::getId).collect(Collectors.toList());
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        AttLeaveItem condition = new AttLeaveItem();
        condition.setInId(String.join(",", ids));
        return getByCondition(condition);
    }

    /**
     * Imports the leaves of the sheet, as the user of the session enters them.
     */
    @Override
    public ZKResultMsg importExcel(List<AttLeaveItem> itemList, String userId) {
        String status = attApplySupport.newStatus(userId);
        Map<String, String> leaveTypeIds = attLeaveTypeService.getLeaveTypeItems().stream()
            .collect(Collectors.toMap(AttLeaveTypeItem::getLeaveTypeName, AttLeaveTypeItem::getId, (a, b) -> a));
        for (AttLeaveItem item : itemList) {
            if (StringUtils.isBlank(item.getPersonPin())) {
                throw ZKBusinessException.warnException("pers_import_pinNotEmpty");
            }
            String leaveTypeId = leaveTypeIds.get(item.getLeaveTypeName());
            if (leaveTypeId == null) {
                throw ZKBusinessException.warnException("att_import_leaveTypeNotExist", item.getRowNum());
            }
            saveItem(item.setId(null).setPersonId(null).setLeaveTypeId(leaveTypeId).setFlowStatus(status));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Passes the leaves of the ids.
     */
    @Override
    public void approval(String pin) {
        setStatus(pin, AttConstant.FLOW_STATUS_COMPLETE);
    }

    /**
     * Refuses the leaves of the ids.
     */
    @Override
    public void refuse(String pin) {
        setStatus(pin, AttConstant.FLOW_STATUS_REFUSE);
    }

    /**
     * @param pins the persons, or null for all
     * @return the passed leaves (trips and outs too) between the two times, by pin
     */
    @Override
    public Map<String, List<AttLeaveBO>> getLeaveMap(List<String> pins, Date currentModelStartDate, Date currentModelEndDate) {
        Map<String, AttLeaveTypeItem> leaveTypes = attLeaveTypeService.getLeaveTypeItems().stream()
            .collect(Collectors.toMap(AttLeaveTypeItem::getId, t -> t, (a, b) -> a));
        Map<String, List<AttLeaveBO>> leaveMap = new HashMap<>();
        for (AttLeave leave : attLeaveDao.findByStartDatetimeLessThanEqualAndEndDatetimeGreaterThanEqual(currentModelEndDate, currentModelStartDate)) {
            if (!AttConstant.FLOW_STATUS_COMPLETE.equals(leave.getFlowStatus()) || pins != null && !pins.contains(leave.getPersonPin())) {
                continue;
            }
            AttLeaveTypeItem leaveType = leaveTypes.get(leave.getLeaveTypeId());
            AttLeaveBO bo = new AttLeaveBO();
            bo.setId(leave.getId());
            bo.setLeaveTypeNo(leaveType == null ? null : leaveType.getLeaveTypeNo());
            bo.setIsDeductWorkLong(leaveType == null ? null : leaveType.getIsDeductWorkLong());
            bo.setStartDateTime(DateUtil.dateToString(leave.getStartDatetime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            bo.setEndDateTime(DateUtil.dateToString(leave.getEndDatetime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            leaveMap.computeIfAbsent(leave.getPersonPin(), pin -> new ArrayList<>()).add(bo);
        }
        return leaveMap;
    }

    /**
     * @return the length of the leave in days, in its leave type's steps
     */
    @Override
    public String calculateLeaveDays(AttLeaveItem item) {
        AttLeaveTypeItem leaveType = leaveType(item.getLeaveTypeId(), item.getLeaveTypeNo());
        AttCalculationLeaveLong workLong = workLong(StringUtils.defaultIfBlank(item.getPersonPin(), item.getPersonId()),
            item.getStartDatetime(), item.getEndDatetime());
        return String.valueOf(round(workLong.getDays(), leaveType.getConvertCount(), leaveType.getConvertType()));
    }

    /**
     * @param userId the person, by pin or id
     * @return the minutes, hours and days of the person's scheduled work between the two times
     */
    @Override
    public AttCalculationLeaveLong calculationLeaveLong(String userId, Date beginDate, Date endDate, String leaveTypeId) {
        return workLong(userId, beginDate, endDate);
    }

    /**
     * Passes the leaves of the ids of the persons who applied for them themselves (through the
     * approval flows); only the flows may pass or refuse those.
     */
    @Override
    public boolean hasStaffApply(String pin) {
        return attLeaveDao.findAllById(StrUtil.strToList(pin)).stream().anyMatch(leave -> StringUtils.isNotBlank(leave.getBusinessKey()));
    }

    /**
     * @param leaveTypeId the leave type, by id or number
     * @return ok with the length: leaveLong (minutes), convertUnit of the leave type, and
     *         leaveTimeLong, the length in that unit, in the leave type's steps
     */
    @Override
    public ZKResultMsg getLeaveLongByType(String pin, Date beginDate, Date endDate, String leaveTypeId) {
        AttApplySupport.checkPeriod(beginDate, endDate);
        AttLeaveTypeItem leaveType = leaveType(leaveTypeId, leaveTypeId);
        AttCalculationLeaveLong workLong = workLong(pin, beginDate, endDate);
        String unit = StringUtils.defaultIfBlank(leaveType.getConvertUnit(), "minute");
        float value = AttConstant.ATT_CONVERT_UNIT_DAY.equals(unit) ? workLong.getDays()
            : AttConstant.ATT_CONVERT_UNIT_HOUR.equals(unit) ? workLong.getHour() : workLong.getLeaveMinutes();
        JSONObject data = new JSONObject();
        data.put("leaveLong", workLong.getLeaveMinutes());
        data.put("convertUnit", unit);
        data.put("leaveTimeLong", round(value, leaveType.getConvertCount(), leaveType.getConvertType()));
        return new ZKResultMsg(data);
    }

    /**
     * @param pin the persons, by id or pin, comma separated
     * @return fail with the tip of the first kind (leave, trip, out, overtime) that one of them has
     *         standing in the period, else ok
     */
    @Override
    public ZKResultMsg existApply(String pin, Date beginDate, Date endDate) {
        List<String> persons = StrUtil.strToList(pin);
        Map<String, String> leaveTypeNos = attLeaveTypeService.getLeaveTypeItems().stream()
            .collect(Collectors.toMap(AttLeaveTypeItem::getId, AttLeaveTypeItem::getLeaveTypeNo, (a, b) -> a));
        for (AttLeave leave : standing(persons, beginDate, endDate)) {
            String no = leaveTypeNos.get(leave.getLeaveTypeId());
            return ZKResultMsg.failMsg(AttConstant.FLOW_TYPE_TRIP.equals(no) ? "att_apply_tripTips"
                : AttConstant.FLOW_TYPE_OUT.equals(no) ? "att_apply_outTips" : "att_apply_leaveTips");
        }
        if (attOvertimeService.existOvertime(persons, beginDate, endDate)) {
            return ZKResultMsg.failMsg("att_apply_overtimeTips");
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return whether the user (of the session) may open the url: he holds the url's permission
     *         (its path without ".do", as the menus name them: attLeave.do is att:leave), or is the
     *         superuser
     */
    @Override
    public boolean checkPermission(String userId, String url) {
        SecuritySubject subject = attApplySupport.subject(userId);
        if (subject == null) {
            return false;
        }
        String path = StringUtils.substringBefore(StringUtils.substringAfterLast("/" + url, "/"), ".do");
        String permission = "att:" + StringUtils.uncapitalize(StringUtils.removeStart(path, "att"));
        return Boolean.TRUE.equals(subject.getIsSuperuser()) || subject.getPermissions().contains(permission);
    }

    @Override
    public List<AttLeaveItem> getByPersonPinAndLeaveTypeIdAndDate(Collection<String> pins, String leaveTypeId, Date beginDate, Date endDate) {
        return getItemListByTimeAndPersPins(beginDate, endDate, pins).stream().filter(leave -> Objects.equals(leaveTypeId, leave.getLeaveTypeId()))
            .collect(Collectors.toList());
    }

    /**
     * Stores the photos (urls, comma separated) that the cloud holds for an application with the
     * leave photos.
     *
     * @return the stored paths, comma separated
     */
    @Override
    public String saveCloudImage(String urlPath) {
        List<String> paths = new ArrayList<>();
        for (String url : StrUtil.strToList(urlPath)) {
            byte[] photo = HttpUtil.getAsResponse(url, null, true).getByteArrayContent();
            if (photo != null && photo.length > 0) {
                String path = FileUtil.saveFileToServer("att", "leave/image", System.currentTimeMillis() + "_" + paths.size() + ".jpg",
                    Base64.getEncoder().encodeToString(photo));
                FileEncryptUtil.encryptFileByPath(path);
                paths.add(path);
            }
        }
        return String.join(",", paths);
    }

    /**
     * @param personId the person, by id or pin
     */
    @Override
    public String calLeaveTime(String personId, Date startDateTime, Date endDateTime) {
        AttApplySupport.checkPeriod(startDateTime, endDateTime);
        return attParamService.minutesToHourFormat(new BigDecimal(workLong(personId, startDateTime, endDateTime).getLeaveMinutes()));
    }

    /**
     * Deletes the leaves of the ids, with their approval processes.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AttLeave leave : attLeaveDao.findAllById(StrUtil.strToList(ids))) {
            workflow4OtherFlowableService.deleteProcessInstance(leave.getId());
            attLeaveDao.delete(leave);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return AttApplySupport.page(attLeaveDao, condition, page, size);
    }

    private void setStatus(String ids, String status) {
        attLeaveDao.findAllById(StrUtil.strToList(ids)).forEach(leave -> attLeaveDao.save(leave.setFlowStatus(status)));
    }

    /** the leaves of the persons (by id or pin) that stand and overlap the period */
    private List<AttLeave> standing(Collection<String> persons, Date beginDate, Date endDate) {
        if (persons == null || persons.isEmpty() || beginDate == null || endDate == null) {
            return new ArrayList<>();
        }
        return attLeaveDao.findByStartDatetimeLessThanEqualAndEndDatetimeGreaterThanEqual(endDate, beginDate).stream()
            .filter(leave -> AttApplySupport.STANDING.contains(leave.getFlowStatus())
                && (persons.contains(leave.getPersonId()) || persons.contains(leave.getPersonPin()))
                && AttApplySupport.overlaps(beginDate, endDate, leave.getStartDatetime(), leave.getEndDatetime()))
            .collect(Collectors.toList());
    }

    private AttLeaveTypeItem leaveType(String leaveTypeId, String leaveTypeNo) {
        AttLeaveTypeItem leaveType = StringUtils.isBlank(leaveTypeId) ? null : attLeaveTypeService.getItemById(leaveTypeId);
        if (leaveType == null && StringUtils.isNotBlank(leaveTypeNo)) {
            leaveType = attLeaveTypeService.getItemByLeaveTypeNo(leaveTypeNo);
        }
        if (leaveType == null) {
            throw ZKBusinessException.warnException("common_api_objectNotExist");
        }
        return leaveType;
    }

    /**
     * @param person the person, by pin or id
     * @return the minutes of the person's scheduled work (his schedules' time slots) that the period
     *         covers, in hours, and in days (each day the share of that day's work)
     */
    private AttCalculationLeaveLong workLong(String person, Date beginDate, Date endDate) {
        AttCalculationLeaveLong workLong = new AttCalculationLeaveLong();
        if (StringUtils.isBlank(person) || beginDate == null || endDate == null || !beginDate.before(endDate)) {
            return workLong;
        }
        PersPersonItem item = findPerson(person);
        Map<String, List<AttPersonSchBO>> schedules = attPersonSchDataService.buildPersonSchData(List.of(item.getPin()),
            DateUtil.getDayBeginTime(DateUtil.addDay(beginDate, -1)), DateUtil.getDayEndTime(endDate));
        Map<String, AttTimeSlotItem> timeSlots = attTimeSlotService.initAttTimeSlotMap();
        long minutes = 0;
        float days = 0;
        for (Map.Entry<String, List<AttPersonSchBO>> entry : schedules.entrySet()) {
            Date day = DateUtil.stringToDate(StringUtils.substringAfterLast(entry.getKey(), "="), DateUtil.DateStyle.YYYY_MM_DD);
            if (day == null || !StringUtils.substringBeforeLast(entry.getKey(), "=").equals(item.getPin())) {
                continue;
            }
            long dayWork = 0;
            long dayCovered = 0;
            for (AttPersonSchBO schedule : entry.getValue()) {
                for (AttTimeSlotBO slot : schedule.getAttTimeSlotArray() == null ? new ArrayList<AttTimeSlotBO>() : schedule.getAttTimeSlotArray()) {
                    AttTimeSlotItem timeSlot = timeSlots.get(slot.getAttTimeSlotId());
                    Date from = timeSlot == null ? null : at(day, AttTempSchServiceImpl.startTime(timeSlot));
                    Date to = timeSlot == null ? null : at(day, AttTempSchServiceImpl.endTime(timeSlot));
                    if (from == null || to == null) {
                        continue;
                    }
                    if (!to.after(from)) {
                        to = DateUtil.addDay(to, 1);
                    }
                    dayWork += (to.getTime() - from.getTime()) / 60000;
                    long start = Math.max(from.getTime(), beginDate.getTime());
                    long end = Math.min(to.getTime(), endDate.getTime());
                    dayCovered += Math.max(0, (end - start) / 60000);
                }
            }
            minutes += dayCovered;
            days += dayWork == 0 ? 0 : (float) dayCovered / dayWork;
        }
        workLong.setLeaveMinutes((int) minutes);
        workLong.setHour(minutes / 60f);
        workLong.setDays(days);
        return workLong;
    }

    private PersPersonItem findPerson(String person) {
        try {
            return attApplySupport.personByPin(person);
        } catch (ZKBusinessException e) {
            return attApplySupport.person(person);
        }
    }

    /** the day at the time (HH:mm or HH:mm:ss) */
    private static Date at(Date day, String time) {
        if (StringUtils.isBlank(time)) {
            return null;
        }
        return DateUtil.stringToDate(DateUtil.dateToString(day, DateUtil.DateStyle.YYYY_MM_DD) + " "
            + (time.length() == 5 ? time + ":00" : time), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    /**
     * @return the value in steps of count: rounded half up ("rounding"), up ("carry"), or up only
     *         from nine tenths of a step ("abort")
     */
    static float round(float value, Double count, String convertType) {
        double step = count == null || count <= 0 ? 1 : count;
        BigDecimal steps = BigDecimal.valueOf(value / step);
        BigDecimal whole = steps.setScale(0, RoundingMode.FLOOR);
        double fraction = steps.subtract(whole).doubleValue();
        boolean up = AttConstant.ATT_CONVERT_CARRY.equals(convertType) ? fraction > 0
            : AttConstant.ATT_CONVERT_ABORT.equals(convertType) ? fraction >= 0.9 : fraction >= 0.5;
        return (float) ((whole.longValue() + (up ? 1 : 0)) * step);
    }
}
