/*
 * Declares lookups that yield AttSelectDoorItem values: a paged query filtered by an item, and
 * single or bulk fetches keyed by device id or by serial number and door number.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

public interface AttAccDeviceService {
    Pager getSelectAccDevicePager(AttSelectDoorItem item, int pageSize, int pageIndex);

    AttSelectDoorItem getAccDeviceByDeviceId(String deviceId);

    AttSelectDoorItem getAccDeviceByDevSnAndDoorNo(String devSn, Short doorNo);

    List<AttSelectDoorItem> getAccDeviceByDeviceIds(Collection<String> deviceIds);
}
