package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttPersonDao;
import com.quanetia.zkbiosecurity.att.model.AttPerson;
import com.quanetia.zkbiosecurity.att.service.Att4PersPersonService;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.att.vo.Att4PersPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttAreaPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttPers4PersLeaveItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What attendance does when pers changes its persons: the attendance person follows the person of
 * pers (pin, name, department, hire date), keeps its own values and its areas, and the devices of
 * its areas are given it again.
 */
@Service
@Transactional
public class Att4PersPersonServiceImpl implements Att4PersPersonService {

    @Autowired
    private AttPersonDao attPersonDao;
    @Autowired
    private AttPersonServiceImpl attPersonServiceImpl;
    @Autowired
    private AttAreaPersonService attAreaPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersPersonCacheService persPersonCacheService;

    /**
     * Saves the attendance person of the person. A new one attends, as a plain user with the default
     * verify mode, in the root area unless areas are given; the values not given stay as they are.
     * Its areas become those given (areaIds, when not null).
     */
    @Override
    public Boolean editAttPerson(Att4PersPersonItem item) {
        AttPerson person = StringUtils.isBlank(item.getPersonId()) ? null : attPersonDao.findFirstByPersonId(item.getPersonId());
        if (person == null && StringUtils.isNotBlank(item.getPersonPin())) {
            person = attPersonDao.findFirstByPersonPin(item.getPersonPin());
        }
        boolean isNew = person == null;
        if (isNew) {
            person = new AttPerson().setIsAttendance(true).setPerDevAuth((short)0).setVerifyMode((short)0);
        }
        if (StringUtils.isNotBlank(item.getDeptId()) && StringUtils.isBlank(item.getDeptCode())) {
            AuthDepartmentItem dept = authDepartmentService.getItemById(item.getDeptId());
            if (dept != null) {
                item.setDeptCode(dept.getCode()).setDeptName(dept.getName());
            }
        }
        person.setPersonId(StringUtils.defaultIfBlank(item.getPersonId(), person.getPersonId()))
            .setPersonPin(StringUtils.defaultIfBlank(item.getPersonPin(), person.getPersonPin()))
            .setPersonName(item.getPersonName() != null ? item.getPersonName() : person.getPersonName())
            .setPersonLastName(item.getPersonName() != null ? item.getPersonLastName() : person.getPersonLastName())
            .setDeptId(StringUtils.defaultIfBlank(item.getDeptId(), person.getDeptId()))
            .setDeptCode(StringUtils.defaultIfBlank(item.getDeptCode(), person.getDeptCode()))
            .setDeptName(StringUtils.defaultIfBlank(item.getDeptName(), person.getDeptName()))
            .setHireDate(item.getHireDate() != null ? item.getHireDate() : person.getHireDate());
        if (item.getIsAttendance() != null) {
            person.setIsAttendance(item.getIsAttendance());
        }
        if (item.getPerDevAuth() != null) {
            person.setPerDevAuth(item.getPerDevAuth());
        }
        if (item.getVerifyMode() != null) {
            person.setVerifyMode(item.getVerifyMode());
        }
        attPersonDao.save(person);
        attPersonServiceImpl.updatePersonCacheExtParams(attPersonServiceImpl.toItem(person));
        String areaIds = item.getAreaIds() != null ? item.getAreaIds() : isNew ? attAreaPersonService.getRootAreaId() : null;
        if (areaIds != null && StringUtils.isNotBlank(person.getPersonId())) {
            setAreas(person.getPersonId(), StrUtil.strToList(areaIds));
        }
        if (StringUtils.isNotBlank(person.getPersonId())) {
            attPersonServiceImpl.setPersonsToDevices(Collections.singletonList(person.getPersonId()));
        }
        return true;
    }

    /**
     * Puts the person into those areas alone: the areas he leaves take him off their devices.
     */
    private void setAreas(String personId, List<String> areaIds) {
        List<AttAreaPersonItem> current = attAreaPersonService.getAreaPersonByPersonIds(Collections.singletonList(personId));
        String removed = current.stream().filter(areaPerson -> !areaIds.contains(areaPerson.getAreaId()))
            .map(AttAreaPersonItem::getId).collect(Collectors.joining(","));
        if (StringUtils.isNotBlank(removed)) {
            attAreaPersonService.deleteByIds(removed);
        }
        List<String> kept = current.stream().map(AttAreaPersonItem::getAreaId).collect(Collectors.toList());
        areaIds.stream().filter(areaId -> !kept.contains(areaId)).distinct()
            .forEach(areaId -> attAreaPersonService.addPerson(personId, areaId, "-1"));
    }

    /**
     * Attendance keeps nothing that stops a person from being deleted.
     */
    @Override
    public Boolean checkDelPerson(String personPin) {
        return true;
    }

