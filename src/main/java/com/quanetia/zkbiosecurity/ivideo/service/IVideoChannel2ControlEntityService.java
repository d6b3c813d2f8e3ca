package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Stores which channels are bound to which control entity, and looks bindings up by the control
 * entity ID.
 */
public interface IVideoChannel2ControlEntityService extends BaseService {
	
	/**
	 * 根据控制实例ID，获取当前已绑定的通道ID集合
	 * 
	 * @param controlEntityId 控制实例ID
	 * @return
	 */
	List<String> getBindChannelIdsByEntityId(String controlEntityId);
	
	/**
	 * 绑定/取消绑定
	 * 
	 * @param channelId 通道ID
	 * @param controlEntityId 控制实例ID
	 */
	void bindOrUnbindChannel(String channelId, String controlEntityId) ;
}
