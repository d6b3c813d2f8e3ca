/*
 * Declares removal of level data for floors and persons. The default does nothing.
 */
package com.quanetia.zkbiosecurity.ele.service;

import java.util.List;

public interface EleLevel4OtherService {

	default void deleteEleLevel4Others(List<String> floorIds, List<String> personIds) {
		
	}
}
