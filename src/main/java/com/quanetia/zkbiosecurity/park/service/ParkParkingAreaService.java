/*
 * Declares the contract for parking areas (ParkParkingAreaItem) on top of BaseService. Areas are
 * linked in two levels that the methods walk both ways: a small area id resolves to its big area,
 * and a big area id lists its small areas. Other lookups reach an area from a device, channel,
 * authorization or parking space id. Results feed dropdowns as SelectItem lists and trees as
 * TreeItem lists.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingRemainingSpacesItem;

import java.util.List;

/**
 * @see 停车场信息
 */
public interface ParkParkingAreaService extends BaseService{
	
	public ParkParkingAreaItem saveItem(ParkParkingAreaItem form);
	
	public List<ParkParkingAreaItem> getByCondition(ParkParkingAreaItem mproParkingAreaItem);
	
	public ParkParkingAreaItem getItemById(String id);
	
	public boolean isNotExist(String name);
	
	public List<ParkParkingAreaItem> getAllParkingAreaExt();
	
	public List<SelectItem> getAllBigParkingArea();
	
	/**
	 * @Description 获取停车场区域下拉框
	 */
	public List<SelectItem> getAllParkingArea();
	
	/**
	 * Returns only the name String for an id, not the full item.
	 */
	public String getNameById(String id);
	
	/**
	 * 
	 * @Description 根据设备ID获取停车场区域
	 */
	public ParkParkingAreaItem getParkingAreaByDeviceId(String id);
	
	public ParkParkingAreaItem getParkingAreaByChannelId(String id);
	
	/**
	 * 
	 * @Description 根据小车场ID获取大车场
	 */
	public ParkParkingAreaItem getMaxParkingAreaBySmallAreaId(String id);
	
	/**
	 * 
	 * @Description 根据大车场ID获取小车场列表
	 */
	public List<ParkParkingAreaItem> getSmallParkingAreaByMaxParkingAreaId(String id);
	
	/**
	 * 
	 * @Description 判断通道是否为大车场
	 */
	public boolean isBigAreaByPavilioId(String pavilioId);
	
	/**
	 * Returns raw Object[] rows, so callers read each column by position; the row layout is fixed
	 * by the implementation.
	 */
	public List<Object[]> getOnSiteTempCarCount();
	
	/**
	 * Uses the same raw Object[] row form as getOnSiteTempCarCount, with columns read by position.
	 */
	public List<Object[]> getOnSiteCarCount();
	
	 /**
     * 根据授权id获取停车场区域
     * @param authId 授权id
     */
	public ParkParkingAreaItem getByAuthId(String authId);
	
	/**
	 * 根据车位ID获取停车场区域
	 */
	public ParkParkingAreaItem getByParkingSpaceId(String parkingSpaceId);
	
	/**
	 * @Description 同步停车场给云端
	 */
	public void syncParkingAreaToCloud();
	
	/**
	 * Takes no area id and returns a single ParkParkingRemainingSpacesItem rather than a list.
	 */
	public ParkParkingRemainingSpacesItem parkingAreaAllSpaceNumber();

	/**
	 * deptIds is passed as one String rather than as a collection.
	 */
	public List<SelectItem> getAllParkingAreaList(String deptIds);
	
	public List<TreeItem> getParkingAreaTree();
	
	/**
	 * 获取停车场层级树
	 */
	public List<TreeItem> getParkingAreaLevelTree();

	/**
	 * @Description 处理数据迁移
	 * @param parkParkingAreaItemList
	 */
	public void handlerTransfer(List<ParkParkingAreaItem> parkParkingAreaItemList);
	
}
