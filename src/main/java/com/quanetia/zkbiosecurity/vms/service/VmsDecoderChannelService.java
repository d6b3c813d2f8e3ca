/*
 * Declares operations on decoder-to-channel bindings: saving, condition and id lookups, two
 * pagers, and adding channels by name.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderChannelItem;

import java.util.List;

/**
*description:解码器和通道绑定的关系
*@param 
*@return
*/
public interface VmsDecoderChannelService extends BaseService{
	
	public VmsDecoderChannelItem saveItem(VmsDecoderChannelItem item);
	
	public List<VmsDecoderChannelItem> getByCondition(VmsDecoderChannelItem item);
	
	public VmsDecoderChannelItem getItemById(String id);
	
	public Pager getDecoderGroupChannelItemList(VmsDecoderChannelItem item, int offset, int length);
	
	/**
	 * Same paging shape as getDecoderGroupChannelItemList, with areaIds added in front.
	 */
	public Pager getPagerFilterAuth(String areaIds, VmsDecoderChannelItem item, int offset, int length);
	
	/**
	 * All three inputs are codes or names given as Strings, not entity ids.
	 */
	public void addChannel(String decoderCode, String groupName, String channelNames);
}
