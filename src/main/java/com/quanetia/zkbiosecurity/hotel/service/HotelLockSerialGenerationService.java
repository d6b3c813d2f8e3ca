/*
 * Lock serial records over BaseService: a sequence lookup that takes a whole item rather than a
 * MAC string, plus the usual save and lookups by condition or id.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockSerialGenerationItem;

import java.util.List;

public interface HotelLockSerialGenerationService extends BaseService {
    HotelLockSerialGenerationItem getSeqByGatewayMac(HotelLockSerialGenerationItem item);
    HotelLockSerialGenerationItem saveItem(HotelLockSerialGenerationItem item);
    List<HotelLockSerialGenerationItem> getByCondition(HotelLockSerialGenerationItem item);
    HotelLockSerialGenerationItem getItemById(String pk);
}
