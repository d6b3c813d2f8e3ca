/*
 * Service contract that adds no methods beyond what BaseService declares.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface OfflineHotelCardStatusDetailService extends BaseService {
}
