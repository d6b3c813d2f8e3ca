/*
 * Declares a two-way mapping between level ids and floor ids. Both defaults return null until an
 * implementation overrides them.
 */
package com.quanetia.zkbiosecurity.ele.service;

import java.util.List;

public interface Ele4OtherGetEleLevelService {
	
	default List<String> getFloorIdsByLevelIds(List<String> levelIds) {
		return null;
	}
	
	default List<String> getLevelIdsByFloorIds(List<String> floorIds) {
		return null;
	}
}
