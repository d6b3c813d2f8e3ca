/*
 * Repository for positions on maps: all positions of a map, or the single position of one entity
 * on it.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsMapPos;

import java.util.List;

public interface IvsMapPosDao extends BaseDao<IvsMapPos, String> {

    List<IvsMapPos> findByMapId(String mapId);

    IvsMapPos findByMapIdAndEntityId(String mapId, String entityId);
}
