/*
 * Repository of ParkShiftDefinition entities, found by name or listed by the id of their booth
 * (ParkPavilio).
 */
package com.quanetia.zkbiosecurity.park.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkShiftDefinition;

public interface ParkShiftDefinitionDao extends BaseDao<ParkShiftDefinition, String> {

    ParkShiftDefinition findByName(String name);

    List<ParkShiftDefinition> findByParkPavilio_Id(String pavilioId);
}
