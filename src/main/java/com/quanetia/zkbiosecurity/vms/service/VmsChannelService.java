/*
 * Declares channel operations: saving, lookups by id, ids, condition, name, or device serial plus
 * channel number, enable and disable, select-list and map views, area filtering and a count of
 * enabled channels.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;

import java.util.Collection;
import java.util.List;

/**
*description:针对vmsChannel的service
*@param 
*@return
*/
public interface VmsChannelService extends BaseService{
	
	public VmsChannelItem saveItem(VmsChannelItem item);
	
	public List<VmsChannelItem> getByCondition(VmsChannelItem item);
	
	public VmsChannelItem getItemById(String id);
	
	public List<VmsChannelItem> getItemsByIds(Collection<String> channelIds);
	
	/**
	 * Returns an item instead of a boolean, so the caller decides what the result means.
	 */
	public VmsChannelItem validateName(String name);
	
	public boolean deleteBindChannel(final String channelId);
	
	public void enableChannel(String channelId);
	
	public void disableChannel(String channelId);
	
	public List<SelectItem> getChannelList();
	
	/**
	 * Returns area ids as a String, the same type loadPagerByAuthFilter takes as areaIds;
	 * VmsDeviceService's method of the same name takes an area code instead.
	 */
	public String getAreaIdsByAuthFilter(String userAreaId);
	
	public ZKResultMsg getChannelMap();
	
	public Pager loadPagerByAuthFilter(String areaIds, VmsChannelItem item, int offset, int length);
	/**
	*description:查询启用的摄像头的数量
	*@param 
	*@return
	*/
	public int getChannelEnableCount();
	/**
	*description:根据设备序列号和通道号获得
	*@param 
	*@return
	*/
	public VmsChannelItem getItemBySnAndChannelNo(String sn, Short channelNo);
}
