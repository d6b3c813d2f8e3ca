/*
 * Data access for maps keyed by String id, plus a lookup by map name that the map service uses to
 * test whether a name is free.
 */
package com.quanetia.zkbiosecurity.map.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.map.center.model.MapMap;

import java.util.List;

public interface MapMapDao extends BaseDao<MapMap, String> {

    List<MapMap> findByName(String name);
}