    /**
     * The person leaves his areas (and their devices) and attendance forgets him.
     */
    @Override
    public void delAttPerson(String personPin) {
        AttPerson person = StringUtils.isBlank(personPin) ? null : attPersonDao.findFirstByPersonPin(personPin);
        if (person == null) {
            return;
        }
        leaveAreas(person);
        attPersonDao.delete(person);
        persPersonCacheService.updatePersonCacheExtParamsMap(personPin,
            Collections.singletonMap(AttPersonServiceImpl.MODULE, Collections.emptyMap()));
    }

    /**
     * A person who leaves is taken off the devices; what he did stays for the calculation (pers
     * keeps whether he attends and his group with his leaving).
     */
    @Override
    public Boolean leaveAttPerson(String pin) {
        AttPerson person = StringUtils.isBlank(pin) ? null : attPersonDao.findFirstByPersonPin(pin);
        if (person != null) {
            leaveAreas(person);
        }
        return true;
    }

    private void leaveAreas(AttPerson person) {
        if (StringUtils.isBlank(person.getPersonId())) {
            return;
        }
        String areaPersonIds = attAreaPersonService.getAreaPersonByPersonIds(Collections.singletonList(person.getPersonId())).stream()
            .map(AttAreaPersonItem::getId).collect(Collectors.joining(","));
        if (StringUtils.isNotBlank(areaPersonIds)) {
            attAreaPersonService.deleteByIds(areaPersonIds);
        }
    }

    /**
     * @return by pin, whether each person attends and his group, for the leaving of the persons
     */
    @Override
    public Map<String, AttPers4PersLeaveItem> getAttPersonGroupId(String personPins) {
        Map<String, AttPers4PersLeaveItem> groups = new LinkedHashMap<>();
        if (StringUtils.isNotBlank(personPins)) {
            attPersonDao.findByPersonPinIn(StrUtil.strToList(personPins)).forEach(person -> groups.put(person.getPersonPin(),
                new AttPers4PersLeaveItem().setIsAttendance(person.getIsAttendance()).setGroupId(person.getGroupId())));
        }
        return groups;
    }

    @Override
    public void batchDeptChange(List<String> personIdList, String deptId) {
        AuthDepartmentItem dept = StringUtils.isBlank(deptId) ? null : authDepartmentService.getItemById(deptId);
        if (dept == null || personIdList == null || personIdList.isEmpty()) {
            return;
        }
        for (AttPerson person : attPersonDao.findByPersonIdIn(personIdList)) {
            attPersonDao.save(person.setDeptId(dept.getId()).setDeptCode(dept.getCode()).setDeptName(dept.getName()));
        }
    }

    @Override
    public void batchPerson(List<Att4PersPersonItem> personItems) {
        personItems.forEach(this::editAttPerson);
    }

    /**
     * @return the persons of pers in the departments
     */
    @Override
    public List<Att4PersPersonItem> getPersPersonByDeptIds(List<String> deptIds) {
        List<Att4PersPersonItem> items = new ArrayList<>();
        if (deptIds == null || deptIds.isEmpty()) {
            return items;
        }
        for (PersPersonItem person : persPersonService.getPersPersonByDeptIds(deptIds)) {
            items.add(toAttItem(person));
        }
        return items;
    }

    /**
     * @return the attendance person of pers's person, as pers saved it
     */
    public Att4PersPersonItem toAttItem(PersPersonItem person) {
        return new Att4PersPersonItem().setPersonId(person.getId()).setPersonPin(person.getPin()).setPersonName(person.getName())
            .setPersonLastName(person.getLastName()).setDeptId(person.getDeptId()).setDeptCode(person.getDeptCode())
            .setDeptName(person.getDeptName()).setHireDate(person.getHireDate());
    }

    /**
     * @return what attendance keeps of the person (isAttendance, perDevAuth, verifyMode, groupId and
     *         the ids of his areas, areaIds), as text
     */
    @Override
    public Map<String, String> getAttPersonExtParam(String personPin) {
        Map<String, String> params = new HashMap<>();
        AttPerson person = StringUtils.isBlank(personPin) ? null : attPersonDao.findFirstByPersonPin(personPin);
        if (person != null) {
            params.put("isAttendance", Objects.toString(person.getIsAttendance(), null));
            params.put("perDevAuth", Objects.toString(person.getPerDevAuth(), null));
            params.put("verifyMode", Objects.toString(person.getVerifyMode(), null));
            params.put("groupId", person.getGroupId());
            params.put("areaIds", attAreaPersonService.getAreaIdsByPersonId(person.getPersonId()));
        }
        return params;
    }

    @Override
    public void reIssuePersonInfo(String personPin) {
        AttPerson person = StringUtils.isBlank(personPin) ? null : attPersonDao.findFirstByPersonPin(personPin);
        if (person != null && StringUtils.isNotBlank(person.getPersonId())) {
            attPersonServiceImpl.setPersonsToDevices(Collections.singletonList(person.getPersonId()));
        }
    }
}
