/*
 * Persists AttNode rows by String id, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttNode;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttNodeDao extends BaseDao<AttNode, String> {
}
