/*
 * Data access for VdbUnit: finds a building's unit with initFlag true, looks units up by name,
 * checks whether any unit belongs to given buildings, and deletes a building's units.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import java.util.Collection;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbUnit;

public interface VdbUnitDao extends BaseDao<VdbUnit, String> {

    VdbUnit findFirstByVdbBuildingIdAndInitFlagTrue(String vdbBuildingId);

    VdbUnit findFirstByName(String name);

    boolean existsByVdbBuildingIdIn(Collection<String> vdbBuildingIds);

    void deleteByVdbBuildingId(String vdbBuildingId);
}
