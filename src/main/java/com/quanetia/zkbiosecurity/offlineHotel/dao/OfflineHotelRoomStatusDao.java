/*
 * Data access for OfflineHotelRoomStatus entities. It adds a derived query for the statuses of the
 * given rooms whose end time falls after a given time.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelRoomStatus;

public interface OfflineHotelRoomStatusDao extends BaseDao<OfflineHotelRoomStatus, String> {

    List<OfflineHotelRoomStatus> findByOfflineHotelRoom_IdInAndEndTimeAfter(Collection<String> roomIds, Date time);
}
