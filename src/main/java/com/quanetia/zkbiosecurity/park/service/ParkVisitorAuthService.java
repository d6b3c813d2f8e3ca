/*
 * Declares saving a ParkVisitorAuthItem, deleting by plate with a boolean result, and two boolean
 * checks on a plate, one of them against a parking id.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkVisitorAuthItem;

public interface ParkVisitorAuthService extends BaseService {

    public ParkVisitorAuthItem saveItem(ParkVisitorAuthItem items);

    public boolean deleteByCarNumber(String carNumber);

    boolean isCheckVisitor(String carNumber);

    boolean checkVisitorAuthArea(String carNumber, String parkingId);
}
