package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceLevelItem;

import java.util.List;

/**
 * 
 * 类名: VisPlaceLevelService <br/>
 * 功能：访客地点关联访客级别实体类实体类service <br/>
 * 详细: <br/>
 *
 */
public interface VisPlaceLevelService extends BaseService {

    /**
     * 通过地点ID和级别ID检查已存在的 添加记录
     * @param lvlId 级别ID
     * @param placeId 地点ID
     */
	public void savePlaceLevel(String lvlId, String placeId);
	
	/**
	 * 通过访客级别ID删除它所关联的地点
	 * @param vislevelId 访客级别ID
	 */
	public void deleteByVisLevelId(String vislevelId);
	
	/**
	 * 通过访客地点ID删除它所关联的地点
	 * @param visplaceId 访客地点ID
	 */
	public void deleteByVisPlaceId(String visplaceId);

	/**
	 * Batch counterpart of savePlaceLevel. It takes whole VisPlaceLevelItem objects instead of a
	 * level ID and place ID pair.
	 */
	void handlerTransfer(List<VisPlaceLevelItem> items);
}
