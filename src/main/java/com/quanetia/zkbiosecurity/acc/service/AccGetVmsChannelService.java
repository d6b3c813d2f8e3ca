/*
 * Looks up one channel by id and returns its details as a String-to-String map.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.Map;

public interface AccGetVmsChannelService {

	/*根据通道id 获取通道信息OMS
	 * @param channelId
	 */
	Map<String, String> getVmsChannelById(String channelId);

}
