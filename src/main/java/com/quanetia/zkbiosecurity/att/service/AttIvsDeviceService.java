/*
 * Declares lookups of selectable devices by one id, by a collection of ids and as a filtered page,
 * plus a tree of parent-device items for a given device type.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttIvsDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.Att4IvsParentDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

public interface AttIvsDeviceService {
    AttIvsDeviceSelectItem getIvsDeviceByDeviceId(String deviceId);

    List<AttIvsDeviceSelectItem> getIvsDeviceByDeviceIds(Collection<String> deviceIds);

    Pager getSelectIvsDevicePager(AttIvsDeviceSelectItem selectItem, int pageNo, int pageSize);

    /**
     * The device type is a plain String, and the tree's nodes come back as a flat List of
     * Att4IvsParentDeviceItem.
     */
    List<Att4IvsParentDeviceItem> getDeviceTree(String deviceType);
}
