/*
 * Data access for VdbShortKey, adding a lookup of the first short key with a given name.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbShortKey;

public interface VdbShortKeyDao extends BaseDao<VdbShortKey, String> {

    VdbShortKey findFirstByName(String name);
}
