/*
 * Stores, lists and updates appended punches, and reports them by person and by schedule. saveItem
 * resolves the person by id or pin, copies the item onto a new or existing AttSign, stamps the
 * person's id, pin and department over it, and saves it through the DAO. The flow status decides
 * which punches count: getSignMap takes only completed ones, getTeamSignTimes also those in
 * AttApplySupport.STANDING, and approval, refuse and updateFlowStatus rewrite it. AttApplySupport
 * supplies the starting status, person lookups, the user limit on searches and paging. Schedule
 * lookups go through the private schedules helper, keyed by pin and day.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiSignDayValidCardItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiValidCardItem;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttSignDao;
import com.quanetia.zkbiosecurity.att.model.AttSign;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchDataService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4OtherFlowableService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The appended punches of the persons (ATT_SIGN): a punch a person did not make at a device,
 * applied for and, once passed, counted with his punches.
 */
@Service
@Transactional
public class AttSignServiceImpl implements AttSignService {

    /**
     * Pattern of the punch time strings that getTeamSignTimes and getSignMap hand out.
     */
    private static final String TIME = DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue();

    @Autowired
    private AttSignDao attSignDao;

    @Autowired
    private AttPersonSchDataService attPersonSchDataService;

    @Autowired
    private AttTimeSlotService attTimeSlotService;

    @Autowired
    private Workflow4OtherFlowableService workflow4OtherFlowableService;

    @Autowired
    private AttApplySupport attApplySupport;

    /**
     * Saves the punch for each of the persons (bizType: their ids, comma separated, else the item's
     * person).
     *
     * @param auditUserSign the user's session: what he enters waits for approval when he is a person
     *        logged in himself, else it is passed
     */
    @Override
    public AttSignItem saveItem(AttSignItem item, String bizType, String auditUserSign) {
        // The status is worked out once, before the loop, so every person of the batch gets the
        // same one; an item that already carries a status keeps it.
        if (StringUtils.isBlank(item.getFlowStatus())) {
            item.setFlowStatus(attApplySupport.newStatus(auditUserSign));
        }
        AttSignItem saved = item;
        // The caller's id is kept because the inner saveItem overwrites the item's id with the
        // saved row's id. Putting it back on each pass keeps one person's new row from being
        // treated as the next person's existing punch. The pin is cleared so the inner save
        // resolves the person by id.
        String id = item.getId();
        for (String personId : attApplySupport.personIds(bizType, item.getPersonId())) {
            item.setId(id).setPersonId(personId).setPersonPin(null);
            saved = saveItem(item);
        }
        // Returns the item as saved for the last person, or the unsaved item when personIds yields
        // none.
        return saved;
    }

    /**
     * Saves one punch of the item's person (personId, else personPin); an item with an id is that
     * punch changed.
     */
    @Override
    public AttSignItem saveItem(AttSignItem item) {
        // A punch without a time is rejected before any lookup.
        if (item.getSignDatetime() == null) {
            throw ZKBusinessException.warnException("att_sign_signTime");
        }
        // personId wins over personPin when both are set.
        PersPersonItem person = StringUtils.isNotBlank(item.getPersonId()) ? attApplySupport.person(item.getPersonId())
            : attApplySupport.personByPin(item.getPersonPin());
        // An id that finds no row falls back to a new punch. The item's id is cleared so the copy
        // below does not carry a stale id onto the new entity.
        AttSign sign = StringUtils.isBlank(item.getId()) ? null : attSignDao.findById(item.getId()).orElse(null);
        if (sign == null) {
            sign = new AttSign();
            item.setId(null);
        }
        // Null fields of the item leave the stored values alone, so a partial item changes only
        // what it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, sign);
        // Set after the copy so the resolved person's id, pin and department win over whatever the
        // item held.
        sign.setPersonId(person.getId()).setPersonPin(person.getPin()).setDeptId(person.getDeptId());
        // A punch with no status from the item or the stored row starts as created.
        if (StringUtils.isBlank(sign.getFlowStatus())) {
            sign.setFlowStatus(AttConstant.FLOW_STATUS_CREATE);
        }
        sign = attSignDao.save(sign);
        // The item goes back with the saved id, the person's details and the stored status, so
        // callers see what was written.
        return item.setId(sign.getId()).setPersonId(person.getId()).setPersonPin(person.getPin()).setPersonName(person.getName())
            .setPersonLastName(person.getLastName()).setDeptId(person.getDeptId()).setFlowStatus(sign.getFlowStatus());
    }

