/*
 * Repository of ParkOvertimeCharge entities, found by name or listed by their Short status value.
 */
package com.quanetia.zkbiosecurity.park.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkOvertimeCharge;

public interface ParkOvertimeChargeDao extends BaseDao<ParkOvertimeCharge, String> {

    ParkOvertimeCharge findByName(String name);

    List<ParkOvertimeCharge> findByStatus(Short status);
}
