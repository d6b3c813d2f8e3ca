/*
 * Declares the contract for ParkParkingLotItem records on top of BaseService. It covers save and
 * query, checks on name and park code, and checks whether areas, channels or entrance areas still
 * exist under a lot. It also moves device and lot authorization from one department id to another
 * and puts lot info into a cache.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingLotItem;

import java.util.List;

public interface ParkParkingLotService extends BaseService{
	
	public ParkParkingLotItem saveItem(ParkParkingLotItem form);
	
	public List<ParkParkingLotItem> getByCondition(ParkParkingLotItem mproParkingLotItem);
	
	public ParkParkingLotItem getItemById(String id);
	
	/**
	 * @param idList id集合
	 */
	public List<SelectItem> getAllParkingLot(List<String> idList);
	
	public boolean isNotExistParkCode(String id);

	public boolean isNotExist(String name);

	/**
	 * @return boolean
	 * @description 停车场中是否存在此区域
	 */
	public boolean isNotExistParkParkingArea(String id);

	/**
	 * Takes an old and a new department id, and the pair names the source and target of the
	 * authorization move.
	 */
	public void saveDeviceAuthDept(String oldDeptId, String newDeptId);
	
	public void saveBatchAuthParkingLot(String oldDeptId, String newDeptId, String authFilter);
	
	/**
	 * Returns a String instead of a boolean, and the table to check against is passed as text in
	 * tableName.
	 */
	public String isNotExistCheckedData(String checkedData, String tableName);

	/**
	 * @return String
	 * @description 停车场下的通道是否存在
	 */
	public String isNotExistDeviceChannel(String id);

	/**
	 * @return boolean
	 * @description 停车场下的出入口区域是否存在
	 */
	public boolean isNotExistParkEntranceArea(String id);
	
	/**
     * @return String
     * @description 根据授权过滤id获取停车场id
     */
	public String getParkingLotIdsByAuthFilter(String authFilter);
	
	/**
	 * @description 获取停车场信息
	 * @return ParkParkingLotItem
	 */
	public ParkParkingLotItem getParkingLotInfo(String id);
	
	/**
	 * @description 设置停车场信息到缓存
	 */
	public void setParkingLotInfoToCache(ParkParkingLotItem parkParkingLotForm);
}
