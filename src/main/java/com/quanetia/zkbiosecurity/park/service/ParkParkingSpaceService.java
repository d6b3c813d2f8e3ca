/*
 * Declares the contract for parking spaces on top of BaseService. It covers save and query, a
 * paged selection list, per-area counts by status, a random free-space pick per area, and summary
 * views returned as ParkParkingSpaceTotalItem.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceSelectItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceTotalItem;

import java.util.List;

public interface ParkParkingSpaceService extends BaseService{
	
	/**
	 * Unlike the other saveItem methods in these services, it returns void, so callers get no
	 * saved item back.
	 */
	public void saveItem(ParkParkingSpaceItem form);
	
	public List<ParkParkingSpaceItem> getByCondition(ParkParkingSpaceItem mproParkingSpaceItem);
	
	public ParkParkingSpaceItem getItemById(String id);
	
	/**
	 * curPage and pageSize select one page, and the result is a Pager rather than a plain list.
	 */
	public Pager getSelectList(ParkParkingSpaceSelectItem parkingSpaceItem, int curPage, int pageSize);
	
	public int getCountByAreaIdAndStatus(String areaId, Short status);
	
	/**
	 * @Description 随机取空闲车位 
	 * @param areaId 停车场区域ID
	 * @param userId 授权用户
	 */
	public ParkParkingSpaceItem getRandomParkingSpace(String areaId, String userId);
	
	/**
	 * @Description 同步云端车位
	 */
	@Deprecated
	public void syncParkingSpaceToCloud();
	
	/**
	 * @Description 获取停车位信息统计
	 * @param areaId 停车场区域ID
	 * @param status 车位状态
	 */
	public ParkParkingSpaceTotalItem getParkingSpaceShow(String areaId, Short status);
	
	/**
	 * Adds carType and pageName filters to the areaId and status inputs that getParkingSpaceShow
	 * uses.
	 */
	public ParkParkingSpaceTotalItem getSpaceDetails(String areaId, String carType, Short status, String pageName);

	/**
	 * @param parkParkingSpaceItemList		
	 * @Description 处理数据迁移
	 */
	public void handlerTransfer(List<ParkParkingSpaceItem> parkParkingSpaceItemList);
	
}
