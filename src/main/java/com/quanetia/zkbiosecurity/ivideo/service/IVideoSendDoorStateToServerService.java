/*
 * Pushes door states to a server in one call, as a map from String keys to door state items.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccDoorStateItem;

import java.util.Map;

public interface IVideoSendDoorStateToServerService {
	void sendDoorStateToServer(Map<String, IVideoGetAccDoorStateItem> doorMap);
}
