/*
 * The person edit, delete-check and leave hooks default to true for any input. Only delVmsPerson
 * is abstract and must be implemented.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.vms.vo.Vms4PersPersonItem;

public interface Vms4PersPersonService {
    // 编辑人员校验
    default Boolean editVmsPerson(Vms4PersPersonItem vmsPerson) {
        return true;
    }

    default Boolean checkDelPerson(String personIds) {
        return true;
    }

    // 删除人员处理
    void delVmsPerson(String personIds);

    default Boolean leaveVmsPerson(String personIds) {
        return true;
    }
}
