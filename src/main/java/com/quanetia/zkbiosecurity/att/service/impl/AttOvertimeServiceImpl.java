/*
 * Stores persons' overtime together with its approval state. The one-argument saveItem checks the
 * period, finds the person by id or else by pin, copies the item onto a new or existing row,
 * stores the length in whole minutes, and defaults the status to create. The three-argument
 * saveItem, importExcel and handlerTransfer all pass through it. Status changes by overtime id
 * through approval and refuse, or by process key through updateFlowStatus. existOvertime looks for
 * standing overtime overlapping a period, and getOvertimeMap groups passed overtime by pin.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttOvertimeBO;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttOvertimeDao;
import com.quanetia.zkbiosecurity.att.model.AttOvertime;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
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
import java.util.Collection;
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
 * The overtime of the persons (ATT_OVERTIME); it lasts the minutes from its start to its end.
 */
@Service
@Transactional
public class AttOvertimeServiceImpl implements AttOvertimeService {

    @Autowired
    private AttOvertimeDao attOvertimeDao;

    @Autowired
    private Workflow4OtherFlowableService workflow4OtherFlowableService;

    @Autowired
    private AttApplySupport attApplySupport;

    /**
     * Saves the overtime for each of the persons (userId: their ids, comma separated, else the
     * item's person).
     *
     * @param businessId the user's session: what he enters waits for approval when he is a person
     *        logged in himself, else it is passed
     */
    @Override
    public AttOvertimeItem saveItem(AttOvertimeItem entity, String userId, String businessId) {
        // The status is chosen once from the session before the loop, so every person's copy gets
        // the same status.
        if (StringUtils.isBlank(entity.getFlowStatus())) {
            entity.setFlowStatus(attApplySupport.newStatus(businessId));
        }
        AttOvertimeItem saved = entity;
        String id = entity.getId();
        // The same item is reused for each person, and its id is restored each time because
        // saveItem writes the new row's id onto the item; without the restore, the second person
        // would update the first person's row. Clearing the pin makes saveItem find the person by
        // this id. Only the last saved copy is returned.
        for (String personId : attApplySupport.personIds(userId, entity.getPersonId())) {
            entity.setId(id).setPersonId(personId).setPersonPin(null);
            saved = saveItem(entity);
        }
        return saved;
    }

    @Override
    public List<AttOvertimeItem> getByCondition(AttOvertimeItem entity) {
        return attOvertimeDao.getItemsBySql(AttOvertimeItem.class, SQLUtil.getSqlByItem(entity));
    }

    @Override
    public AttOvertimeItem getItemById(String id) {
        // A blank id gives null without a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AttOvertimeItem condition = new AttOvertimeItem().setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<AttOvertimeItem> getItemData(String userId, AttOvertimeItem filter, int pageNumber, int pageSize) {
        attApplySupport.limitToUser(userId, filter, "personPin");
        return AttApplySupport.rows(attOvertimeDao, AttOvertimeItem.class, filter, pageNumber, pageSize);
    }

    /**
     * @param pins the persons, by id or pin
     * @return whether one of them has overtime that stands in the period
     */
    @Override
    public boolean existOvertime(List<String> pins, Date beginDate, Date endDate) {
        // Any row returned by standing means an overlap; null or empty persons, or a missing date,
        // give false.
        return !standing(pins, beginDate, endDate).isEmpty();
    }

    @Override
    public boolean existOvertime(String pin, Date beginDate, Date endDate) {
        // The string is split into a list, so it may name several persons.
        return existOvertime(StrUtil.strToList(pin), beginDate, endDate);
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttOvertimeItem filter, int pageIndex, int pageSize) {
        attApplySupport.limitToUser(userId, filter, "personPin");
        return getItemsByPage(filter, pageIndex, pageSize);
    }

    @Override
    public void handlerTransfer(List<AttOvertimeItem> attOvertimeItems) {
        // Each item goes through the one-argument saveItem, so the item's own id decides between
        // update and insert.
        attOvertimeItems.forEach(this::saveItem);
    }

