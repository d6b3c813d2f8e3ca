/*
 * Repository of ParkTemporaryCharge entities, giving the first one whose car type matches an id or
 * a code.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryCharge;

public interface ParkTemporaryChargeDao extends BaseDao<ParkTemporaryCharge, String> {

    ParkTemporaryCharge findFirstByParkCarType_Id(String carTypeId);

    ParkTemporaryCharge findFirstByParkCarType_Code(String code);
}
