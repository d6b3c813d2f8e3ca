/*
 * Persistence for patrol groups, with string keys and only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolGroup;

public interface PatrolGroupDao extends BaseDao<PatrolGroup, String> {
}
