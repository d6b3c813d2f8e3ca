/*
 * Tells whether an occupancy limit with the given name already exists.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgOccupancy;

public interface PsgOccupancyDao extends BaseDao<PsgOccupancy, String> {

    boolean existsByName(String name);
}
