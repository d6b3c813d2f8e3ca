/*
 * Finds combined-open door records by name, by door, or by the devices that own those doors, and
 * reads the highest business id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccCombOpenDoor;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccCombOpenDoorDao extends BaseDao<AccCombOpenDoor, String> {

    /**
     * Returns null when no record matches and fails when more than one shares the name.
     */
    AccCombOpenDoor findByName(String name);

    List<AccCombOpenDoor> findByAccDoor_IdIn(Collection<String> doorIds);

    /**
     * Follows accDoor and then device, matching on that device's id.
     */
    List<AccCombOpenDoor> findByAccDoor_Device_IdIn(Collection<String> deviceIds);

    /**
     * Null on an empty table.
     */
    @Query("SELECT MAX(t.businessId) FROM AccCombOpenDoor t")
    Long findMaxBusinessId();
}
