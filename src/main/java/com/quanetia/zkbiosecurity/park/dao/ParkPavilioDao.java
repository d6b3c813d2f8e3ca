/*
 * Repository of ParkPavilio entities keyed by String ids; no added queries.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkPavilio;

public interface ParkPavilioDao extends BaseDao<ParkPavilio, String> {
}
