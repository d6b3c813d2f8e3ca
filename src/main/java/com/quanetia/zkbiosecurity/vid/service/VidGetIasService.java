/*
 * Single lookup of alarm detail by id, wrapped in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface VidGetIasService {

	public ZKResultMsg getAlarmDetailById(String id);
}
