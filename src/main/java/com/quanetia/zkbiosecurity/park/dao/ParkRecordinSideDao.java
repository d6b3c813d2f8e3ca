/*
 * Repository of side entry records: a count since a time, the first for a main entry record id, a
 * device IP's record with the highest non-null log id, and a channel's latest by check-in time.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordinSide;

import java.util.Date;

public interface ParkRecordinSideDao extends BaseDao<ParkRecordinSide, String> {

    long countByCheckInTimeGreaterThanEqual(Date start);

    ParkRecordinSide findFirstByParkRecordinId(String parkRecordinId);

    ParkRecordinSide findFirstBySourceDevIpAndRecordinLogIdNotNullOrderByRecordinLogIdDesc(String sourceDevIp);

    ParkRecordinSide findFirstByChannelInIdOrderByCheckInTimeDesc(String channelInId);
}
