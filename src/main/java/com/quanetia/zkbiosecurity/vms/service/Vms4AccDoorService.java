/*
 * Declares one abstract door operation taking three strings and returning a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface Vms4AccDoorService {
    ZKResultMsg operateDoorByReaderIds(String doorIds, String operateType, String operateResult);
}
