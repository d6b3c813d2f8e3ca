/*
 * Queries the links between door groups and doors, by a batch of groups, as a count for one group,
 * or as a test of one group-door pair.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDoorGroupDoor;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccDoorGroupDoorDao extends BaseDao<AccDoorGroupDoor, String> {

    List<AccDoorGroupDoor> findByAccDoorGroup_IdIn(Collection<String> groupIds);

    int countByAccDoorGroup_Id(String groupId);

    /**
     * True when that door is already linked to that group.
     */
    boolean existsByAccDoorGroup_IdAndAccDoor_Id(String groupId, String doorId);
}
