/*
 * Map-position data access by String id: finds one entity's position on one map by type and id, or
 * an entity's first position on any map.
 */
package com.quanetia.zkbiosecurity.isp.integration.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationMapPos;

public interface IspIntegrationMapPosDao extends BaseDao<IspIntegrationMapPos, String> {

    IspIntegrationMapPos findByIspIntegrationMap_IdAndEntityTypeAndEntityId(String mapId, String entityType, String entityId);

    IspIntegrationMapPos findFirstByEntityId(String entityId);
}
