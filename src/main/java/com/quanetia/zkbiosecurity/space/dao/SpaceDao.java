/*
 * Data access for Space entities by String id, using only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.space.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.space.model.Space;

public interface SpaceDao extends BaseDao<Space, String> {
}
