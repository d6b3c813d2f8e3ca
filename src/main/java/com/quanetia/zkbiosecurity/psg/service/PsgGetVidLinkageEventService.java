package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * Linkage event module to provide access to external interfaces(Data manipulation)
 *
 */
@Deprecated
public interface PsgGetVidLinkageEventService {

	/**
	 * Get a list of linkage events about a single channel
	 * @param channelId Channel ID
	 * @param moduleName channel binding type
	 * @return linkage event list
	 */
	ZKResultMsg getVidLinkageEventData(String channelId, String moduleName);

	/**
	 * Get capture image path about a single channel
	 *
	 * @param eventId linkage event ID
	 * @return Capture image path
	 */
	String getCaputureFilePath(String eventId);
}
