package com.quanetia.zkbiosecurity.vid.service;

import java.util.Map;

/**
 * 门禁控制器操作
 *
 */
public interface Vid4AccOperatorDeviceService {

	/**
	 * 操作关联门禁
	 */
	Map<String, String> operateDoor(String eventId, String doorDeviceId, String type);
}
