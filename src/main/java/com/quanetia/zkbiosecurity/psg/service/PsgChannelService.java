package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgBindOrUnBindItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgChannelSelectItem;

import java.util.Collection;

/**
 * Channel binding for gates and readers, driven mostly by id strings.
 */
public interface PsgChannelService {
	
	/**
	 * Takes no arguments, so the answer cannot depend on any one device.
	 */
	ZKResultMsg isExistVidChannel();
	
	/**
	 * Access gate is bound to channel reader
	 * @param devIds
	 * @param areaIds
	 * @return
	 */
	String getBindChannelIds(Collection<String> devIds, String areaIds);
	
	/**
	 * Device ids, channel ids and the bind or unbind type are all strings, so swapped arguments
	 * still compile.
	 */
	ZKResultMsg bindOrUnbindChannel(String devIds, String channelIds, String type);
    
    /**
	 * Selection table loading
	 * @param authFilter
	 * @param typeItem
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Pager loadPagerByAuthFilter(String authFilter, PsgChannelSelectItem typeItem, int pageIndex, int pageSize);
	
	/**
	 * Obtain bound capture gate reader names
	 * @param devIds
	 * @return
	 */
	ZKResultMsg getBindChannelNamesByReaderId(String devIds);

	/**
	 * Add, delete gate capture bindings
	 */
	ZKResultMsg psgBindOrUnbindChannel(PsgBindOrUnBindItem item);
	

}
