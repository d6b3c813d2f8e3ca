/*
 * Reads the door entries of global interlock groups by group or by door set, or counts them per
 * group.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockDoor;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccGlobalInterlockDoorDao extends BaseDao<AccGlobalInterlockDoor, String> {

    List<AccGlobalInterlockDoor> findByAccGlobalInterlockGroup_Id(String groupId);

    List<AccGlobalInterlockDoor> findByDoorIdIn(Collection<String> doorIds);

    /**
     * Returns only the number of a group's doors, without loading the rows.
     */
    long countByAccGlobalInterlockGroup_Id(String groupId);
}
