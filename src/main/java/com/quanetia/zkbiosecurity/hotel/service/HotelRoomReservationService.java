/*
 * Declares a room-reservation service with only the operations inherited from BaseService.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface HotelRoomReservationService extends BaseService {
}
