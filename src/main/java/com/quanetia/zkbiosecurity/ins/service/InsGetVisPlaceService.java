package com.quanetia.zkbiosecurity.ins.service;

/**
 * Reports whether a device SN is used by a visitor place.
 */
public interface InsGetVisPlaceService {

	/**
	 * 是否关联访客点
	 * 
	 * @param deviceSn 设备SN
	 * @return true 被关联 false 未被占用
	 */
	default boolean isUsedByVisPlace(String deviceSn) {
		// Unless overridden, every device counts as not linked.
		return false;
	}

}
