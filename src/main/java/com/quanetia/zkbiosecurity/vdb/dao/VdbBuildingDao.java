/*
 * Data access for VdbBuilding: finds the building whose initFlag is true, or finds one by name.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbBuilding;

public interface VdbBuildingDao extends BaseDao<VdbBuilding, String> {

    VdbBuilding findFirstByInitFlagTrue();

    VdbBuilding findFirstByName(String name);
}
