/*
 * Declares queries over device-extension link records on top of BaseService: matching by an
 * example item, fetching by a String of device ids, deleting every link of one device, and paging
 * device contacts through an areaIds filter.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceContactItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceExtensionItem;

import java.util.List;

public interface VdbDeviceExtensionService extends BaseService{
    List<VdbDeviceExtensionItem> getByCondition(VdbDeviceExtensionItem condition);

    List<VdbDeviceExtensionItem> getItemsByDevIds(String devIds);

    void deleteByVdbDeviceId(String vdbId);

    Pager getDevContactPagerByAuthFilter(String areaIds,VdbDeviceContactItem vdbDeviceContactItem, int pageNo, int pageSize);
}
