/*
 * Reads person assignments to person-limit zones by zone, by zone set, by person set, or by zone
 * with persons.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonPersonLimitZone;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccPersonPersonLimitZoneDao extends BaseDao<AccPersonPersonLimitZone, String> {

    List<AccPersonPersonLimitZone> findByAccPersonLimitZoneId(String accPersonLimitZoneId);

    /**
     * Returns only that zone's rows whose person is among persPersonIds.
     */
    List<AccPersonPersonLimitZone> findByAccPersonLimitZoneIdAndPersPersonIdIn(String accPersonLimitZoneId, Collection<String> persPersonIds);

    List<AccPersonPersonLimitZone> findByPersPersonIdIn(Collection<String> persPersonIds);

    /**
     * Batch form for many zones, avoiding one query per zone.
     */
    List<AccPersonPersonLimitZone> findByAccPersonLimitZoneIdIn(Collection<String> accPersonLimitZoneIds);
}
