/*
 * Declares the portal's single unlock-record query, which takes an ApartmentUnlockRecordItem and
 * returns its records wrapped in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface ApartmentPortalUnlockRecordService {

	/**
	 * 
	 * @Description portal获取开门记录
	 * @param item
	 * @return
	 */
	ZKResultMsg list(ApartmentUnlockRecordItem item);

}
