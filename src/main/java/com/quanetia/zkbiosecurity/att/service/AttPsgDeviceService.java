/*
 * Declares a paged selection of AttPsgDeviceSelectItem rows and a batch fetch of those rows by a
 * collection of device ids.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttPsgDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

public interface AttPsgDeviceService {

    /**
     * 分页查询
     *
     * @return
     */
    Pager getSelectPsgDevicePager(AttPsgDeviceSelectItem item, int pageIndex, int pageSize);


    List<AttPsgDeviceSelectItem> getPsgDeviceByDeviceIds(Collection<String> devIds);

}
