/*
 * Finds person limits by exact name or by the zone they are bound to.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonLimit;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccPersonLimitDao extends BaseDao<AccPersonLimit, String> {

    AccPersonLimit findByName(String name);

    List<AccPersonLimit> findByAccZone_Id(String zoneId);
}
