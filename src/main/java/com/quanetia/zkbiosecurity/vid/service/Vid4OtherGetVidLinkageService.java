package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * 其他视频模块从联动表获取数据
 * 
 */
public interface Vid4OtherGetVidLinkageService{
	
	/**
	 * 获取抓拍地址
	 * @param vidLinkageHandle 联动处理
	 * @param entityIds 绑定实体主键ID
	 * @param entityClassName 绑定实体类型(全路径)
	 */
	@Deprecated
	public default boolean getLinkageCapture(String vidLinkageHandle,String entityIds,String entityClassName){
		// This deprecated default always returns false, whatever the arguments.
		return false;
	}
	
	/**
	 * 获取录像地址
	 * @param vidLinkageHandle 联动处理
	 * @param entityIds 绑定实体主键ID
	 * @param entityClassName 绑定实体类型(全路径)
	 * @param actionTime 录像时长
	 */
	@Deprecated
	public default boolean getLinkageRecord(String vidLinkageHandle,String entityIds,String entityClassName,int actionTime){
		// This also always returns false by default; the duration argument is ignored here.
		return false;
	}
	
	/**
	 * The linkage id here is an int, while the capture and record calls below take it as a string.
	 */
	public List<Map<String,Object>> getLinkagePopUpVideo(String eventId,String channelIds,int vidLinkageId);
	
	public ZKResultMsg getVidLinkageCapture(String vidEntityId,String vidEntityClassName,String vidLinkageId);
	
	public ZKResultMsg getVidLinkageRecord(String vidEntityId,String vidEntityClassName,String vidLinkageId,int recordDuration);
}
