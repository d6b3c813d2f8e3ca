/*
 * Deprecated lookups that turn channel ids into entity names, either in bulk as String-to-String
 * maps for a collection of ids or for one id at a time.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VidChannelItem;

import java.util.Collection;
import java.util.Map;

@Deprecated
public interface AccGetVidChannel2EntityService {
	/**
	 * 通道-实体名称配对查询
	 *
	 * @param channelIds
	 * @return
	 */
	public Map<String, String> getAccAuxInBindChannelNames(Collection<String> channelIds);

	/**
	 * 通道-门状态实体名称配对查询
	 *
	 * @param channelIds
	 * @return
	 */
	public Map<String, String> getAccReaderBindChannelNames(Collection<String> channelIds);

	public String getVidChannel2EntityName(String channelId);

	public String getVidChannelNameById(String channelId);

	public default Acc4VidChannelItem getVidChannelById(String channelId) {
		// Returns null unless overridden, so callers must handle a null item.
		return null;
	}
}
