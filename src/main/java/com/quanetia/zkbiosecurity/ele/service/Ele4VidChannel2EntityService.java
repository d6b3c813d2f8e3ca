/*
 * Declares one deprecated deletion of video binding records for an entity on an elevator device.
 */
package com.quanetia.zkbiosecurity.ele.service;

@Deprecated
public interface Ele4VidChannel2EntityService {
	
	/**
	 * 根据视频实体ID和电梯的id删除视频绑定表信息
	 * @param entityId
	 */
	void deleteByEntityIdAndEleDevice(String entityId);
}
