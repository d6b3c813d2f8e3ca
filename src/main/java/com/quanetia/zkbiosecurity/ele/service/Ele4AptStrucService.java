/*
 * Declares one check that returns which of the given floors are bound to apartment rooms.
 */
package com.quanetia.zkbiosecurity.ele.service;

import java.util.List;

public interface Ele4AptStrucService {
	
	/**
	 * 检测楼层是否关联公寓房间
	 * @param floorIds
	 * @return
	 */
	List<String> checkFloorBindAptStruc(String floorIds);
	
}
