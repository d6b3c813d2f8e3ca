/*
 * Declares floor hooks for checks before edit and delete, and for the deletion itself. Every
 * default body is empty, so an implementing module overrides only the steps it needs.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleFloor4OtherItem;

import java.util.List;

public interface EleFloor4OtherService {
		
	/**
	 * 电梯楼层编辑前校验
	 * 
	 * @param item
	 */
	default void editEleFloorInfo(EleFloor4OtherItem item) {
		
	}
	
	/**
	 * 电梯楼层删除前校验
	 * 
	 * @param floorIds
	 */
	default void checkEleFloorIsUsed(String floorIds) {
		
	}
	
	/**
	 * 删除楼层
	 * 
	 * @param floorIds
	 */
	default void deleteEleFloorByIds(List<String> floorIds) {
		
	}


}
