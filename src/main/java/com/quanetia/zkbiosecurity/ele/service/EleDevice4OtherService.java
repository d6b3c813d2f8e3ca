/*
 * Declares device hooks for other modules: a usage check, syncing data to devices and editing
 * device info. Each default does nothing.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleDevice4OtherItem;

import java.util.List;

public interface EleDevice4OtherService {

	default void checkEleDeviceIsUsed(String devIds) {
		
	}
	
	default void syncAllData2Dev(List<String> devIds) {
		
	}
	
	default void editEleDeviceInfo(EleDevice4OtherItem item) {
	}

}
