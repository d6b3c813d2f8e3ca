/*
 * Creates, approves and queries the persons' schedule adjustments, and hands the passed ones to
 * attendance calculation. Entries from the form, a transfer or a sheet import all end in the
 * single-item saveItem. It resolves the person, stamps their pin and department, cuts the date to
 * the start of its day and infers the type from the shift when none is set. Approval and refusal
 * only rewrite flowStatus. getAdjustMap reads just the completed adjustments, keyed by pin and
 * day, while existAdjust counts any whose status is in AttApplySupport.STANDING.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttAdjustDao;
import com.quanetia.zkbiosecurity.att.model.AttAdjust;
import com.quanetia.zkbiosecurity.att.service.AttAdjustService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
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
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The adjustments of the persons (ATT_ADJUST): a day off (adjustType 0) or a day worked on a shift
 * (adjustType 1) in place of the schedule.
 */
@Service
@Transactional
public class AttAdjustServiceImpl implements AttAdjustService {

    @Autowired
    private AttAdjustDao attAdjustDao;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private Workflow4OtherFlowableService workflow4OtherFlowableService;

    @Autowired
    private AttApplySupport attApplySupport;

    /**
     * Saves the adjustment for each of the persons (oldId: their ids, comma separated, else the
     * item's person).
     *
     * @param instId the user's session: what he enters waits for approval when he is a person
     *        logged in himself, else it is passed
     */
    @Override
    public ZKResultMsg saveItem(AttAdjustItem item, String oldId, String instId) {
        // The status is worked out once, before the loop, so every person of the batch gets the
        // same one; a status already on the item is kept.
        if (StringUtils.isBlank(item.getFlowStatus())) {
            item.setFlowStatus(attApplySupport.newStatus(instId));
        }
        // The id is read once and put back on each pass, because the inner saveItem writes the
        // saved row's id onto the item.
        String id = item.getId();
        for (String personId : attApplySupport.personIds(oldId, item.getPersonId())) {
            // Clearing the pin leaves no value of the previous person on the item; the inner save
            // sets it again from the person it resolves.
            item.setId(id).setPersonId(personId).setPersonPin(null);
            saveItem(item);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Saves one adjustment of the item's person (personId, else personPin); an item with an id is
     * that adjustment changed.
     */
    @Override
    public AttAdjustItem saveItem(AttAdjustItem item) {
        // A missing date is refused before anything is read or written.
        if (item.getAdjustDate() == null) {
            throw ZKBusinessException.warnException("att_adjust_adjustDate");
        }
        // A personId wins over the pin. The person is dereferenced just below, so the item has to
        // name one by id or by pin.
        PersPersonItem person = StringUtils.isNotBlank(item.getPersonId()) ? attApplySupport.person(item.getPersonId())
            : attApplySupport.personByPin(item.getPersonPin());
        // An id that matches no row is treated like no id: the item's id is cleared and a new row
        // is created.
        AttAdjust adjust = StringUtils.isBlank(item.getId()) ? null : attAdjustDao.findById(item.getId()).orElse(null);
        if (adjust == null) {
            adjust = new AttAdjust();
            item.setId(null);
        }
        // Only the item's non-null fields overwrite the row, so an edit keeps the values it leaves
        // empty. The person fields are then set from the person looked up, whatever the item said.
        ModelUtil.copyPropertiesIgnoreNull(item, adjust);
        adjust.setPersonId(person.getId()).setPersonPin(person.getPin()).setDeptId(person.getDeptId())
            .setAdjustDate(DateUtil.getDayBeginTime(item.getAdjustDate()));
        // Without a type, a shift makes it a day worked (1) and no shift makes it a day off (0).
        // For example, shiftId set and adjustType null gives 1.
        if (adjust.getAdjustType() == null) {
            adjust.setAdjustType(StringUtils.isBlank(adjust.getShiftId()) ? (short) 0 : (short) 1);
        }
        // A new row without a status starts as FLOW_STATUS_CREATE. An edit without one keeps the
        // stored status, since the copy ignoring nulls left it in place.
        if (StringUtils.isBlank(adjust.getFlowStatus())) {
            adjust.setFlowStatus(AttConstant.FLOW_STATUS_CREATE);
        }
        adjust = attAdjustDao.save(adjust);
        // The item is filled from the saved row and the person, so callers such as the loop above
        // read the id that was stored.
        item.setId(adjust.getId()).setPersonId(person.getId()).setPersonPin(person.getPin()).setPersonName(person.getName())
            .setPersonLastName(person.getLastName()).setDeptId(person.getDeptId());
        item.setFlowStatus(adjust.getFlowStatus());
        return item;
    }

    @Override
    public List<AttAdjustItem> getByCondition(AttAdjustItem item) {
        return withNames(attAdjustDao.getItemsBySql(AttAdjustItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public AttAdjustItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AttAdjustItem condition = new AttAdjustItem().setId(id);
        condition.setEquals(true);
        // The lookup goes through getByCondition so the single item also gets the person and shift
        // names; no row gives null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @param pageSize the first row (from 0) and pageIndex the last, as the export asks
     */
    @Override
    public List<AttAdjustItem> getItemData(String userId, Class<AttAdjustItem> clazz, AttAdjustItem item, int pageSize, int pageIndex) {
        // limitToUser is given the filter name personPinEq for the item before the query is built
        // from it.
        attApplySupport.limitToUser(userId, item, "personPinEq");
        return withNames(AttApplySupport.rows(attAdjustDao, clazz, item, pageSize, pageIndex));
    }

    /**
     * @param personIdList the persons, by id or pin
     * @return whether one of them has an adjustment that stands on a day of the period
     */
    @Override
    public boolean existAdjust(List<String> personIdList, Date approvedDate, Date cancelDate) {
        // One standing adjustment of any of the persons in the period is enough. A null or empty
        // list, or a missing date, gives false because standing then returns an empty list.
        return !standing(personIdList, approvedDate, cancelDate).isEmpty();
    }

    /**
     * @param pageSize the page (from 0) and pageIndex its size, as the grid asks
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttAdjustItem item, int pageSize, int pageIndex) {
        attApplySupport.limitToUser(userId, item, "personPinEq");
        return getItemsByPage(item, pageSize, pageIndex);
    }

    @Override
    public void handlerTransfer(List<AttAdjustItem> items) {
        // Each item is saved on its own through the single-item save, so each must carry a date
        // and a person.
        items.forEach(this::saveItem);
    }

    @Override
    public void updateFlowStatus(String id, String flowStatus) {
        // An unknown id is passed over without an error.
        attAdjustDao.findById(id).ifPresent(adjust -> attAdjustDao.save(adjust.setFlowStatus(flowStatus)));
    }

    @Override
    public AttAdjustItem getByBusinessKey(String businessKey) {
        // Only the first row with that business key is used. It is then read again by id so it
        // comes back with names.
        AttAdjust adjust = StringUtils.isBlank(businessKey) ? null : attAdjustDao.findByBusinessKey(businessKey).stream().findFirst().orElse(null);
        return adjust == null ? null : getItemById(adjust.getId());
    }

    /**
     * Imports the adjustments of the sheet, as the user of the session enters them.
     */
    @Override
    public ZKResultMsg importExcel(List<AttAdjustItem> adjustItems, String userId) {
        // As in the form's save, the status depends on the importing user; it is computed once for
        // the whole sheet.
        String status = attApplySupport.newStatus(userId);
        for (AttAdjustItem item : adjustItems) {
            // A row without a pin stops the import with a warning, after the rows before it have
            // already gone through saveItem.
            if (StringUtils.isBlank(item.getPersonPin())) {
                throw ZKBusinessException.warnException("pers_import_pinNotEmpty");
            }
            // The id and personId are cleared so each row becomes a new adjustment and the person
            // is found by the pin from the sheet.
            item.setId(null).setPersonId(null);
            item.setFlowStatus(status);
            saveItem(item);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public void approval(String id) {
        // setStatus splits ids on commas, so several adjustments can be approved at once; ids with
        // no row are skipped by findAllById.
        setStatus(id, AttConstant.FLOW_STATUS_COMPLETE);
    }

    @Override
    public void refuse(String id) {
        setStatus(id, AttConstant.FLOW_STATUS_REFUSE);
    }

    /**
     * @param personIdList the persons (by id or pin), or null for all
     * @return the passed adjustments between the two days, by "pin=yyyy-MM-dd": the day off
     *         (attExceptionSchType ATT_EXCEPTION_DAY_OFF) or the shift worked (ATT_EXCEPTION_ADD_SHIFT,
     *         attShiftId)
     */
    @Override
    public Map<String, List<AttPersonSchBO>> getAdjustMap(List<String> personIdList, Date approvedDate, Date cancelDate) {
        Map<String, List<AttPersonSchBO>> adjustMap = new HashMap<>();
        // All adjustments of the range are fetched, from the start of the first day to the end of
        // the last. Status and persons are then filtered here in memory.
        for (AttAdjust adjust : attAdjustDao.findByAdjustDateBetween(DateUtil.getDayBeginTime(approvedDate), DateUtil.getDayEndTime(cancelDate))) {
            // Only completed adjustments count. With a list, a row passes when its person id or
            // its pin is in it, so callers can mix both.
            if (!AttConstant.FLOW_STATUS_COMPLETE.equals(adjust.getFlowStatus())
                || personIdList != null && !personIdList.contains(adjust.getPersonId()) && !personIdList.contains(adjust.getPersonPin())) {
                continue;
            }
            AttPersonSchBO bo = new AttPersonSchBO();
            bo.setId(adjust.getId());
            // A null type counts as a day off, and then no shift id is passed even if the row has
            // one.
            boolean dayOff = adjust.getAdjustType() == null || adjust.getAdjustType() == 0;
            bo.setAttExceptionSchType(String.valueOf(dayOff ? AttConstant.ATT_EXCEPTION_DAY_OFF : AttConstant.ATT_EXCEPTION_ADD_SHIFT));
            bo.setAttShiftId(dayOff ? null : adjust.getShiftId());
            // The slot list is set empty rather than left null.
            bo.setAttTimeSlotArray(new ArrayList<>());
            // The key is the pin, "=", and the day as yyyy-MM-dd; for example, pin 1001 gives
            // "1001=" followed by the day. Two adjustments of one person on one day share the
            // list.
            adjustMap.computeIfAbsent(adjust.getPersonPin() + "=" + DateUtil.dateToString(adjust.getAdjustDate(), DateUtil.DateStyle.YYYY_MM_DD),
                key -> new ArrayList<>()).add(bo);
        }
        return adjustMap;
    }

    /**
     * Deletes the adjustments of the ids, with their approval processes.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AttAdjust adjust : attAdjustDao.findAllById(StrUtil.strToList(ids))) {
            // The approval process, keyed here by the adjustment id, is deleted before the row
            // itself.
            workflow4OtherFlowableService.deleteProcessInstance(adjust.getId());
            attAdjustDao.delete(adjust);
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // AttApplySupport.page does the query. Names are added only when the condition is an
        // adjustment item, since only then are the rows of that type.
        Pager pager = AttApplySupport.page(attAdjustDao, condition, page, size);
        if (condition instanceof AttAdjustItem) {
            withNames(pager.getData());
        }
        return pager;
    }

    private void setStatus(String ids, String status) {
        // Each row is saved with its new status; an id with no row is passed over.
        attAdjustDao.findAllById(StrUtil.strToList(ids)).forEach(adjust -> attAdjustDao.save(adjust.setFlowStatus(status)));
    }

    private List<AttAdjust> standing(List<String> persons, Date startDate, Date endDate) {
        // A missing list or date means no adjustment can stand, so nothing is queried.
        if (persons == null || persons.isEmpty() || startDate == null || endDate == null) {
            return new ArrayList<>();
        }
        // Unlike getAdjustMap, every status in STANDING counts here, so more than the completed
        // status can count.
        return attAdjustDao.findByAdjustDateBetween(DateUtil.getDayBeginTime(startDate), DateUtil.getDayEndTime(endDate)).stream()
            .filter(a -> AttApplySupport.STANDING.contains(a.getFlowStatus())
                && (persons.contains(a.getPersonId()) || persons.contains(a.getPersonPin())))
            .collect(Collectors.toList());
    }

    /** fills the names of the persons and the shifts, which the query does not read */
    private List<AttAdjustItem> withNames(List<AttAdjustItem> items) {
        // The persons are fetched once for all the distinct non-blank pins, not once per row.
        Map<String, PersPersonItem> persons = attApplySupport.personsByPins(items.stream().map(AttAdjustItem::getPersonPin)
            .filter(StringUtils::isNotBlank).collect(Collectors.toSet()));
        for (AttAdjustItem item : items) {
            PersPersonItem person = persons.get(item.getPersonPin());
            if (person != null) {
                item.setPersonName(person.getName()).setPersonLastName(person.getLastName());
            }
            // Each shift is looked up per row by its id; a blank id skips the lookup and leaves
            // the shift fields as they are.
            AttShiftItem shift = StringUtils.isBlank(item.getShiftId()) ? null : attShiftService.getItemById(item.getShiftId());
            if (shift != null) {
                item.setShiftNo(shift.getShiftNo());
                item.setShiftName(shift.getShiftName());
            }
        }
        // The same list is returned, changed in place.
        return items;
    }
}
