/*
 * Declares a single operation that saves a ParkRecordoutItem event record, on top of the shared
 * BaseService contract.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;

public interface ParkCloudBuildRecordOutService extends BaseService {
	/**
	 * 保存事件
	 * @param item
	 */
	void saveRecordOut(ParkRecordoutItem item);
}
