/*
 * Declares the integration device contract: saving and finding EleIntegrationDeviceItem records by
 * id, condition or serial number, a paged listing filtered by user id, a paged picker of
 * selectable devices, and a bulk add of a list of devices.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleIntegrationDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectDeviceItem;

import java.util.List;

/**
 * 集成设备
 */
public interface EleIntegrationDeviceService extends BaseService {

    List<EleIntegrationDeviceItem> getByCondition(EleIntegrationDeviceItem item);

    EleIntegrationDeviceItem getItemById(String id);

    EleIntegrationDeviceItem saveItem(EleIntegrationDeviceItem integrationDeviceItem);

    Pager loadPagerByAuthFilter(String userId, EleIntegrationDeviceItem item, int pageIndex, int pageSize);

    Pager getSelectDeviceList(String userId, EleSelectDeviceItem item, int pageIndex, int pageSize);

    void addIntegrationDevice(List<EleIntegrationDeviceItem> integrationDeviceList);

    /**
     * Returns a list for one serial number, whereas getItemBySn returns a single item.
     */
    List<EleIntegrationDeviceItem> getItemsByDeviceSn(String deviceSn);

    EleIntegrationDeviceItem getItemBySn(String sn);
}
