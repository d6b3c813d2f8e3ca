package com.quanetia.zkbiosecurity.vid.param;

import lombok.Data;

/**
 * 触发报警
 */
@Data
public class VidDeviceAlertsAlarmParams {
	
	/**
	 * 设备编号
	 */
	private String cameraId;
	
	/**
	 * 等级
	 */
	private String alarmLevel;
	
}