    /**
     * Saves one overtime of the item's person (personId, else personPin); an item with an id is that
     * overtime changed.
     */
    @Override
    public AttOvertimeItem saveItem(AttOvertimeItem entity) {
        // The period is checked before anything is read or written.
        AttApplySupport.checkPeriod(entity.getStartDatetime(), entity.getEndDatetime());
        // A person id is used before a pin; the person found supplies the id, pin and department
        // stored on the row.
        PersPersonItem person = StringUtils.isNotBlank(entity.getPersonId()) ? attApplySupport.person(entity.getPersonId())
            : attApplySupport.personByPin(entity.getPersonPin());
        // A blank or unknown id starts a new row; the item's id is cleared until the save returns
        // the new one.
        AttOvertime overtime = StringUtils.isBlank(entity.getId()) ? null : attOvertimeDao.findById(entity.getId()).orElse(null);
        if (overtime == null) {
            overtime = new AttOvertime();
            entity.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(entity, overtime);
        // Person fields and the length are set after the copy, so they come from the person found
        // and the period, whatever the item held. Example: 18:00 to 20:30 gives 150 minutes.
        overtime.setPersonId(person.getId()).setPersonPin(person.getPin()).setDeptId(person.getDeptId())
            .setOvertimeLong(minutes(entity.getStartDatetime(), entity.getEndDatetime()));
        // A row that still has no status after the copy starts as created.
        if (StringUtils.isBlank(overtime.getFlowStatus())) {
            overtime.setFlowStatus(AttConstant.FLOW_STATUS_CREATE);
        }
        overtime = attOvertimeDao.save(overtime);
        // The item is returned holding the stored id, person, length and status.
        return entity.setId(overtime.getId()).setPersonId(person.getId()).setPersonPin(person.getPin()).setPersonName(person.getName())
            .setDeptId(person.getDeptId()).setOvertimeLong(overtime.getOvertimeLong()).setFlowStatus(overtime.getFlowStatus());
    }

    @Override
    public void updateFlowStatus(String businessKey, String statusCode) {
        // Every row of the process key gets the status; a key with no rows changes nothing.
        attOvertimeDao.findByBusinessKey(businessKey).forEach(overtime -> attOvertimeDao.save(overtime.setFlowStatus(statusCode)));
    }

    @Override
    public AttOvertimeItem getByBusinessKey(String id) {
        // The first row of the key is read again through getItemById, so the returned item has the
        // shape the query produces.
        AttOvertime overtime = StringUtils.isBlank(id) ? null : attOvertimeDao.findByBusinessKey(id).stream().findFirst().orElse(null);
        return overtime == null ? null : getItemById(overtime.getId());
    }

    @Override
    public void updateBusinessKeyById(String id, String businessKey) {
        // An unknown id is ignored.
        attOvertimeDao.findById(id).ifPresent(overtime -> attOvertimeDao.save(overtime.setBusinessKey(businessKey)));
    }

    /**
     * Counts the length of the overtime that has none yet (kept before the length was stored).
     */
    @Override
    public void upgradeTo_220() {
        // Rows that already have a length are left alone, so running the step again changes
        // nothing.
        for (AttOvertime overtime : attOvertimeDao.findAll()) {
            if (overtime.getOvertimeLong() == null) {
                attOvertimeDao.save(overtime.setOvertimeLong(minutes(overtime.getStartDatetime(), overtime.getEndDatetime())));
            }
        }
    }

    /**
     * Imports the overtime of the sheet, as the user of the session enters it.
     */
    @Override
    public ZKResultMsg importExcel(List<AttOvertimeItem> itemList, String userId) {
        // The status is decided once for the whole sheet, from the session user.
        String status = attApplySupport.newStatus(userId);
        for (AttOvertimeItem item : itemList) {
            // A row without a pin stops the import with a warning exception; rows before it have
            // already been passed to saveItem in this call.
            if (StringUtils.isBlank(item.getPersonPin())) {
                throw ZKBusinessException.warnException("pers_import_pinNotEmpty");
            }
            // The id and person id are cleared, so each row inserts new overtime and its person is
            // found by pin.
            saveItem(item.setId(null).setPersonId(null).setFlowStatus(status));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public void approval(String Id) {
        setStatus(Id, AttConstant.FLOW_STATUS_COMPLETE);
    }

    @Override
    public void refuse(String Id) {
        setStatus(Id, AttConstant.FLOW_STATUS_REFUSE);
    }

    /**
     * @param pins the persons, or null for all
     * @return the passed overtime between the two times, by pin
     */
    @Override
    public Map<String, List<AttOvertimeBO>> getOvertimeMap(List<String> pins, Date currentModelStartDate, Date currentModelEndDate) {
        Map<String, List<AttOvertimeBO>> overtimeMap = new HashMap<>();
        // The query keeps rows that start no later than the range's end and end no earlier than
        // its start, so an overtime ending exactly at the range start is included.
        for (AttOvertime overtime : attOvertimeDao.findByStartDatetimeLessThanEqualAndEndDatetimeGreaterThanEqual(currentModelEndDate,
            currentModelStartDate)) {
            // Only passed overtime is kept; with a pin list, only the listed pins are kept, and a
            // null list keeps every pin.
            if (!AttConstant.FLOW_STATUS_COMPLETE.equals(overtime.getFlowStatus()) || pins != null && !pins.contains(overtime.getPersonPin())) {
                continue;
            }
            AttOvertimeBO bo = new AttOvertimeBO();
            bo.setId(overtime.getId());
            bo.setOvertimeSign(overtime.getOvertimeSign());
            bo.setStartDateTime(DateUtil.dateToString(overtime.getStartDatetime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            bo.setEndDateTime(DateUtil.dateToString(overtime.getEndDatetime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            // Rows are grouped under their pin, in the order the query returns them.
            overtimeMap.computeIfAbsent(overtime.getPersonPin(), pin -> new ArrayList<>()).add(bo);
        }
        return overtimeMap;
    }

    /**
     * @return whether one of the overtime of the ids went through the approval flows, which alone
     *         may pass or refuse it
     */
    @Override
    public boolean hasStaffApply(String pin) {
        // An overtime counts as having gone through the flows when its process key is not blank.
        return attOvertimeDao.findAllById(StrUtil.strToList(pin)).stream().anyMatch(o -> StringUtils.isNotBlank(o.getBusinessKey()));
    }

    /**
     * Deletes the overtime of the ids, with their approval processes.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AttOvertime overtime : attOvertimeDao.findAllById(StrUtil.strToList(ids))) {
            // The process is removed under the overtime's id before the row itself is deleted.
            workflow4OtherFlowableService.deleteProcessInstance(overtime.getId());
            attOvertimeDao.delete(overtime);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return AttApplySupport.page(attOvertimeDao, condition, page, size);
    }

    /**
     * The ids arrive as one joined string; each row found is saved with the status, and unknown
     * ids are skipped.
     */
    private void setStatus(String ids, String status) {
        attOvertimeDao.findAllById(StrUtil.strToList(ids)).forEach(overtime -> attOvertimeDao.save(overtime.setFlowStatus(status)));
    }

    private List<AttOvertime> standing(Collection<String> persons, Date beginDate, Date endDate) {
        // Missing persons or dates give an empty list, which existOvertime reads as false.
        if (persons == null || persons.isEmpty() || beginDate == null || endDate == null) {
            return new ArrayList<>();
        }
        // The query narrows by dates; each row must then have a standing status, match a person by
        // id or by pin, and overlap the period according to AttApplySupport.overlaps.
        return attOvertimeDao.findByStartDatetimeLessThanEqualAndEndDatetimeGreaterThanEqual(endDate, beginDate).stream()
            .filter(o -> AttApplySupport.STANDING.contains(o.getFlowStatus())
                && (persons.contains(o.getPersonId()) || persons.contains(o.getPersonPin()))
                && AttApplySupport.overlaps(beginDate, endDate, o.getStartDatetime(), o.getEndDatetime()))
            .collect(Collectors.toList());
    }

    private static Integer minutes(Date start, Date end) {
        // Whole minutes from start to end, with any partial minute dropped; e.g. 5,430,000 ms
        // gives 90. Gives null when either time is missing, and a negative length when the end is
        // before the start.
        return start == null || end == null ? null : (int) ((end.getTime() - start.getTime()) / 60000);
    }
}
