/*
 * Data access for VisPlace rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisPlace;

public interface VisPlaceDao extends BaseDao<VisPlace, String> {
}
