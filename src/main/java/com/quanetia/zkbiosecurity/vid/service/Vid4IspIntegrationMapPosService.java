/*
 * Deletes map positions by entity ids, and looks up or counts channels for one map id.
 */
package com.quanetia.zkbiosecurity.vid.service;

import java.util.List;

/**
 * 切图拓扑与电子地图逻辑层
 *
 */
public interface Vid4IspIntegrationMapPosService {
	void delVidMapPostByEntityId(List<String> ids);
	
	List<String> getChannelIdByMapId(String mapId);
	/**
	 * Returns a count as an int rather than the matching channels.
	 */
	int findByChanneId(List<String> ids, String mapId);
}
