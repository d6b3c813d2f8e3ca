/*
 * Data access for board records, keyed by a string id.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthBoard;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AuthBoardDao extends BaseDao<AuthBoard, String> {
}
