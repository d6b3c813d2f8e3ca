/*
 * Lists the AccP2PGlobalApb rows of one global APB, matched on globalApbId.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccP2PGlobalApb;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccP2PGlobalApbDao extends BaseDao<AccP2PGlobalApb, String> {

    List<AccP2PGlobalApb> findByGlobalApbId(String globalApbId);
}
