/*
 * Persistence for terminals, using only operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneTerminal;

public interface EneTerminalDao extends BaseDao<EneTerminal, String> {
}
