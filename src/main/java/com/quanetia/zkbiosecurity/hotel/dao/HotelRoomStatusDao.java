/*
 * Data-access interface for HotelRoomStatus entities whose one query, going by its derived name,
 * finds the statuses of the given rooms that end after the given time.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import com.quanetia.zkbiosecurity.hotel.model.HotelRoomStatus;

public interface HotelRoomStatusDao extends BaseDao<HotelRoomStatus, String> {

    List<HotelRoomStatus> findByHotelRoom_IdInAndEndTimeAfter(Collection<String> roomIds, Date time);
}
