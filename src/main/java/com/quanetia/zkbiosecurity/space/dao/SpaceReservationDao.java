/*
 * Data access for space reservations, adding a lookup of the first reservation whose
 * microsoft365WebLink matches the given value.
 */
package com.quanetia.zkbiosecurity.space.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.space.model.SpaceReservation;

public interface SpaceReservationDao extends BaseDao<SpaceReservation, String> {

    SpaceReservation findFirstByMicrosoft365WebLink(String microsoft365WebLink);
}
