/*
 * Data access for AccTimeZone, declaring nothing beyond what BaseDao provides.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccTimeZone;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccTimeZoneDao extends BaseDao<AccTimeZone, String> {
}
