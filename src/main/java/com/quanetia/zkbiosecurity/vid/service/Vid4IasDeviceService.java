/*
 * Single lookup returning device ids, with no caller-supplied condition arguments.
 */
package com.quanetia.zkbiosecurity.vid.service;

import java.util.List;

/**
 * 视频从报警主机设备取值
 *
 */
public interface Vid4IasDeviceService {

	List<String> getIasDeviceIdByCondition();
}
