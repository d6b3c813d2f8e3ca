/*
 * Declares chart-side queries over alarms, area alarms, face alerts, persons, devices and
 * vehicles. Most filters come in pairs: a List-returning form and a Pager form that adds
 * currentPage and pageSize. Dates here are java.util.Date, whereas DataCenterGetVidService takes
 * date Strings. The filter is either a group-id String or an item of the type being returned.
 */
package com.quanetia.zkbiosecurity.dataCenter.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidAlarmItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidCarListItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidDeviceOptionItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidFaceAlertItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidFaceAlertsAlarmItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidIvsAlarmNotifyItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidPersManageItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterGetVidVehicleAlarmItem;

import java.util.Date;
import java.util.List;

public interface FunctionChartGetVidService {

	/**
	 * 获取报警信息列表
	 */
	List<DataCenterGetVidAlarmItem> getAlarmByDateAndType(String type, Date startTime, Date endTime, List<String> deviceId);

	/**
	 * 报警信息分页查询
	 */
	Pager getAlarmDataPage(String type, Date startTime, Date endTime,String tableName, int currentPage, int pageSize);

	/**
	 * 获取报警信息列表
	 */
	List<DataCenterGetVidAlarmItem> getAlarmByDateAndTypeAndVerifyFlag(String type, Date startTime, Date endTime, List<String> deviceIdList, Boolean verifyFlag);

 /**
   * 矢房区域报警信息分页查询
   * */
    Pager getIvsAlarmByCondition(DataCenterGetVidIvsAlarmNotifyItem ivsAlarmRecord, int currentPage, int pageSize);

    /**
     * 矢房区域报警信息查询
     * */
    List<DataCenterGetVidIvsAlarmNotifyItem> getIvsAlarmByCondition(DataCenterGetVidIvsAlarmNotifyItem ivsAlarmRecord);

    /**
     * The faceAlert argument serves as the filter and is the same type as the returned rows.
     */
    List<DataCenterGetVidFaceAlertItem> getVidFaceAlertsByCondition(DataCenterGetVidFaceAlertItem faceAlert);

    /**
     * Paged counterpart of getVidFaceAlertsByCondition.
     */
    Pager getVidFaceAlertPager(DataCenterGetVidFaceAlertItem vidFaceAlert, int currentPage, int pageSize);

    List<DataCenterGetVidDeviceOptionItem> getVidDeviceOption(String groupIds);

    /**
     * Pages the rows of one group, chosen by currentId rather than by a filter item.
     */
    Pager getVidPersGroupPagerById(String currentId, int currentPage, int pageSize);

    List<DataCenterGetVidPersManageItem> getVidPersManage(String groupIds);

    /**
     * Paged counterpart of getVidPersManage, filtered by a person item instead of group ids.
     */
    Pager getVidPersManagePager(DataCenterGetVidPersManageItem personItem, int currentPage, int pageSize);

    /**
     * Takes both a group-id String and a filter item, so callers must supply both.
     */
    Pager getVidFaceAlarmPager(String groupIds, DataCenterGetVidFaceAlertsAlarmItem item, int currentPage, int pageSize);

    Pager getVidVehicleAlarmPager(String groupIds, DataCenterGetVidVehicleAlarmItem item, int currentPage, int pageSize);

    Pager getVidCarManagePager(DataCenterGetVidCarListItem carListItem, int currentPage, int pageSize);

    /**
     * Mirrors getVidPersGroupPagerById for car groups.
     */
    Pager getVidCarGroupPagerById(String currentId, int currentPage, int pageSize);

    List<DataCenterGetVidCarListItem> getVidCarManage(String groupIds);

    /**
     * Returns a generic ZKResultMsg rather than a typed item, and alarmTime is passed as a String,
     * not a Date.
     */
    ZKResultMsg getAlarmDetailByAlarmId(String alarmId,String alarmTime);
}
