/*
 * Repository of ParkOvertimeChargeExtend rows, listed by their overtime charge's id, or by a car
 * type id together with the owning overtime charge's status.
 */
package com.quanetia.zkbiosecurity.park.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkOvertimeChargeExtend;

public interface ParkOvertimeChargeExtendDao extends BaseDao<ParkOvertimeChargeExtend, String> {

    List<ParkOvertimeChargeExtend> findByParkOvertimeCharge_Id(String overtimeChargeId);

    List<ParkOvertimeChargeExtend> findByParkCarType_IdAndParkOvertimeCharge_Status(String carTypeId, Short status);
}
