package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGetIspIntegrationMapItem;

import java.util.List;

/**
 * Electronic maps scoped by authorized area. countByAuthAreaId returns a Long, and zero means the
 * area has no map.
 */
public interface Acc4IspIntegrationMapService {
	
	/**
	 * @Title: countByAuthAreaId
	 * @Description: 根据授权区域ID，判断是否有电子地图信息，返回数量(为0，则说明没有)
	 * @return
	 */
	Long countByAuthAreaId(String areaId);
	
	/**
	 * @Title: getItemById
	 * @Description: 根据电子地图ID获取地图item
	 * @param id
	 * @return
	 */
	AccGetIspIntegrationMapItem getItemById(String id);

	/**
	 * @Title: getItemsByAreaId
	 * @Description: 通过授权区域ID获取授权区域下所有电子地图
	 * @param areaId
	 * @return
	 */
	List<AccGetIspIntegrationMapItem> getItemsByAreaId(String areaId);
}
