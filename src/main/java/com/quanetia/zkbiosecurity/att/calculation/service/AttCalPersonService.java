package com.quanetia.zkbiosecurity.att.calculation.service;

import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;

import java.util.Collection;
import java.util.List;

/**
 * Counts and lists persons and leave persons, either all of them or by department IDs. Leave
 * persons come back as PersLeavePersonItem, not AttPersonItem. getfilterPersonPinList takes
 * departments as one string.
 */
public interface AttCalPersonService {

    Integer getAllPersonCount();

    Integer getAllPersonLeaveCount();
    Integer getPersonCountByDeptIds(Collection<String> deptIds);

    Integer getPersonLeaveCountByDeptIds(Collection<String> deptIds);

    List<AttPersonItem> getAllSimpleAttPersonItem();

    List<AttPersonItem> getSimpleAttPersonItemByDeptIds(Collection<String> deptIds);

    List<AttPersonItem> getSimpleAttPersonItemByPersonIds(Collection<String> personIds);

    List<PersLeavePersonItem> getSimpleLeavePersonItemByDeptIds(Collection<String> deptIds);

    List<PersLeavePersonItem> getAllSimpleLeavePersonItem();

    List<String> getfilterPersonPinList(String deptIds, String computeToken);

    AttPersonItem getSimpleItemByPersonPin(String personPin);
}
