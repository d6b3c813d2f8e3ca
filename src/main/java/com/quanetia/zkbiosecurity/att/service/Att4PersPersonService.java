/*
 * Declares person operations: editing, deletion with a separate check, leave, department moves,
 * batch updates, and lookups by pin or by department ids. Only singleAttSystem has a body; every
 * other method must be implemented.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4PersPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttPers4PersLeaveItem;

import java.util.List;
import java.util.Map;

public interface Att4PersPersonService {
    Boolean editAttPerson(Att4PersPersonItem persPersonItem);
    
    Boolean checkDelPerson(String personPin);
    
    void delAttPerson(String personPin);

    Boolean leaveAttPerson(String pin);

    /**
     * Takes the pins as one String and returns items keyed by String.
     */
    Map<String, AttPers4PersLeaveItem> getAttPersonGroupId(String personPins);

    void batchDeptChange(List<String> personIdList, String deptId);

    void batchPerson(List<Att4PersPersonItem> personItems);

    List<Att4PersPersonItem> getPersPersonByDeptIds(List<String> deptIds);

    Map<String, String> getAttPersonExtParam(String personPin);

    void reIssuePersonInfo(String personPin);

    //考勤是否是单点登录独立部署，默认false非单点独立
    default Boolean singleAttSystem(){
        return false;
    }
}
