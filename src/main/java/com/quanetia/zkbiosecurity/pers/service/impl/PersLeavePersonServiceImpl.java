/*
 * Keeps leave records for persons who left, and moves persons into them. batchLeave builds a
 * record from each person plus the shared date, type and reason, saves it, and notifies
 * Pers2OtherService by pin; it deletes the persons only at the end. importExcel sends the rows of
 * existing persons through batchLeave and the rest through handlerTransfer, which matches records
 * by pin. Every record save goes through saveItem, and reads build a condition item and run it
 * through getByCondition or SQLUtil in the DAO.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersLeavePersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersLeavePerson;
import com.quanetia.zkbiosecurity.pers.service.Pers2OtherService;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 离职人员 (PERS_LEAVEPERSON): a person who leaves is moved from PERS_PERSON to a leave record that
 * keeps his pin, name, department and dates; reinstating him (persPerson.do?save with leaveId)
 * makes him a person again and deletes the record.
 */
@Service
@Transactional
public class PersLeavePersonServiceImpl implements PersLeavePersonService {

    @Autowired
    private PersLeavePersonDao persLeavePersonDao;

    @Autowired
    @Lazy
    private PersPersonService persPersonService;

    /**
     * Also lazy: the proxy is resolved on the first pushLeavePerson call.
     */
    @Autowired
    @Lazy
    private Pers2OtherService pers2OtherService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public PersLeavePersonItem saveItem(PersLeavePersonItem item) {
        // A blank id, or one with no stored row, makes a new record. Otherwise the stored record
        // takes the item's non-null fields and keeps the rest.
        PersLeavePerson leavePerson = StringUtils.isBlank(item.getId()) ? null : persLeavePersonDao.findById(item.getId()).orElse(null);
        if (leavePerson == null) {
            leavePerson = new PersLeavePerson();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, leavePerson);
        persLeavePersonDao.save(leavePerson);
        item.setId(leavePerson.getId());
        return item;
    }

    /**
     * Each person gets a leave record with the date, type and reason of qItem; the joined modules
     * hear of the leave, then the person and his cards, templates and values are removed.
     */
    @Override
    public void batchLeave(PersLeavePersonItem qItem, String personIds) {
        List<PersPersonItem> persons = persPersonService.getItemsByIds(personIds);
        for (PersPersonItem person : persons) {
            // A missing leave date becomes the current time. Hire date, department and names come
            // from the person, while reason, type, attendance flag and group come from qItem for
            // every person.
            PersLeavePersonItem item = new PersLeavePersonItem(null, person.getDeptName(), person.getDeptId(), person.getDeptCode(),
                person.getPin(), person.getName(), person.getLastName(), qItem.getLeaveDate() != null ? qItem.getLeaveDate() : new Date(),
                qItem.getLeaveReason(), qItem.getLeaveType(), person.getHireDate(), qItem.getIsAttendance(), qItem.getAttGroupId());
            saveItem(item);
            // Each pin is pushed while the person still exists, since the persons are deleted only
            // after the loop.
            pers2OtherService.pushLeavePerson(person.getPin());
        }
        // When no id matched a person, nothing is deleted; otherwise the whole ids string is
        // passed on. A runtime exception in that delete rolls back the saved records with it,
        // under the class-level transaction.
        if (!persons.isEmpty()) {
            persPersonService.deleteByIds(personIds);
        }
    }

