package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.vo.Vid4OtherChannelItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 获取外部模块的逻辑层
 */
public interface Vid4OtherGetVidChannel2EntityService {

	/**
	 * 根据视频通道Id获取绑定实体的名称
	 * @param channelId 通道Id
	 * @return 绑定实体的名称
	 */
	public String getVidChannel2EntityName(String channelId);
	
	/**
	 * 根据视频通道Id获取通道的名称
	 * @param channelId 通道Id
	 * @return 绑定通道的名称
	 */
	public String getVidChannelNameById(String channelId);
	
	/**
	 * 根据视频通道Id获取通道对象
	 * @param channelId 通道Id
	 * @return 绑定通道对象
	 */
	public default Vid4OtherChannelItem getVidChannelById(String channelId){
		// The default returns null, so callers must handle a missing channel item.
		return null;
	}
	
	/**
	 * 批量获取绑定通道名称
	 * @param channelIds 通道id集合
	 * @param vidEntityClassName 绑定实体
	 * @return 通道名称集合
	 */
	public Map<String,String> getBindChannelNames(Collection<String> channelIds,String vidEntityClassName);
	
	/**
	 * 根据绑定实体id和实体类型,拿到所有的绑定通道
	 * @param entityId
	 * @param entityClassName
	 */
	public default List<String> getBindChannelIds(String entityId, String entityClassName){
		// The default returns null instead of an empty list, so check for null before iterating
		// the result.
		return null;
	}
	
}
