/*
 * Linkage records, with one lookup by name on top of the inherited base operations.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidLinkage;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BolidLinkageDao extends BaseDao<BolidLinkage, String> {

    BolidLinkage findByName(String name);
}
