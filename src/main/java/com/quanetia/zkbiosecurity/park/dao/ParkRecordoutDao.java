/*
 * Repository of exit records, queried by booth id and check-out time, counted since a time or by
 * event type in a window, and giving the earliest exit, a channel's latest exit, and a device IP's
 * record with the highest non-null log id.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;

import java.util.Date;
import java.util.List;

public interface ParkRecordoutDao extends BaseDao<ParkRecordout, String> {

    List<ParkRecordout> findByParkPavilioIdAndCheckOutTimeBetween(String parkPavilioId, Date start, Date end);

    long countByCheckOutTimeGreaterThanEqual(Date start);

    ParkRecordout findFirstBySourceDevIpAndRecordoutLogIdNotNullOrderByRecordoutLogIdDesc(String sourceDevIp);

    /**
     * The window includes begin and excludes end, unlike the Between query above, which includes
     * both ends.
     */
    long countByEventTypeAndCheckOutTimeGreaterThanEqualAndCheckOutTimeLessThan(Short eventType, Date begin, Date end);

    ParkRecordout findFirstByOrderByCheckOutTimeAsc();

    ParkRecordout findFirstByChannelOutIdOrderByCheckOutTimeDesc(String channelOutId);
}
