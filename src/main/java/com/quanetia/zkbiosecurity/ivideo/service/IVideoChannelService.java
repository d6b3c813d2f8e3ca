/*
 * Declares the contract for video channel records: saving one, looking them up by id, by several
 * ids or by a condition item, two existence checks, and paging selectable channels filtered by
 * channel type and bind type.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoChannelItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoChannelSelectItem;

import java.util.List;

public interface IVideoChannelService extends BaseService{
	
	/**
	 * 保存通道信息
	 * 
	 * @param item
	 */
	IVideoChannelItem saveItem(IVideoChannelItem item);

	/**
	 * 根据条件获取列表
	 * 
	 * @return
	 */
	List<IVideoChannelItem> getByCondition(IVideoChannelItem item);
	
	/**
	 * 获取单个
	 * 
	 * @param id
	 * @return
	 */
	IVideoChannelItem getItemById(String id);
	
	boolean isExist(String id);
	
	boolean isExistCameraId(String id);

	/**
	 * 分页获取可选通道
	 */
	Pager getChannelSelectItemsByPage(IVideoChannelSelectItem item, int channelType, int bindIvideoType);
	
	/**
	 * 获取多个通道
	 */
	List<IVideoChannelItem> getItemByIds(String channelIds);
}
