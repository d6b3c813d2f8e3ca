/*
 * Checks for video channels, reads bound channel ids, and binds or unbinds channels for an entity.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;

/**
 * 其他视频模块从通道表获取数据
 */
public interface Vid4OtherChannelService {
	
	public ZKResultMsg isExistVidChannel(); 
	
	/**
	 * The result is a single String, not a collection.
	 */
	public String getBindChannelIds(Collection<String> collection, String vidEntityClassName);
	
	public ZKResultMsg bindOrUnbindChannel(String channelIds,String vidEntityId, String vidEntityClassName);
}
