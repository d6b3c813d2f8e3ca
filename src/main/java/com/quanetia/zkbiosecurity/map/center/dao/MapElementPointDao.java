/*
 * Data access for element points keyed by String id, relying only on the inherited base
 * operations.
 */
package com.quanetia.zkbiosecurity.map.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.map.center.model.MapElementPoint;

public interface MapElementPointDao extends BaseDao<MapElementPoint, String> {
}
