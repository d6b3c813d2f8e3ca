package com.quanetia.zkbiosecurity.ins.service;

/**
 * 
 * 获取考勤点服务
 *
 */
public interface InsGetAttPointService {

	/**
	 * 考勤点是否被关联
	 * 
	 * @param sensorNo 考勤点
	 * @param doorSensor 门点
	 * @return true 被关联 false 未被占用
	 */
	boolean isUsedByAttPoint(String sensorNo, String doorSensor);
}
