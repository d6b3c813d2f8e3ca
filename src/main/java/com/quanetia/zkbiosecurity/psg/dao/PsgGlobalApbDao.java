/*
 * Tells whether any global anti-passback already uses the given name.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGlobalApb;

public interface PsgGlobalApbDao extends BaseDao<PsgGlobalApb, String> {

    boolean existsByName(String name);
}
