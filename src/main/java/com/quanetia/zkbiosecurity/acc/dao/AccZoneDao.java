/*
 * Data access for AccZone, with single-row lookups by code and by name; each fails if more than
 * one zone matches.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccZone;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccZoneDao extends BaseDao<AccZone, String> {

    AccZone findByCode(String code);

    AccZone findByName(String name);
}
