/*
 * Data access for DefenceMusterPoint entities with String ids. Every operation comes from BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPoint;

public interface DefenceMusterPointDao extends BaseDao<DefenceMusterPoint, String> {
}
