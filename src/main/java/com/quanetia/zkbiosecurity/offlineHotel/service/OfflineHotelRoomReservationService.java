/*
 * Empty service interface; callers see only what BaseService itself declares.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface OfflineHotelRoomReservationService extends BaseService {
}
