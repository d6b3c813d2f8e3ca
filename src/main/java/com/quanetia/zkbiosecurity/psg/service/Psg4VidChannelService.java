package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;

/**
 * Provide other lane binding channel modules to call external interfaces
 *
 */
@Deprecated
public interface Psg4VidChannelService {
	/**
	 * Judge whether there is a binding channel module
	 * @return result message
	 */
	ZKResultMsg isExistVidChannel();
	
	/**
	 * Get the bound channel IDs
	 * @param entityIds ID collection of the bound entities
	 * @param module channel binding type
	 * @return Bound channel IDs
	 */
	String getBindChannelIds(Collection<String> entityIds, String module);
	
	/**
	 * Bind or unbind channels
	 * @param moduleId reader or button ID
	 * @param channelIds Channel ID to bind
	 * @param module channel binding type
	 * @return ZKResultMsg Return after performing operation
	 */
	ZKResultMsg bindOrUnbindChannel(String moduleId, String channelIds, String module);
}
