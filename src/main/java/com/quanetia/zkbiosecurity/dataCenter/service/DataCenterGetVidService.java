/*
 * Declares queries that return lists of data-center item objects for persons, devices, patrol
 * shifts, patrol reports, alarms and face alerts, plus one count. Filters come in as plain strings
 * (ids, dates, a table name, a condition) or as an item of the same type the method returns.
 */
package com.quanetia.zkbiosecurity.dataCenter.service;

import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidAlarmItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidDeviceItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidFaceAlertItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidPatrolAlarmReportItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidPatrolIvsReportItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidPatrolReportItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidPatrolShiftItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidPersManageItem;

import java.util.List;

public interface DataCenterGetVidService {

	/**
	 * Several person ids arrive packed in one String rather than a List.
	 */
	List<DataCenterGetVidPersManageItem> getByPersIds(String persIds);

	List<DataCenterGetVidDeviceItem> getVidDevice(String groupIds);

	/**
	 * The condition is a raw String, so its meaning is fixed by the implementation, not by this
	 * signature.
	 */
	List<DataCenterGetVidPatrolShiftItem> getPatrolShiftByCondition(String condition);

	/**
	 * 查询日期日期该巡更记录
	 */
	List<DataCenterGetVidPatrolReportItem> getPatrolReportByDate(String tableName, String date);

	/**
	 * 获取报警信息列表
	 */
	List<DataCenterGetVidAlarmItem> getAlarmByDateAndType(String type,String date,String userId,String loginUserId);


	/**
	 * 获取对应时间段的巡更异常记录
	 */
	List<DataCenterGetVidPatrolReportItem> getPatrolExceptionByDate(String startDate,String endDate);

	/**
	 * 巡更->统计->巡更统计
	 */
	List<DataCenterGetVidPatrolIvsReportItem> getIvsReportByCondition(DataCenterGetVidPatrolIvsReportItem item);

	/**
	 * 巡更->统计->报警统计
	 */
	List<DataCenterGetVidPatrolAlarmReportItem> getAlarmReportByCondition(DataCenterGetVidPatrolAlarmReportItem item);

	/**
	 * Returns the same item type as getByPersIds but filters by a condition string instead of ids.
	 */
	List<DataCenterGetVidPersManageItem> getPersManageByCondition(String condition);

	List<DataCenterGetVidFaceAlertItem> getVidFaceAlertsByGroupIds(String groupIds);

	/**
	 * Shares its return type with the date-based patrol report and exception queries.
	 */
	List<DataCenterGetVidPatrolReportItem> getPatrolReportByShiftId(String id);
	
	/**
	 * Returns primitive int, unlike the Integer of DataCenterGetDefenceService, so no null can
	 * signal a missing count.
	 */
	int getCountControlPerson(String id);
}
