/*
 * Data access for map positions, finding one position by map id and entity id together.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisMapPos;

public interface SisMapPosDao extends BaseDao<SisMapPos, String> {
    SisMapPos findFirstBySisMapIdAndEntityId(String mapId, String entityId);
}
