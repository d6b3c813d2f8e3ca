/*
 * Declares saving ParkTemporaryChargeExtendItem values, fetching a list of them for editing by a
 * String id, and bulk transfer, on top of BaseService.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeExtendItem;

import java.util.List;

public interface ParkTemporaryChargeExtendService extends BaseService {

    public ParkTemporaryChargeExtendItem saveItem(ParkTemporaryChargeExtendItem item);

    List<ParkTemporaryChargeExtendItem> getTemporaryChargeExtendListForEdit(String dnId);

    public void  handlerTransfer(List<ParkTemporaryChargeExtendItem> items);

}
