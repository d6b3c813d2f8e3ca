/*
 * Declares the device operations over Patrol4AccDeviceItem: update, lookup by id, a paged filtered
 * query and a deletion check that answers with a Boolean.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.patrol.vo.Patrol4AccDeviceItem;
import com.quanetia.zkbiosecurity.patrol.vo.Patrol4AccSelectDeviceItem;

public interface Patrol4AccDeviceService {
	
	void updatePatrolDevice(Patrol4AccDeviceItem deviceDate);

	Patrol4AccDeviceItem getDeviceById(String id);

	/**
	 * Takes a user id, a Patrol4AccSelectDeviceItem filter, a page index and a page size, and
	 * returns the matching page as a Pager.
	 */
	Pager getItemByAuthFilter(String userId, Patrol4AccSelectDeviceItem queryVo, int pageIndex, int pageSize);

	Boolean checkDelDevice(String id);
}
