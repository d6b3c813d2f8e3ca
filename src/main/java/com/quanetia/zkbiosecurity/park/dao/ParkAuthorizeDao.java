/*
 * Declares data access for authorisation rows keyed by String id. It adds existence checks by car
 * type code, status and parking area, optionally with the car's plate, and a lookup of rows with a
 * debt updated within a period.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import java.util.Date;
import java.util.List;

public interface ParkAuthorizeDao extends BaseDao<ParkAuthorize, String> {

    boolean existsByParkCarType_CodeAndStatusAndParkEntranceAreaSet_ParkParkingArea_Id(String carTypeCode, Short status, String areaId);

    boolean existsByParkCarNumber_CarNumberAndParkCarType_CodeAndStatusAndParkEntranceAreaSet_ParkParkingArea_Id(String carNumber,
        String carTypeCode, Short status, String areaId);

    List<ParkAuthorize> findByDebtNotNullAndUpdateTimeGreaterThanEqualAndUpdateTimeLessThan(Date begin, Date end);
}
