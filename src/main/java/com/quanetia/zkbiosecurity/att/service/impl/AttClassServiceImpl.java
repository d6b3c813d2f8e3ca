package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttClassDao;
import com.quanetia.zkbiosecurity.att.model.AttClass;
import com.quanetia.zkbiosecurity.att.service.AttClassService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchDataService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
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
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class changes of the persons (ATT_CLASS): on the adjust day the person works another shift
 * (adjustType 0), the schedule of his swap day (1), or the schedule of the swap person's swap day,
 * who works his in turn (2).
 */
@Service
@Transactional
public class AttClassServiceImpl implements AttClassService {

    @Autowired
    private AttClassDao attClassDao;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private AttPersonSchDataService attPersonSchDataService;

    @Autowired
    private Workflow4OtherFlowableService workflow4OtherFlowableService;

    @Autowired
    private AttApplySupport attApplySupport;

    /**
     * Saves the class change of the item's person (adjustPersonId, else adjustPersonPin); an item
     * with an id is that change changed.
     *
     * @param userId the user's session: what he enters waits for approval when he is a person
     *        logged in himself, else it is passed (unless the item says)
     */
    @Override
    public ZKResultMsg saveItem(AttClassItem item, String userId) {
        if (item.getAdjustDate() == null) {
            throw ZKBusinessException.warnException("att_adjust_adjustDate");
        }
        if (StringUtils.isBlank(item.getFlowStatus())) {
            item.setFlowStatus(attApplySupport.newStatus(userId));
        }
        PersPersonItem person = StringUtils.isNotBlank(item.getAdjustPersonId()) ? attApplySupport.person(item.getAdjustPersonId())
            : attApplySupport.personByPin(item.getAdjustPersonPin());
        PersPersonItem swapPerson = StringUtils.isNotBlank(item.getSwapPersonId()) ? attApplySupport.person(item.getSwapPersonId())
            : StringUtils.isNotBlank(item.getSwapPersonPin()) ? attApplySupport.personByPin(item.getSwapPersonPin()) : null;
        AttClass attClass = StringUtils.isBlank(item.getId()) ? null : attClassDao.findById(item.getId()).orElse(null);
        if (attClass == null) {
            attClass = new AttClass();
            item.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(item, attClass);
        attClass.setAdjustPersonId(person.getId()).setAdjustPersonPin(person.getPin()).setAdjustDeptId(person.getDeptId())
            .setAdjustDate(DateUtil.getDayBeginTime(item.getAdjustDate()))
            .setSwapDate(item.getSwapDate() == null ? null : DateUtil.getDayBeginTime(item.getSwapDate()));
        if (swapPerson != null) {
            attClass.setSwapPersonId(swapPerson.getId()).setSwapPersonPin(swapPerson.getPin()).setSwapDeptId(swapPerson.getDeptId());
        }
        if (attClass.getAdjustType() == null) {
            attClass.setAdjustType(swapPerson != null ? (short) 2 : attClass.getSwapDate() != null ? (short) 1 : (short) 0);
        }
        attClass = attClassDao.save(attClass);
        item.setId(attClass.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<AttClassItem> getByCondition(AttClassItem item) {
        return withNames(attClassDao.getItemsBySql(AttClassItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public AttClassItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AttClassItem condition = new AttClassItem().setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @param pageSize the first row (from 0) and pageIndex the last, as the export asks
     */
    @Override
    public List<AttClassItem> getItemData(String userId, AttClassItem item, int pageSize, int pageIndex) {
        limitToUser(userId, item);
        return withNames(AttApplySupport.rows(attClassDao, AttClassItem.class, item, pageSize, pageIndex));
    }

    /**
     * @param personIdList the persons (by id or pin), as the one changing or the one swapped with
     * @return whether one of them has a class change that stands on a day of the period
     */
    @Override
    public boolean existClass(List<String> personIdList, Date approvedDate, Date cancelDate) {
        Date start = DateUtil.getDayBeginTime(approvedDate);
        Date end = DateUtil.getDayEndTime(cancelDate);
        return standing().anyMatch(c -> on(personIdList, c.getAdjustPersonId(), c.getAdjustPersonPin(), c.getAdjustDate(), start, end)
            || on(personIdList, c.getAdjustPersonId(), c.getAdjustPersonPin(), c.getSwapDate(), start, end)
            || on(personIdList, c.getSwapPersonId(), c.getSwapPersonPin(), c.getSwapDate(), start, end));
    }

    /**
     * @param pageSize the page (from 0) and pageIndex its size, as the grid asks
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttClassItem item, int pageSize, int pageIndex) {
        limitToUser(userId, item);
        return getItemsByPage(item, pageSize, pageIndex);
    }

    @Override
    public void handlerTransfer(List<AttClassItem> items) {
        items.forEach(item -> saveItem(item, null));
    }

    @Override
    public void updateFlowStatus(String id, String flowStatus) {
        attClassDao.findById(id).ifPresent(attClass -> attClassDao.save(attClass.setFlowStatus(flowStatus)));
    }

    @Override
    public AttClassItem getByBusinessKey(String businessKey) {
        AttClass attClass = StringUtils.isBlank(businessKey) ? null : attClassDao.findByBusinessKey(businessKey).stream().findFirst().orElse(null);
        return attClass == null ? null : getItemById(attClass.getId());
    }

    /**
     * Imports the class changes of the sheet (the shift by its name), as the user of the session
     * enters them.
     */
    @Override
    public ZKResultMsg importExcel(List<AttClassItem> adjustItems, String userId) {
        Map<String, String> shiftIds = attShiftService.getByCondition(new AttShiftItem()).stream()
            .collect(Collectors.toMap(AttShiftItem::getShiftName, AttShiftItem::getId, (a, b) -> a));
        for (AttClassItem item : adjustItems) {
            if (StringUtils.isBlank(item.getAdjustPersonPin())) {
                throw ZKBusinessException.warnException("pers_import_pinNotEmpty");
            }
            item.setId(null).setAdjustPersonId(null).setSwapPersonId(null);
            item.setSwapShiftId(shiftIds.get(item.getSwapShiftName()));
            saveItem(item, userId);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @param personId the person changing, startDate his day, classId the person swapped with,
     *        endDate his day
     * @return whether either has a class change that stands on his day
     */
    @Override
    public boolean existApply(String personId, Date startDate, String classId, Date endDate) {
        return startDate != null && existClass(StrUtil.strToList(personId), startDate, startDate)
            || StringUtils.isNotBlank(classId) && endDate != null && existClass(StrUtil.strToList(classId), endDate, endDate);
    }

    /**
     * @param personIdList the persons (by id or pin), or null for all
     * @return the passed class changes between the two days, by "pin=yyyy-MM-dd" of the day worked
     *         otherwise: the shift (attShiftId, ATT_EXCEPTION_CHANGE_SHIFT_SAME_DATE), or the
     *         schedule of the day swapped with (ATT_EXCEPTION_CHANGE_SHIFT_DIFF_DATE for the same
     *         person, ATT_EXCEPTION_CHANGE_SHIFT_TWO for two)
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getClassMap(List<String> personIdList, Date approvedDate, Date cancelDate) {
        Date start = DateUtil.getDayBeginTime(approvedDate);
        Date end = DateUtil.getDayEndTime(cancelDate);
        Map<String, List<AttPersonSchBO>> classMap = new HashMap<>();
        standing().filter(c -> AttConstant.FLOW_STATUS_COMPLETE.equals(c.getFlowStatus())).forEach(c -> {
            short type = c.getAdjustType() == null ? 0 : c.getAdjustType();
            if (type == 0) {
                if (on(personIdList, c.getAdjustPersonId(), c.getAdjustPersonPin(), c.getAdjustDate(), start, end)) {
                    AttPersonSchBO bo = new AttPersonSchBO();
                    bo.setId(c.getId());
                    bo.setAttExceptionSchType(String.valueOf(AttConstant.ATT_EXCEPTION_CHANGE_SHIFT_SAME_DATE));
                    bo.setAttShiftId(c.getSwapShiftId());
                    bo.setAttTimeSlotArray(new ArrayList<>());
                    classMap.computeIfAbsent(key(c.getAdjustPersonPin(), c.getAdjustDate()), k -> new ArrayList<>()).add(bo);
                }
                return;
            }
            boolean two = type == 2 && StringUtils.isNotBlank(c.getSwapPersonPin());
            String swapPin = two ? c.getSwapPersonPin() : c.getAdjustPersonPin();
            String swapPersonId = two ? c.getSwapPersonId() : c.getAdjustPersonId();
            Integer schType = two ? AttConstant.ATT_EXCEPTION_CHANGE_SHIFT_TWO : AttConstant.ATT_EXCEPTION_CHANGE_SHIFT_DIFF_DATE;
            if (c.getSwapDate() == null) {
                return;
            }
            if (on(personIdList, c.getAdjustPersonId(), c.getAdjustPersonPin(), c.getAdjustDate(), start, end)) {
                classMap.computeIfAbsent(key(c.getAdjustPersonPin(), c.getAdjustDate()), k -> new ArrayList<>())
                    .addAll(schedule(swapPin, c.getSwapDate(), c.getId(), schType));
            }
            if (on(personIdList, swapPersonId, swapPin, c.getSwapDate(), start, end)) {
                classMap.computeIfAbsent(key(swapPin, c.getSwapDate()), k -> new ArrayList<>())
                    .addAll(schedule(c.getAdjustPersonPin(), c.getAdjustDate(), c.getId(), schType));
            }
        });
        return classMap;
    }

    @Override
    public void approval(String id) {
        setStatus(id, AttConstant.FLOW_STATUS_COMPLETE);
    }

    @Override
    public void refuse(String id) {
        setStatus(id, AttConstant.FLOW_STATUS_REFUSE);
    }

    /**
     * Deletes the class changes of the ids, with their approval processes.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AttClass attClass : attClassDao.findAllById(StrUtil.strToList(ids))) {
            workflow4OtherFlowableService.deleteProcessInstance(attClass.getId());
            attClassDao.delete(attClass);
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = AttApplySupport.page(attClassDao, condition, page, size);
        if (condition instanceof AttClassItem) {
            withNames(pager.getData());
        }
        return pager;
    }

    private void limitToUser(String sessionId, AttClassItem item) {
        String pin = attApplySupport.staffPin(sessionId);
        if (pin != null) {
            item.setInAdjustPersonPin(pin);
        }
        String deptIds = attApplySupport.deptIds(sessionId);
        if (StringUtils.isNotBlank(deptIds)) {
            item.setInAdjustDeptId(deptIds);
        }
    }

    private void setStatus(String ids, String status) {
        attClassDao.findAllById(StrUtil.strToList(ids)).forEach(attClass -> attClassDao.save(attClass.setFlowStatus(status)));
    }

    private Stream<AttClass> standing() {
        return attClassDao.findAll().stream().filter(c -> AttApplySupport.STANDING.contains(c.getFlowStatus()));
    }

    /** whether the person (id or pin among the persons, or any when they are null) works otherwise on a day of the period */
    private static boolean on(List<String> persons, String personId, String pin, Date day, Date start, Date end) {
        return day != null && !day.before(start) && !day.after(end)
            && (persons == null || persons.contains(personId) || persons.contains(pin));
    }

    private static String key(String pin, Date day) {
        return pin + "=" + DateUtil.dateToString(day, DateUtil.DateStyle.YYYY_MM_DD);
    }

    /** the person's schedule of the day, marked as a class change */
    private List<AttPersonSchBO> schedule(String pin, Date day, String id, Integer schType) {
        List<AttPersonSchBO> schedule = attPersonSchDataService.buildPersonSchData(List.of(pin), DateUtil.getDayBeginTime(day),
            DateUtil.getDayEndTime(day)).getOrDefault(key(pin, day), new ArrayList<>());
        schedule.forEach(bo -> {
            bo.setId(id);
            bo.setAttExceptionSchType(String.valueOf(schType));
        });
        return schedule;
    }

    /** fills the names of the persons and the swap person's department, which the query does not read */
    private List<AttClassItem> withNames(List<AttClassItem> items) {
        Map<String, PersPersonItem> persons = attApplySupport.personsByPins(items.stream()
            .flatMap(i -> Stream.of(i.getAdjustPersonPin(), i.getSwapPersonPin())).filter(StringUtils::isNotBlank).collect(Collectors.toSet()));
        for (AttClassItem item : items) {
            PersPersonItem person = persons.get(item.getAdjustPersonPin());
            if (person != null) {
                item.setAdjustPersonName(person.getName()).setAdjustPersonLastName(person.getLastName());
            }
            PersPersonItem swap = persons.get(Objects.toString(item.getSwapPersonPin(), ""));
            if (swap != null) {
                item.setSwapPersonName(swap.getName()).setSwapPersonLastName(swap.getLastName()).setSwapDeptCode(swap.getDeptCode())
                    .setSwapDeptName(swap.getDeptName());
            }
        }
        return items;
    }
}
