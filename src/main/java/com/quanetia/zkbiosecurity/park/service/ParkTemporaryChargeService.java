/*
 * Declares the BaseService contract for ParkTemporaryChargeItem values, including a lookup by
 * car-type code and a test calculation returning ParkChargingResults.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.bean.ParkChargingResults;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeItem;

import java.util.List;

public interface ParkTemporaryChargeService extends BaseService{
	
	/**
	 * Returns a list of ParkDeviceOpRecordItem rather than the saved item, so saving hands device
	 * operation records back to the caller.
	 */
	public List<ParkDeviceOpRecordItem> saveItem(ParkTemporaryChargeItem item);
	
	public List<ParkTemporaryChargeItem> getByCondition(ParkTemporaryChargeItem item);
	
	public ParkTemporaryChargeItem getItemById(String id);

	public ParkTemporaryChargeItem getTemporaryChargeByCarTypeCode(String code);

	public ParkChargingResults testTemporaryCharge(String recordinId, String parkingAreaId, String inOrOut);

    void handlerTransfer(List<ParkTemporaryChargeItem> items);
}
