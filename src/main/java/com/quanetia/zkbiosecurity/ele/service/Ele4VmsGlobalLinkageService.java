package com.quanetia.zkbiosecurity.ele.service;

import java.util.List;

/**
 * 电梯全局联动
 *
 */
public interface Ele4VmsGlobalLinkageService {
	/**
	 * 删除楼层 联动电梯对象
	 * @param floorIds
	 */
	void deleteGlinkFloor(List<String> floorIds);
}
