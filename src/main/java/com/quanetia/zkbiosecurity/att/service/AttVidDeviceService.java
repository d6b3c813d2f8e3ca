/*
 * Looks up video devices as selection items, for one device id or a collection of ids, and pages
 * them for selection.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttVidDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

/**
 * Does not extend BaseService, unlike most service interfaces in this package.
 */
public interface AttVidDeviceService {
    List<AttVidDeviceSelectItem> getVidDeviceByDeviceIds(Collection<String> deviceIds);

    AttVidDeviceSelectItem getVidDeviceByDeviceId(String value);

    Pager getSelectVidDevicePager(AttVidDeviceSelectItem item, int page, int limit);
}