    @Override
    public List<AttSignItem> getByCondition(AttSignItem item) {
        return attSignDao.getItemsBySql(AttSignItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttSignItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // Reads through the same SQL query as getByCondition, with equals set on the condition;
        // only the first row is returned.
        AttSignItem condition = new AttSignItem().setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<AttSignItem> getItemData(String authFilter, AttSignItem searchItem, int pageIndex, int pageSize) {
        // The search item is narrowed through limitToUser on its personPin field before paging.
        // loadPagerByAuthFilter does the same, so both listings see the same rows.
        attApplySupport.limitToUser(authFilter, searchItem, "personPin");
        return AttApplySupport.rows(attSignDao, AttSignItem.class, searchItem, pageIndex, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AttSignItem searchItem, int offset, int pageSize) {
        attApplySupport.limitToUser(authFilter, searchItem, "personPin");
        return getItemsByPage(searchItem, offset, pageSize);
    }

    @Override
    public void handlerTransfer(List<AttSignItem> signList) {
        // Each item is saved as it is, so items with an id change existing punches.
        signList.forEach(this::saveItem);
    }

    @Override
    public void updateFlowStatus(String signId, String flowStatus) {
        // An unknown id is ignored.
        attSignDao.findById(signId).ifPresent(sign -> attSignDao.save(sign.setFlowStatus(flowStatus)));
    }

    @Override
    public AttSignItem getByBusinessKey(String businessKey) {
        // Several punches may share a business key; only the first is taken, then read again as an
        // item through getItemById.
        AttSign sign = StringUtils.isBlank(businessKey) ? null : attSignDao.findByBusinessKey(businessKey).stream().findFirst().orElse(null);
        return sign == null ? null : getItemById(sign.getId());
    }

    @Override
    public void updateBusinessKeyById(String signId, String businessKey) {
        attSignDao.findById(signId).ifPresent(sign -> attSignDao.save(sign.setBusinessKey(businessKey)));
    }

    /**
     * @param authDeptIdSql the departments, comma separated, or blank for all
     * @return for each person with punches passed or waiting between the two dates: personId,
     *         personPin, signCount and signTimes (yyyy-MM-dd HH:mm:ss)
     */
    @Override
    public List<Map<String, Object>> getTeamSignTimes(Date sDate, Date eDate, String authDeptIdSql) {
        // An empty list means no department filter.
        List<String> deptIds = StrUtil.strToList(authDeptIdSql);
        Map<String, Map<String, Object>> persons = new LinkedHashMap<>();
        for (AttSign sign : attSignDao.findBySignDatetimeBetween(sDate, eDate)) {
            // Skips a punch whose status is outside STANDING. When departments are given, it also
            // skips one whose department is not among them; with "d1,d2", a punch of d3 is
            // dropped.
            if (!AttApplySupport.STANDING.contains(sign.getFlowStatus()) || !deptIds.isEmpty() && !deptIds.contains(sign.getDeptId())) {
                continue;
            }
            // Persons are grouped by pin in first-seen order, and personId comes from that pin's
            // first punch.
            Map<String, Object> person = persons.computeIfAbsent(sign.getPersonPin(), pin -> {
                Map<String, Object> map = new HashMap<>();
                map.put("personId", sign.getPersonId());
                map.put("personPin", pin);
                map.put("signTimes", new ArrayList<String>());
                return map;
            });
            @SuppressWarnings("unchecked")
            List<String> times = (List<String>) person.get("signTimes");
            times.add(DateUtil.dateToString(sign.getSignDatetime(), TIME));
            // Rewritten after each add so signCount always equals the length of signTimes.
            person.put("signCount", times.size());
        }
        return new ArrayList<>(persons.values());
    }

    @Override
    @Deprecated
    public ZKResultMsg getSignDayScheduleAndRecords(String person, String searchDate) {
        return getSignDaySchedule(person, searchDate);
    }

    /**
     * @return ok with the person's schedule of the day (AttApiSignDayValidCardItem): its shifts, its
     *         time slots (HH:mm-HH:mm, comma separated) and, per time slot, when work begins and ends
     */
    @Override
    public ZKResultMsg getSignDaySchedule(String person, String searchDate) {
        // A blank person, or a date for which stringToDate gives null, fails with datanoexists.
        Date day = DateUtil.stringToDate(searchDate);
        if (StringUtils.isBlank(person) || day == null) {
            return ZKResultMsg.failMsg("common_prompt_exception_datanoexists");
        }
        AttApiSignDayValidCardItem item = new AttApiSignDayValidCardItem();
        item.setPersonPin(person);
        item.setDate(DateUtil.dateToString(day, DateUtil.DateStyle.YYYY_MM_DD));
        List<String> shifts = new ArrayList<>();
        List<String> slots = new ArrayList<>();
        List<AttApiValidCardItem> cards = new ArrayList<>();
        // The time slot map is loaded once per call; slots whose id is not in it are skipped
        // below.
        Map<String, AttTimeSlotItem> timeSlots = attTimeSlotService.initAttTimeSlotMap();
        for (AttPersonSchBO schedule : schedules(person, day)) {
            // Shift names are kept once each, in first-seen order.
            if (StringUtils.isNotBlank(schedule.getAttShiftName()) && !shifts.contains(schedule.getAttShiftName())) {
                shifts.add(schedule.getAttShiftName());
            }
            // A schedule with no slot array counts as having no slots.
            for (AttTimeSlotBO slot : schedule.getAttTimeSlotArray() == null ? new ArrayList<AttTimeSlotBO>() : schedule.getAttTimeSlotArray()) {
                AttTimeSlotItem timeSlot = timeSlots.get(slot.getAttTimeSlotId());
                if (timeSlot == null) {
                    continue;
                }
                // The slot string and the card use the same start and end from the
                // AttTempSchServiceImpl helpers, so they always agree.
                slots.add(AttTempSchServiceImpl.startTime(timeSlot) + "-" + AttTempSchServiceImpl.endTime(timeSlot));
                AttApiValidCardItem card = new AttApiValidCardItem();
                card.setShouldStartWorkTime(AttTempSchServiceImpl.startTime(timeSlot));
                card.setShouldEndWorkTime(AttTempSchServiceImpl.endTime(timeSlot));
                cards.add(card);
            }
        }
        item.setShiftName(String.join(",", shifts));
        item.setTimeSlots(String.join(",", slots));
        item.setAppAttValidCardItems(cards);
        return new ZKResultMsg(item);
    }

    /**
     * Imports the punches of the sheet, as the user of the session (paramsMap) enters them.
     */
    @Override
    public ZKResultMsg importExcel(List<AttSignItem> signList, String paramsMap) {
        // One status for the whole sheet, from the user of the session.
        String status = attApplySupport.newStatus(paramsMap);
        for (AttSignItem item : signList) {
            // Rows are checked one at a time, so rows before a blank pin have already gone through
            // saveItem when the exception is thrown.
            if (StringUtils.isBlank(item.getPersonPin())) {
                throw ZKBusinessException.warnException("pers_import_pinNotEmpty");
            }
            // Id and personId are cleared so each row becomes a new punch, found by its pin.
            saveItem(item.setId(null).setPersonId(null).setFlowStatus(status));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Passes the punches of the ids.
     */
    @Override
    public void approval(String signId) {
        setStatus(signId, AttConstant.FLOW_STATUS_COMPLETE);
    }

    /**
     * Refuses the punches of the ids.
     */
    @Override
    public void refuse(String signId) {
        setStatus(signId, AttConstant.FLOW_STATUS_REFUSE);
    }

    /**
     * @param pins the persons, or null for all
     * @return the times (yyyy-MM-dd HH:mm:ss) of the passed punches between the two dates, by pin
     */
    @Override
    public Map<String, List<String>> getSignMap(List<String> pins, Date startDate, Date endDate) {
        Map<String, List<String>> signMap = new HashMap<>();
        for (AttSign sign : attSignDao.findBySignDatetimeBetween(startDate, endDate)) {
            // A null pins list takes every person; only completed punches count.
            if (AttConstant.FLOW_STATUS_COMPLETE.equals(sign.getFlowStatus()) && (pins == null || pins.contains(sign.getPersonPin()))) {
                signMap.computeIfAbsent(sign.getPersonPin(), pin -> new ArrayList<>()).add(DateUtil.dateToString(sign.getSignDatetime(), TIME));
            }
        }
        return signMap;
    }

    /**
     * @return whether one of the punches of the ids went through the approval flows, which alone may
     *         pass or refuse it
     */
    @Override
    public boolean hasStaffApply(String pin) {
        // The argument is split as a comma list of punch ids. The result is true when any punch
        // found carries a business key.
        return attSignDao.findAllById(StrUtil.strToList(pin)).stream().anyMatch(sign -> StringUtils.isNotBlank(sign.getBusinessKey()));
    }

    /**
     * @return the punches of the person (pin) between the two dates
     */
    @Override
    public List<AttSignItem> getItemByPinAndDate(String pin, Date startDate, Date endDate) {
        // Loads every punch in the range and filters by pin in memory, then reads each one again
        // as an item, one query per punch.
        List<String> ids = attSignDao.findBySignDatetimeBetween(startDate, endDate).stream().filter(s -> s.getPersonPin().equals(pin))
            .map(AttSign::getId).collect(Collectors.toList());
        return ids.stream().map(this::getItemById).collect(Collectors.toList());
    }

    /**
     * @return the shifts of the person's schedule on the punch's day, comma separated
     */
    @Override
    public String getSignShiftName(AttSignItem signItem) {
        if (signItem == null || signItem.getSignDatetime() == null) {
            return "";
        }
        // Blank shift names are dropped, and repeated ones appear once.
        return schedules(signItem.getPersonPin(), signItem.getSignDatetime()).stream().map(AttPersonSchBO::getAttShiftName)
            .filter(StringUtils::isNotBlank).distinct().collect(Collectors.joining(","));
    }

    /**
     * Deletes the punches of the ids, with their approval processes.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AttSign sign : attSignDao.findAllById(StrUtil.strToList(ids))) {
            // The approval process is deleted by the punch's id before the row itself. Unknown ids
            // are skipped, and the result is always true.
            workflow4OtherFlowableService.deleteProcessInstance(sign.getId());
            attSignDao.delete(sign);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return AttApplySupport.page(attSignDao, condition, page, size);
    }

    private void setStatus(String ids, String status) {
        // Ids come as a comma list; unknown ones are ignored.
        attSignDao.findAllById(StrUtil.strToList(ids)).forEach(sign -> attSignDao.save(sign.setFlowStatus(status)));
    }

    /** the person's (pin) schedule of the day */
    private List<AttPersonSchBO> schedules(String pin, Date day) {
        // A blank pin has no schedule.
        if (StringUtils.isBlank(pin)) {
            return new ArrayList<>();
        }
        // The result map of buildPersonSchData is read with the key pin=yyyy-MM-dd, e.g. pin 1001
        // gives "1001=" followed by the day. A missing key yields an empty list.
        String key = pin + "=" + DateUtil.dateToString(day, DateUtil.DateStyle.YYYY_MM_DD);
        List<AttPersonSchBO> schedules = attPersonSchDataService.buildPersonSchData(List.of(pin), DateUtil.getDayBeginTime(day),
            DateUtil.getDayEndTime(day)).get(key);
        return schedules == null ? new ArrayList<>() : schedules;
    }
}
