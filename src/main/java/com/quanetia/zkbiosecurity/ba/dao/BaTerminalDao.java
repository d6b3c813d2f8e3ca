/*
 * Data access for BaTerminal entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaTerminal;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaTerminalDao extends BaseDao<BaTerminal, String> {
}
