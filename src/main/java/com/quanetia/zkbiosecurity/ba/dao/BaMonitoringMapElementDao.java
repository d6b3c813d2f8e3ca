/*
 * Data access for BaMonitoringMapElement entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaMonitoringMapElement;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaMonitoringMapElementDao extends BaseDao<BaMonitoringMapElement, String> {
}
