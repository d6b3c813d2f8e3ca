package com.quanetia.zkbiosecurity.vid.service;

import java.util.List;

/**
 * 其他视频从设备操作表获取数据逻辑层
 *
 */
public interface Vid4OtherDeviceOptionService {
	/**
	 * 更新设备永久布防状态
	 * @param status
	 * @param deviceId
	 */
	void updatePerimeterAlarmStatusByDeviceId(boolean status, List<String> deviceId);
}
