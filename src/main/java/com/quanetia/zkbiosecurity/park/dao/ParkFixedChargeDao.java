/*
 * Repository of ParkFixedCharge entities, looked up by name or listed by the id of their car type.
 */
package com.quanetia.zkbiosecurity.park.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkFixedCharge;

public interface ParkFixedChargeDao extends BaseDao<ParkFixedCharge, String> {

    ParkFixedCharge findByName(String name);

    List<ParkFixedCharge> findByParkCarType_Id(String carTypeId);
}
