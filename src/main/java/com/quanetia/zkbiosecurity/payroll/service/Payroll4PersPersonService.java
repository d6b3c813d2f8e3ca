/*
 * Declares payroll person operations with no implementation here. Edit, delete check and leave
 * return Boolean; delete and batch department change return nothing; a lookup returns person items
 * for department IDs.
 */
package com.quanetia.zkbiosecurity.payroll.service;

import com.quanetia.zkbiosecurity.payroll.vo.Payroll4PersPersonItem;

import java.util.List;

public interface Payroll4PersPersonService {

    Boolean editPayrollPerson(Payroll4PersPersonItem item);

    Boolean checkDelPerson(String personIds);

    void delPayrollPerson(String personId);

    Boolean leavePayrollPerson(String personId);

    void batchDeptChange(List<String> personIds, String deptId);

    List<Payroll4PersPersonItem> getPersPersonByDeptIds(List<String> deptIds);

}
