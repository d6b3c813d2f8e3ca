/*
 * Has the same operate, id-lookup and paged-filter shape as the aux output service, but for
 * VmsSelectDoorItem, and adds a lockdown-support lookup over door ids. Every default returns null,
 * so callers must handle null unless an implementation overrides the method.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsSelectDoorItem;

import java.util.List;

public interface VmsGetAccDoorService {
    default ZKResultMsg operate(String type, int opInterval, String doorId) {
        return null;
    }

    default List<VmsSelectDoorItem> getItemsById(List<String> doorIds) {
        return null;
    }

    default Pager getItemByAuthFilter(String sessionId, VmsSelectDoorItem condition, int pageNo, int size) {
        return null;
    }

    default List<VmsSelectDoorItem> getNotSupportLockdownDoors(List<String> doorIds) {
        return null;
    }
}
