/*
 * Repository of ParkTemporaryChargeExtend rows, listed for one temporary charge id in ascending
 * period number order.
 */
package com.quanetia.zkbiosecurity.park.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryChargeExtend;

public interface ParkTemporaryChargeExtendDao extends BaseDao<ParkTemporaryChargeExtend, String> {

    List<ParkTemporaryChargeExtend> findByParkTemporaryCharge_IdOrderByPeriodNumberAsc(String temporaryChargeId);
}
