/*
 * Persistence for terminal attributes, using only operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneTerminalAttr;

public interface EneTerminalAttrDao extends BaseDao<EneTerminalAttr, String> {
}
