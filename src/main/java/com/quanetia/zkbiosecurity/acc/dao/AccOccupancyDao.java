/*
 * Finds occupancy settings by name, or by the zone or zones they are set on.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccOccupancy;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccOccupancyDao extends BaseDao<AccOccupancy, String> {

    /**
     * This is a single-result query, so more than one row with the name raises an error instead of
     * choosing one.
     */
    AccOccupancy findByName(String name);

    List<AccOccupancy> findByAccZone_Id(String zoneId);

    List<AccOccupancy> findByAccZone_IdIn(Collection<String> zoneIds);
}
