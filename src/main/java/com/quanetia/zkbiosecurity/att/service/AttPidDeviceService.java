/*
 * Declares lookups of AttPidDeviceSelectItem rows: a paged selection returning a Pager, and
 * fetches by one device id or by a collection of them.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttPidDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

public interface AttPidDeviceService {

    /**
     * 分页查询(弹窗)
     *
     * @param item
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager getSelectPidDevicePager(AttPidDeviceSelectItem item, int pageIndex, int pageSize);


    AttPidDeviceSelectItem getPidDeviceByDeviceId(String deviceId);

    List<AttPidDeviceSelectItem> getPidDeviceByDeviceIds(Collection<String> deviceId);

}
