/*
 * Reads which doors belong to access levels, by level, by door, or by the door's device. It also
 * counts a level's doors in total or within given areas.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLevelDoor;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccLevelDoorDao extends BaseDao<AccLevelDoor, String> {

    List<AccLevelDoor> findByAccLevel_Id(String levelId);

    List<AccLevelDoor> findByAccLevel_IdIn(Collection<String> levelIds);

    List<AccLevelDoor> findByAccDoor_IdIn(Collection<String> doorIds);

    List<AccLevelDoor> findByAccLevel_IdAndAccDoor_IdIn(String levelId, Collection<String> doorIds);

    /**
     * Traverses accDoor.device.id, so it returns the level links of every door on those devices.
     */
    List<AccLevelDoor> findByAccDoor_Device_IdIn(Collection<String> deviceIds);

    long countByAccLevel_Id(String levelId);

    /**
     * Counts a level's doors whose device authAreaId is in areaIds. For example, level L has doors
     * on devices in areas A and B; with areaIds {A}, only the doors in A are counted.
     */
    long countByAccLevel_IdAndAccDoor_Device_AuthAreaIdIn(String levelId, Collection<String> areaIds);
}
