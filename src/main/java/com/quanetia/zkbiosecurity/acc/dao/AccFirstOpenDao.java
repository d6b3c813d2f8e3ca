/*
 * Finds first-open settings by door or by the door's device, and counts the settings that use a
 * time segment.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccFirstOpen;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccFirstOpenDao extends BaseDao<AccFirstOpen, String> {

    List<AccFirstOpen> findByAccDoor_IdIn(Collection<String> doorIds);

    List<AccFirstOpen> findByAccDoor_Device_IdIn(Collection<String> deviceIds);

    /**
     * A nonzero count shows that the time segment is still referenced by some first-open setting.
     */
    long countByAccTimeSeg_Id(String timeSegId);
}
