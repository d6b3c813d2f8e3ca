/*
 * Declares the work order service: looking up, saving and deleting work orders by device, with
 * saving optionally taking an uploaded MultipartFile, resolving area names, area managers and area
 * ids from an auth filter, reading and setting a device entry per area and device id, and paging
 * items for listing and export. The interface only fixes the signatures.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderDeviceItem;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderItem;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderToOtherItem;

import java.util.List;
import java.util.Map;

import org.springframework.web.multipart.MultipartFile;

public interface SystemWorkOrderService extends BaseService {
    Map<String,String> findAreaName(List<String> areaIds);

    String getAreaIdsByAuthFilter(String authFilter);

    SystemWorkOrderItem getItemByDeviceId(String deviceId);

    List<SystemWorkOrderItem> getByCondition(SystemWorkOrderItem item);

    List<String> getAreaManager(String areaId);

    SystemWorkOrderDeviceItem getDeviceItemById(String areaId, String deviceId);

    /**
     * Unlike getDeviceItemById, this variant also takes an Integer status and returns the
     * resulting device item.
     */
    SystemWorkOrderDeviceItem setDeviceItemById(String areaId, String deviceId, Integer status);

    SystemWorkOrderItem saveItem(SystemWorkOrderItem vcmView, MultipartFile file);

    ZKResultMsg saveWorkOrder(SystemWorkOrderItem item, String userId, MultipartFile file);

    void deleteByDeviceId(String id);

    Boolean isOfficeExist();

    /**
     * Paging here and in getExportItemList is given as a start index plus page size, not as a page
     * number.
     */
    List<SystemWorkOrderItem> getItemData(String keyword, Class<SystemWorkOrderItem> itemClass, SystemWorkOrderItem workOrderItem, int opStartIndex, int opPageSize);

    void deleteSystemMessageByDeviceId(String deviceId);

    List<SystemWorkOrderToOtherItem> getExportItemList(SystemWorkOrderToOtherItem filter, int opStartIndex, int opPageSize);
}
