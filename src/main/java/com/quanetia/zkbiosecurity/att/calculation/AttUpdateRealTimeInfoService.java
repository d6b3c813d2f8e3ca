/*
 * Declares one argument-free, void operation for the real-time information table.
 */
package com.quanetia.zkbiosecurity.att.calculation;

public interface AttUpdateRealTimeInfoService {
	/**
	 * 更新实时情况表
	 */
	void updateRealTimeInfo();
}
