/*
 * Data access for BaTerminalAttribute entities with String ids; nothing added to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaTerminalAttribute;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaTerminalAttributeDao extends BaseDao<BaTerminalAttribute, String> {
}
