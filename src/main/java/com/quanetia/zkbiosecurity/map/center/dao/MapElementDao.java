/*
 * Data access for map elements with String ids, plus a lookup of every element that places a given
 * entity.
 */
package com.quanetia.zkbiosecurity.map.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.map.center.model.MapElement;

import java.util.List;

public interface MapElementDao extends BaseDao<MapElement, String> {

    List<MapElement> findByEntityId(String entityId);
}
