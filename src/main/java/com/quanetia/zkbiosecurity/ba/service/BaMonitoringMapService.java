/*
 * Monitoring map contract: finds a BaMonitoringMapItem by map id or area id, queries and saves
 * maps, saves map elements with coordinates, and answers two boolean display checks.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapItem;

import java.util.List;

public interface BaMonitoringMapService {
    List<BaMonitoringMapItem> getByCondition(BaMonitoringMapItem baMonitoringMapItem);

    BaMonitoringMapItem findItemByMapId(String mapId);

    BaMonitoringMapItem findItemByAreaId(String areaId);

    void saveItem(BaMonitoringMapItem monitoringMapItem);

    void saveMapElement(String params, Double x, Double y, String mapId);

    boolean showAddVid();

    boolean showAddAcc();

    void addElement(String ids, Double x, String type, String mapId, String parentId, String areaId);
}
