/*
 * Data access for the rows that link reservations to services: reads the rows of a set of
 * reservations, and deletes rows by reservation ids or service ids.
 */
package com.quanetia.zkbiosecurity.space.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.space.model.SpaceReservationServiceRelation;

import java.util.Collection;
import java.util.List;

public interface SpaceReservationServiceRelationDao extends BaseDao<SpaceReservationServiceRelation, String> {

    List<SpaceReservationServiceRelation> findByReservationIdIn(Collection<String> reservationIds);

    void deleteByReservationIdIn(Collection<String> reservationIds);

    void deleteByServiceIdIn(Collection<String> serviceIds);
}
