package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;

/**
 * Both methods default to no-ops, so implementers override only what they need.
 */
public interface AuthArea4OtherService {
	/**
	 * 检查区域是否被其他模块使用,如果被使用则中断提供异常提示
	 * @param areaId
	 */
	default void checkAreaIsUsed(String areaId){};

	/**
	 * 同步区域信息到其他模块
	 * @param authAreaItem 区域
	 */
	default void editAuthArea(AuthAreaItem authAreaItem) {};
}
