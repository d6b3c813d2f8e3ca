/*
 * Data-access interface for HotelTinyUrl entities, with a lookup of every row that shares one
 * check-in id.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelTinyUrl;

import java.util.List;

public interface HotelTinyUrlDao extends BaseDao<HotelTinyUrl, String> {

    List<HotelTinyUrl> findByCheckInId(String checkInId);
}
