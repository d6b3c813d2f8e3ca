/*
 * Declares a check-in service that adds nothing beyond the inherited BaseService operations.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface HotelRoomCheckInService extends BaseService {
}
