/*
 * Data access for VisReason rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisReason;

public interface VisReasonDao extends BaseDao<VisReason, String> {
}
