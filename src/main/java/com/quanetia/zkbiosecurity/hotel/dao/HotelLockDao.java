/*
 * Data access for HotelLock entities with String ids, plus a lookup by room.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.Collection;
import java.util.List;
import com.quanetia.zkbiosecurity.hotel.model.HotelLock;

public interface HotelLockDao extends BaseDao<HotelLock, String> {

    /**
     * Finds the locks whose hotelRoom id is in roomIds.
     */
    List<HotelLock> findByHotelRoom_IdIn(Collection<String> roomIds);
}
