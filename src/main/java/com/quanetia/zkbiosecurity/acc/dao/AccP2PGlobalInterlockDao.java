/*
 * Lists the AccP2PGlobalInterlock rows of one global interlock, matched on globalInterLockId
 * exactly as that property is named.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccP2PGlobalInterlock;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccP2PGlobalInterlockDao extends BaseDao<AccP2PGlobalInterlock, String> {

    List<AccP2PGlobalInterlock> findByGlobalInterLockId(String globalInterLockId);
}
