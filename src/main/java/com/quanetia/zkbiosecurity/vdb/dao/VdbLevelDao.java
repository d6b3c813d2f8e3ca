/*
 * Data access for VdbLevel, adding a lookup of the first level with a given name.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbLevel;

public interface VdbLevelDao extends BaseDao<VdbLevel, String> {

    VdbLevel findFirstByName(String name);
}
