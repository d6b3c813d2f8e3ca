/*
 * Looks up global APB entries by name, or by the zone or zones they cover.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalApb;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccGlobalApbDao extends BaseDao<AccGlobalApb, String> {

    /**
     * This is a single-result query, so more than one row with the name fails instead of returning
     * one of them.
     */
    AccGlobalApb findByName(String name);

    List<AccGlobalApb> findByAccZone_Id(String zoneId);

    List<AccGlobalApb> findByAccZone_IdIn(Collection<String> zoneIds);
}
