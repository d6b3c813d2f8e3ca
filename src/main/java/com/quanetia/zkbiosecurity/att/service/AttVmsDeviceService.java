/*
 * Declares lookups of video-management devices as AttVmsDeviceSelectItem values: one device by id,
 * a batch by a collection of ids, or a paged selection filtered by a condition item.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttVmsDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

/**
 * Unlike the two interfaces above, it does not extend BaseService.
 */
public interface AttVmsDeviceService {

    AttVmsDeviceSelectItem getVmsDeviceByDeviceId(String deviceId);

    /**
     * Accepts any Collection of device ids and returns the matches as a list.
     */
    List<AttVmsDeviceSelectItem> getVmsDeviceByDeviceIds(Collection<String> deviceIds);

    Pager getSelectVmsDevicePager(AttVmsDeviceSelectItem condition, int offset, int limit);
}
