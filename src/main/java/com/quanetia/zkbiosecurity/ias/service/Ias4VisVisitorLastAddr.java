/*
 * Declares a service that saves a visitor's last-address item and looks one up by attPassItemId.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.Ias4VisVisitorLastAddrItem;

public interface Ias4VisVisitorLastAddr{
	
    void saveVisLastAddr(Ias4VisVisitorLastAddrItem lastAddrItem);

    ZKResultMsg getVisVisitorItemByCondition(String attPassItemId);
}
