/*
 * Declares hooks for time segment use checks and edit pushes, both optional.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.BaseTimeSegItem;

public interface BaseTimeSegProvider {
	
	/**
	 * 判断某个时间段是否已被使用
	 * @param timeSegId 时间对象的主键
	 * @return
	 */
	default boolean isTimeSegUsed(String timeSegId) {
		// Default answers unused.
		return false;
	}
	
	default void pushEditTimeSeg(BaseTimeSegItem item) {}
}
