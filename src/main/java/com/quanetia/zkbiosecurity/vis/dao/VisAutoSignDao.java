/*
 * Data access for VisAutoSign rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisAutoSign;

public interface VisAutoSignDao extends BaseDao<VisAutoSign, String> {
}
