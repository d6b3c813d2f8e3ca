/*
 * Declares the service contract for gate transaction records. The handle methods take a device
 * serial number with a JSON object, except handleModelVersion, which takes only the JSON. The rest
 * page, list, delete and save records, and summarise them as JSON for dashboards, warnings,
 * playback and sending on.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Unlike the other services here, it does not extend BaseService, so it declares its own paging,
 * saving and deletion methods.
 */
public interface SisGateTransactionService {

	void handleQueryId(String sn, JSONObject obj);

	void handleWorkParamRTLog(String sn, JSONObject obj);

	void handleAlarmLightRTLog(String sn, JSONObject obj);

	void handleReadSystemParam(String sn, JSONObject obj);

	void handleReadZoneSencitivity(String sn, JSONObject obj);

	Pager getItemsByPage(BaseItem item, int start, int limit);

	void deleteByIds(String ids);

	List<SisGateTransactionItem> getItemData(Class class1, BaseItem item, int start, int limit);

	void save(SisGateTransactionItem sisGateTransactionItem);

	JSONObject setGateDoardDate();

	void handleModelVersion(JSONObject obj);

	/**
	 * Takes a java.sql.Timestamp rather than a Date as the lower time bound.
	 */
	List<SisGateTransactionItem> getItemsByEventTimeGroupBySn(Timestamp afterTime);

	JSONObject getGateTransactionBySns(String devSns);

	JSONObject getGateWarnInfoById(String id);

	JSONObject getTherInfosAndPackagesByGateTransId(String id);

	Pager getVmsPlayBackList(String devSn);

	JSONObject getGateTrancatEchart();

	List getItemAfterTime(Date startTime, int start, int limit);

	List<SisGateTransactionItem> getItemList(Class class1, BaseItem item);

	JSONObject getSendGateData(String startTime, String endTime, String deviceId);

	/**
	 * start and end are boxed Integers and may therefore be null, while ids and type are plain
	 * strings.
	 */
	JSONObject getBdingGateList(Integer start, Integer end, String ids, String type);

	Integer getBdingGateCount(String ids);

	Integer getBdingGateCountAll(String ids, String type);

	Integer getBdingGateCountLikeName(String type);
}
