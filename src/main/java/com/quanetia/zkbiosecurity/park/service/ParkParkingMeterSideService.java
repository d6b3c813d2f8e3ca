/*
 * Declares the contract for ParkParkingMeterSideItem records on top of BaseService. It covers
 * save, query and id lookup, plus a moveParkingMeterToSide call that takes no arguments and
 * returns nothing.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterSideItem;

import java.util.List;

public interface ParkParkingMeterSideService extends BaseService{
	
	public ParkParkingMeterSideItem saveItem(ParkParkingMeterSideItem mparkParkingMeterSideItem);
	
	public List<ParkParkingMeterSideItem> getByCondition(ParkParkingMeterSideItem mparkParkingMeterParkingArea);
	
	public ParkParkingMeterSideItem getItemById(String id);
	
	public void moveParkingMeterToSide();
}
