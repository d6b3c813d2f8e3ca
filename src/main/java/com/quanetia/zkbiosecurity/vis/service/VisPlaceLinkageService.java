package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * 类名: VisPlaceLinkageService <br/>
 * 功能：访客地点关联联动实体类 service<br/>
 * 详细: <br/>
 *
 */
public interface VisPlaceLinkageService extends BaseService {
	/**
	 * 通过物理键和联动ID检查所需的已存在的 添加记录
	 * @param physicalKey 物理键
	 * @param linkageId 联动ID
	 */
	public void savePlaceLinkage(String physicalKey, String linkageId);
	
	/**
	 * 通过联动编号删除所需的已存在的 删除记录
	 * @param linkageIds 联动编号
	 */
	public void deleteByLinkageIds(String linkageIds);

    ZKResultMsg deletePlacesByLinkageIds(String linkageId, String placeIds);
}
