/*
 * Declares pushing and removing a person's floor access on devices. Both defaults do nothing.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.ElePersonInfo4OtherItem;

import java.util.List;

public interface EleGetLevel4OtherService {

	default void setPersonLevel2Dev(ElePersonInfo4OtherItem item, List<String> floorIds) {

	}

	/**
	 * The default ignores isSyncLevelData along with both lists.
	 */
	default void delPersonLevel2Dev(List<String> personPinList, List<String> floorIdList, boolean isSyncLevelData) {
		
	}
}
