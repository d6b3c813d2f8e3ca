/*
 * Declares floor queries for other modules: by one id, by an id list, paged with a session-based
 * filter, by condition, related floor ids, and a floor tree. Every default returns null, so
 * callers must handle null whenever no implementation overrides a method.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloor4OtherItem;

import java.util.List;

public interface EleGetFloor4OtherService {
	
	default EleFloor4OtherItem getItemByFloorId(String floorId) {
		return null;
	}
	
	default List<EleFloor4OtherItem> getItemsByFloorIds(List<String> floorIds) {
		return null;
	};
	
	/**
	 * The default ignores pageNo and pageSize and returns null, not an empty Pager.
	 */
	default Pager getItemByAuthFilter(String sessionId, EleFloor4OtherItem condition, int pageNo, int pageSize) {
		return null;
	}
	
	default List<EleFloor4OtherItem> getItemsByCondition(EleFloor4OtherItem condition) {
		return null;
	}
	
	default List<String> getAllFloorIdByFloorId(String floorId) {
        return null;
	}
		
	/**
	 * 查找出楼层树
	 * @param sessionId
	 * @return
	 */
	default List<TreeItem> getDefaultFloorTree(String sessionId) {
		return null;
	}
	
	
}
