/*
 * Repository of entry records: the latest by check-in time for a car number or an entry channel,
 * counts by area and status or since a time, and a device IP's record with the highest non-null
 * log id.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import java.util.Date;

public interface ParkRecordinDao extends BaseDao<ParkRecordin, String> {

    ParkRecordin findFirstByCarNumberOrderByCheckInTimeDesc(String carNumber);

    long countByParkingAreaIdAndStatus(String parkingAreaId, Short status);

    long countByCheckInTimeGreaterThanEqual(Date start);

    ParkRecordin findFirstBySourceDevIpAndRecordinLogIdNotNullOrderByRecordinLogIdDesc(String sourceDevIp);

    ParkRecordin findFirstByChannelInIdOrderByCheckInTimeDesc(String channelInId);
}
