/*
 * Data access for VisReservation rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisReservation;

public interface VisReservationDao extends BaseDao<VisReservation, String> {
}
