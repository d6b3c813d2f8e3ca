/*
 * Data access for VisVisitorCommonLevel rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorCommonLevel;

public interface VisVisitorCommonLevelDao extends BaseDao<VisVisitorCommonLevel, String> {
}
