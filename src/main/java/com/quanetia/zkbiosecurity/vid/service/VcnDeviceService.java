/*
 * Declares a device lookup service on top of BaseService that resolves a map point ID to a device
 * ID, loads device items for a collection of IDs, and searches devices.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VcnDeviceItem;

import java.util.Collection;
import java.util.List;

public interface VcnDeviceService extends BaseService {

    /**
     * 根据地图点位ID获取点位对应监控设备
     *
     * @param mapId
     * @return
     */
    String getVcnIdByMapId(Integer mapId);

    /**
     * 根据ID集合查询设备
     *
     * @param ids
     * @return
     */
    List<VcnDeviceItem> findByIdIn(Collection<String> ids);

    /**
     * Returns the search result as one String rather than a list of VcnDeviceItem.
     */
    String searchDev();

}
