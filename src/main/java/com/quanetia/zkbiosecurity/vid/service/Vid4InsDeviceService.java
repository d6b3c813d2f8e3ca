/*
 * Single no-argument lookup whose result comes wrapped in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 视频从巡更设备取值
 *
 */
public interface Vid4InsDeviceService {

	public ZKResultMsg getInsDevice();
}
