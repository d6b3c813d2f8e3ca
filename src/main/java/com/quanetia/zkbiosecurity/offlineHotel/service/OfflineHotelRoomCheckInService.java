/*
 * Declares no methods of its own; every member comes from BaseService.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface OfflineHotelRoomCheckInService extends BaseService {
}
