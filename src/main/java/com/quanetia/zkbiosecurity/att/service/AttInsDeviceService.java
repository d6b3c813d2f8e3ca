/*
 * Declares lookups of selectable devices: by one id, by a collection of ids, and as a filtered
 * page of AttInsDeviceSelectItem.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttInsDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

public interface AttInsDeviceService {
    AttInsDeviceSelectItem getInsDeviceByDeviceId(String deviceId);

    /**
     * The batch form of the single lookup above; it takes any Collection and returns a List.
     */
    List<AttInsDeviceSelectItem> getInsDeviceByDeviceIds(Collection<String> deviceIds);

    Pager getSelectInsDevicePager(AttInsDeviceSelectItem selectItem, int pageNo, int pageSize);
}
