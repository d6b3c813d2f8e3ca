package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * 称：VisTransactionDefaultFloorService <br/>
 * 功能：事务默认楼层 <br/>
 * 描述: <br/>
 *
 */
public interface VisTransactionDefaultFloorService extends BaseService {
	
	/**
	 * 设置访客默认楼层
	 * @param visTransationId 访客事务
	 * @param visFloorIdsDefault 默认楼层ID
	 * @param visFloorIdsLessDefault 默认楼层之后的ID
	 */
	public void setVisDefaultFloors(String visTransationId, List<String> visFloorIdsDefault, List<String> visFloorIdsLessDefault);
	
	/**
     * 删除
     */
    public void deleteByTransactionId(String visTransationId);
	
    /**
     * 删除
     */
	public void deleteByDefaultFloorIdIn(List<String> visFloorIdsDefault);
}
