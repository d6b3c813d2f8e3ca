/*
 * Reads person-limit zone rows by name, by zone, by zone set, or by owning person limit, through
 * the accZone and accPersonLimit references.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonLimitZone;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccPersonLimitZoneDao extends BaseDao<AccPersonLimitZone, String> {

    /**
     * This is a single-result query, so a duplicated name raises an error.
     */
    AccPersonLimitZone findByName(String name);

    List<AccPersonLimitZone> findByAccZone_Id(String zoneId);

    List<AccPersonLimitZone> findByAccZone_IdIn(Collection<String> zoneIds);

    List<AccPersonLimitZone> findByAccPersonLimit_Id(String personLimitId);
}
