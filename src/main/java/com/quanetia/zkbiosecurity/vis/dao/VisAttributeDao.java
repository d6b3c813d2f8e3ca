/*
 * Data access for VisAttribute rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisAttribute;

public interface VisAttributeDao extends BaseDao<VisAttribute, String> {
}
