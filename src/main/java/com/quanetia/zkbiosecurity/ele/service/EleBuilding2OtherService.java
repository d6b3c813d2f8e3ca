package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleBuildingEleToOtherItem;

import java.util.List;

/**
 * 梯控楼宇数据对外接口
 *
 */
public interface EleBuilding2OtherService {
	/**
	 * 获取楼宇Item
	 * @param buildingId
	 */
	public EleBuildingEleToOtherItem getBuildingItemById(String buildingId);
	/**
	 * 通过条件获取要的楼宇Items
	 * @param rqViBuildingItem
	 */
	public List<EleBuildingEleToOtherItem> getBuildingItemByCondition(EleBuildingEleToOtherItem rqViBuildingItem);
}
