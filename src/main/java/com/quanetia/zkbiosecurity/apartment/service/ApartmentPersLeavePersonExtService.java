/*
 * Declares batch leave handling for persons, taking shared leave parameters plus a persons string
 * and returning a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;

public interface ApartmentPersLeavePersonExtService {

    /**
     * 批量离职
     * @return
     */
    ZKResultMsg batchLeave(PersLeavePersonItem leavePersonParams,String persons);

}
