/*
 * Data access for AccZonePerson rows, which tie a person (by accPersonId and pin) and a department
 * to a zone: lists by zone or by sets of persons or pins, and counts per zone or per department
 * within a set of zones.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccZonePerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccZonePersonDao extends BaseDao<AccZonePerson, String> {

    List<AccZonePerson> findByZoneIdIn(Collection<String> zoneIds);

    List<AccZonePerson> findByZoneId(String zoneId);

    List<AccZonePerson> findByAccPersonIdIn(Collection<String> accPersonIds);

    List<AccZonePerson> findByPinIn(Collection<String> pins);

    long countByZoneId(String zoneId);

    long countByDeptIdAndZoneIdIn(String deptId, Collection<String> zoneIds);
}
