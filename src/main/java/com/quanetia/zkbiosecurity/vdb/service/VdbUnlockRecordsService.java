/*
 * Declares an unlock-record service on BaseService: a pager keyed by a session id, a typed paged
 * list fetch, and two uploads, one by device id that returns nothing and one by VdbDeviceItem that
 * returns a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem;

import java.util.List;

public interface VdbUnlockRecordsService  extends BaseService  {
	
	/**
	 * Takes pageSize before pageNum, the reverse of the other services, plus a separate long
	 * realPageSize; getItemData below uses the same size-then-number order.
	 */
	Pager loadRecordsByAuthUserFilter(String sessionId, VdbUnlockRecordsItem vdbUnlockRecordsItem, int pageSize, int pageNum, long realPageSize);

	List<VdbUnlockRecordsItem> getItemData(Class<VdbUnlockRecordsItem> classType, VdbUnlockRecordsItem item, int pageSize, int pageNum);

	void uploadRecordsByDeviceId(String deviceId);

	ZKResultMsg uploadRecordsByDevice(VdbDeviceItem vdbDeviceItem);

}
