/*
 * Declares paging of device operation log items limited to what a given user may see, saving a log
 * item, and a generic typed page fetch.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOpLogItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

public interface AccDeviceOpLogService extends BaseService{

    /**
     * Takes a page number rather than an offset, and the caller supplies the total.
     */
    Pager loadPagerByAuthFilter(String userId, AccDeviceOpLogItem item, int pageNo, int pageSize, long total);

    AccDeviceOpLogItem saveItem(AccDeviceOpLogItem accDeviceOpLogItem);

    <T> List<T> getItemData(Class<T> clazz, BaseItem item, int pageIndex, int pageSize);
}
