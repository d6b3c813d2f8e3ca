/*
 * Finds one global linkage by its exact name, or null when none matches.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGlobalLinkage;

public interface PsgGlobalLinkageDao extends BaseDao<PsgGlobalLinkage, String> {

    PsgGlobalLinkage findByName(String name);
}
