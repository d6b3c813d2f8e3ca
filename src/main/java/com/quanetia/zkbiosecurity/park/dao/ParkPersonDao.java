/*
 * Repository of ParkPerson entities, found by person pin or person id, or listed without
 * duplicates by a parking area reached through their authorisations' entrance areas.
 */
package com.quanetia.zkbiosecurity.park.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkPerson;

public interface ParkPersonDao extends BaseDao<ParkPerson, String> {

    ParkPerson findFirstByPersPersonPin(String persPersonPin);

    ParkPerson findByPersPersonId(String persPersonId);

    List<ParkPerson> findDistinctByParkAuthorizeSet_ParkEntranceAreaSet_ParkParkingArea_Id(String parkingAreaId);
}