    @Override
    public List<PersLeavePersonItem> getByCondition(PersLeavePersonItem item) {
        return persLeavePersonDao.getItemsBySql(PersLeavePersonItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * The user sees the leave records of his departments (all when he is a superuser).
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String authUserFilter, BaseItem personItem, int pageIndex, int pageSize) {
        // The work is done by the person service, which receives the leave condition as it is.
        return persPersonService.loadPagerByAuthUserFilter(authUserFilter, personItem, pageIndex, pageSize);
    }

    @Override
    public List<String> getPersonPinByDeptPersAuthUserFilter(String deptId, PersLeavePersonItem item) {
        if (StringUtils.isNotBlank(deptId)) {
            // With a department given, the condition is narrowed to the ids that
            // getChildDeptIdsByDeptIds returns for it. This changes the item passed in.
            item.setInDeptId(StrUtil.collectionToStr(authDepartmentService.getChildDeptIdsByDeptIds(deptId)));
        }
        List<String> pins = new ArrayList<>();
        getByCondition(item).forEach(leave -> pins.add(leave.getPin()));
        return pins;
    }

    @Override
    public PersLeavePersonItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PersLeavePersonItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PersLeavePersonItem getItemByPin(String pin) {
        if (StringUtils.isBlank(pin)) {
            return null;
        }
        PersLeavePersonItem condition = new PersLeavePersonItem(true);
        condition.setPin(pin);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<PersLeavePersonItem> getItemByPins(Collection<String> pins) {
        // Null or empty input returns an empty list without querying.
        if (pins == null || pins.isEmpty()) {
            return new ArrayList<>();
        }
        PersLeavePersonItem condition = new PersLeavePersonItem();
        condition.setInPersonPins(StrUtil.collectionToStr(pins));
        return getByCondition(condition);
    }

    @Override
    public List<PersLeavePersonItem> getItemByDeptIds(Collection<String> deptIds) {
        if (deptIds == null || deptIds.isEmpty()) {
            return new ArrayList<>();
        }
        PersLeavePersonItem condition = new PersLeavePersonItem();
        condition.setInDeptId(StrUtil.collectionToStr(deptIds));
        return getByCondition(condition);
    }

    @Override
    public Integer getAllPersonLeaveCount() {
        return (int) persLeavePersonDao.count();
    }

    @Override
    public Integer getPersonLeaveCountByDeptIds(String deptIds) {
        // The department's records are loaded and counted; blank ids give 0.
        return StringUtils.isBlank(deptIds) ? 0 : getItemByDeptIds(StrUtil.strToList(deptIds)).size();
    }

    @Override
    public List<PersLeavePersonItem> findByPinsAndLeaveDate(String pins, Date startDate, Date endDate) {
        PersLeavePersonItem condition = new PersLeavePersonItem();
        condition.setInPersonPins(pins);
        condition.setBeginDate(startDate);
        condition.setEndDate(endDate);
        return getByCondition(condition);
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    public List<PersLeavePersonItem> getItemData(Class clazz, BaseItem condition, int pageIndex, int pageSize) {
        return persLeavePersonDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(condition), pageIndex, pageSize);
    }

    /**
     * Saves leave records by pin: a pin that has one is updated; a record without a department
     * gets the default one.
     */
    @Override
    public void handlerTransfer(List<PersLeavePersonItem> items) {
        // The default department is read once, before the loop, and may be null. In that case new
        // records keep their blank department.
        AuthDepartmentItem defaultDept = authDepartmentService.getDefautDept();
        for (PersLeavePersonItem item : items) {
            PersLeavePersonItem existing = getItemByPin(item.getPin());
            // A record with this pin is updated in place. The incoming id is always replaced, so
            // an id in the data never selects the row.
            item.setId(existing == null ? null : existing.getId());
            // Only new records get the default department.
            if (StringUtils.isBlank(item.getDeptId()) && existing == null && defaultDept != null) {
                item.setDeptId(defaultDept.getId()).setDeptCode(defaultDept.getCode()).setDeptName(defaultDept.getName());
            }
            saveItem(item);
        }
    }

    /**
     * An imported row of a person who is there makes him leave; the other rows are stored as
     * leave records. Each row needs its pin, leave date and leave type.
     */
    @Override
    public ZKResultMsg importExcel(List<PersLeavePersonItem> items) {
        List<PersLeavePersonItem> records = new ArrayList<>();
        for (PersLeavePersonItem item : items) {
            // A type given only as text is parsed when it is all digits, so "2" becomes 2. Other
            // text leaves the type null, and the row then fails the next check.
            if (item.getLeaveType() == null && StringUtils.isNumeric(item.getLeaveTypeString())) {
                item.setLeaveType(Integer.valueOf(item.getLeaveTypeString()));
            }
            if (StringUtils.isBlank(item.getPin()) || item.getLeaveDate() == null || item.getLeaveType() == null) {
                // Any incomplete row stops the whole import. The exception is unchecked, so the
                // class-level transaction rolls back the rows already handled.
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
            PersPersonItem person = persPersonService.getItemByPin(item.getPin());
            // A row whose pin belongs to a person makes that person leave, with the row supplying
            // the date, type and reason.
            if (person != null) {
                batchLeave(item, person.getId());
            } else {
                records.add(item);
            }
        }
        // Rows with unknown pins are saved together at the end, updating any record already held
        // for the pin.
        handlerTransfer(records);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<PersLeavePersonItem> protectPin(List<PersLeavePersonItem> items) {
        // Pins are replaced in the items themselves, and the same list is returned.
        items.forEach(item -> item.setPin(protectPinValue(item.getPin())));
        return items;
    }

    @Override
    public void buildCondition(String authUserFilter, PersLeavePersonItem item) {
        // A blank result adds no department limit and leaves the condition as it was.
        String deptIds = persPersonService.getDeptIdsByAuthFilter(authUserFilter);
        if (StringUtils.isNotBlank(deptIds)) {
            item.setInDeptId(deptIds);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Ids with no record are skipped, and the result is true whatever was found.
            persLeavePersonDao.findById(id).ifPresent(persLeavePersonDao::delete);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persLeavePersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * 脱敏: the first four digits of a pin become "*" (all of them when it has fewer), when the user
     * sees pins protected (pers:pin:encryptProp).
     */
    static String protectPinValue(String pin) {
        if (StringUtils.isBlank(pin) || !GridUtil.isNeedEncrypt("pers:pin:encryptProp")) {
            return pin;
        }
        StringBuilder masked = new StringBuilder(pin);
        // Only digits are counted and masked; other characters stay. "A12345" becomes "A****5",
        // and "12" becomes "**".
        for (int i = 0, digits = 0; i < masked.length() && digits < 4; i++) {
            if (Character.isDigit(masked.charAt(i))) {
                masked.setCharAt(i, '*');
                digits++;
            }
        }
        return masked.toString();
    }
}
