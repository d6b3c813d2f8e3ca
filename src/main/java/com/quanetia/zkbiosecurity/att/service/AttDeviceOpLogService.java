/*
 * Declares device operation log storage and queries on BaseService, plus handling of a log
 * identified by two serial strings.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttDeviceOpLogItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

public interface AttDeviceOpLogService extends BaseService {
    AttDeviceOpLogItem saveItem(AttDeviceOpLogItem item);

    List<AttDeviceOpLogItem> getByCondition(AttDeviceOpLogItem item);

    AttDeviceOpLogItem getItemById(String id);

    /**
     * The filter is a plain BaseItem rather than an AttDeviceOpLogItem, and the first parameter is
     * a bare String id.
     */
    Pager getItemsByAuthUserPage(String id, BaseItem baseDept, int pageSize, int pageIndex);

    void handlerAttDeviceOpLog(String opSn, String serialNum);

    List<AttDeviceOpLogItem> getItemData(Class clazz, AttDeviceOpLogItem attDeviceOpLogItem, int pageSize, int pageIndex);
}
