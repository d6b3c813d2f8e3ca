/*
 * Declares saving an unlock log uploaded as a JSON request, which returns a string, and paged
 * queries of unlock records.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelUnlockRecordItem;

import java.util.List;

/**
 * 开门上传日志服务
 */
public interface OfflineHotelUnlockReportService extends BaseService {
	String saveUnlockInfo(JSONObject requestInfo);

	/**
	 * Takes a record item as the filter, plus a page number and a page size.
	 */
	List<OfflineHotelUnlockRecordItem> getItemData(OfflineHotelUnlockRecordItem condition, Integer page, Integer limit);
}
