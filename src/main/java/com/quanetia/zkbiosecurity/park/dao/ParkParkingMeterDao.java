/*
 * Repository of ParkParkingMeter charge entries, queried by a collection of record-out ids, by
 * recordin id, by chargeTime from a start, or in a window that includes begin and excludes end.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface ParkParkingMeterDao extends BaseDao<ParkParkingMeter, String> {

    List<ParkParkingMeter> findByRecordoutIdIn(Collection<String> recordoutIds);

    List<ParkParkingMeter> findByChargeTimeGreaterThanEqual(Date start);

    ParkParkingMeter findFirstByRecordinId(String recordinId);

    List<ParkParkingMeter> findByChargeTimeGreaterThanEqualAndChargeTimeLessThan(Date begin, Date end);
}
