package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.ins.dao.InsPersonDao;
import com.quanetia.zkbiosecurity.ins.model.InsPerson;
import com.quanetia.zkbiosecurity.ins.service.Ins4PersPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.vo.Ins4PersPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the business centre does when pers changes its persons: a person of the business centre follows
 * the person of pers (pin, name, department) and the devices of his areas are given him again.
 */
@Service
@Transactional
public class Ins4PersPersonServiceImpl implements Ins4PersPersonService {

    @Autowired
    private InsPersonDao insPersonDao;
    @Autowired
    private InsPersonExtServiceImpl insPersonExtServiceImpl;
    @Autowired
    private InsPersonService insPersonService;
    @Autowired
    private InsAreaPersonService insAreaPersonService;
    @Autowired
    private InsDeviceServiceImpl insDeviceServiceImpl;
    @Autowired
    private AuthDepartmentService authDepartmentService;

    /**
     * @return whether the person is one of the business centre (only those are kept and given again)
     */
    @Override
    public Boolean editInsPerson(Ins4PersPersonItem person) {
        if (StringUtils.isBlank(person.getPersonId()) || insPersonDao.findFirstByPersonId(person.getPersonId()) == null) {
            return false;
        }
        insPersonService.saveItem(new InsPersonItem().setPersonId(person.getPersonId()).setCategory(person.getCategory()));
        reIssuePersonInfo(person.getPersonId());
        return true;
    }

    /**
     * The person leaves the areas and the persons of the business centre, as a person deleted in pers.
     */
    @Override
    public void delInsPerson(String personPin) {
        InsPerson person = StringUtils.isBlank(personPin) ? null : insPersonDao.findFirstByPersonPin(personPin);
        if (person != null) {
            insPersonExtServiceImpl.delPersonExt(person.getPersonId());
        }
    }

    @Override
    public void batchPerson(List<Ins4PersPersonItem> list) {
        list.forEach(this::editInsPerson);
    }

    /**
     * @return the category and the areas (areaIds) of the person
     */
    @Override
    public Map<String, String> getInsPersonExtParam(String personPin) {
        Map<String, String> params = new HashMap<>();
        InsPerson person = StringUtils.isBlank(personPin) ? null : insPersonDao.findFirstByPersonPin(personPin);
        if (person != null) {
            params.put("category", person.getCategory());
            params.put("areaIds", insAreaPersonService.getAreaIdsByPersonId(person.getPersonId()));
        }
        return params;
    }

    @Override
    public void batchDeptChange(List<String> userIdList, String deptId) {
        AuthDepartmentItem dept = StringUtils.isBlank(deptId) ? null : authDepartmentService.getItemById(deptId);
        for (String personId : dept == null ? List.<String>of() : userIdList) {
            InsPerson person = insPersonDao.findFirstByPersonId(personId);
            if (person != null) {
                insPersonDao.save(person.setDeptId(dept.getId()).setDeptCode(dept.getCode()).setDeptName(dept.getName()));
            }
        }
    }

    /**
     * The devices of the person's (userId: his id in pers) areas take him again.
     */
    @Override
    public void reIssuePersonInfo(String userId) {
        insDeviceServiceImpl.setPersonToDevices(userId);
    }
}
