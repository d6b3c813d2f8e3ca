/*
 * Event queries for the app, with results wrapped in AppResultMessage. They cover counts and lists
 * filtered by authFilter, area ids, module name and start/end time strings, recent events of one
 * device, and module names. A path query takes a user, a car number and a time range.
 */
package com.quanetia.zkbiosecurity.event.center.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;

public interface EventCenterAppService {
    /**
     * app获取事件统计
     */
    AppResultMessage eventRecordCount(String authFilter,String areaIds, String startTime, String endTime, String moduleName);

    /**
     * Times arrive as Strings, and paging arguments page and rows come last, after the filters.
     */
    AppResultMessage getEventRecordList(String authFilter,String authareaIds, String moduleName, String startTime, String endTime, String paramList,String describe,int page, int rows);
    
    AppResultMessage getModuleNameList();
    
    /**
     * app获取事件列表(带分页)
     */
    AppResultMessage getEventRecordByFilter(String userId, String areaIds, EventRecordItem eventRecordItem, int page, int rows);
    
    /**
     * app获取某个设备前10条事件
     *
     * @param deviceId 设备ID
     */
    AppResultMessage getDeviceEventRecord10(String deviceId);



    AppResultMessage get3DPath(String userId, String carNo, String startTime, String endTime);



}
