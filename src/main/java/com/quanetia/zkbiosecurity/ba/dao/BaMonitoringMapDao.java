/*
 * Data access for BaMonitoringMap with String ids; findByAuthAreaId fetches the map of one area.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaMonitoringMap;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaMonitoringMapDao extends BaseDao<BaMonitoringMap, String> {

    BaMonitoringMap findByAuthAreaId(String authAreaId);
}
