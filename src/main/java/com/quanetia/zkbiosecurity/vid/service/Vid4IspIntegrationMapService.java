/*
 * Read-only lookups of map items, by one id or by a list of ids, and of a map's position items.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationMapItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationMapPosItem;

import java.util.List;

/**
 * 视频从电子地图取值服务
 *
 */
public interface Vid4IspIntegrationMapService {
	
	public Vid4IspIntegrationMapItem getIspIntegrationMapItemById(String mapId);
	
	
	public List<Vid4IspIntegrationMapItem> getIspIntegrationMapItemsByIds(List<String> mapIds);
	
	
	/**
	 * Takes one map id but returns a list of position items.
	 */
	public List<Vid4IspIntegrationMapPosItem> getIspIntegrationMapPostItemById(String mapId);

}
