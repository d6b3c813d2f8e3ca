/*
 * Declares device-event storage and lookup. It covers paged listing from a
 * SystemDeviceEventLoadItem, batch save, and queries by example or by lists of built-in event
 * numbers. It also builds the built-in event set for a device type from language, type mapping and
 * level, and offers cache-backed name and level lookups.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.constants.SystemDeviceEventConstants;
import com.quanetia.zkbiosecurity.system.vo.SystemDeviceEventItem;
import com.quanetia.zkbiosecurity.system.vo.SystemDeviceEventLoadItem;

import java.util.List;
import java.util.Map;

public interface SystemDeviceEventService extends BaseService {

    /**
     * 查询系统事件列表
     *
     * @param item      查询条件，包括查看列表查询
     * @param page      第几页
     * @param limit     每页查询条数
     */
    Pager loadSysEventByPage(SystemDeviceEventLoadItem item, int page, int limit);

    /**
     * 保存系统设施实时事件数据，批量
     *
     * @param items a <code>SystemDeviceEventItem</code> bean
     */
    List<SystemDeviceEventItem> saveItemList(List<SystemDeviceEventItem> items);

    /**
     * @param item a <code>SystemDeviceEventItem</code> bean
     * @return a <code>List</code> 结果集
     */
    List<SystemDeviceEventItem> getByCondition(SystemDeviceEventItem item);

    /**
     * 根据内置事件 ids 查询
     */
    List<SystemDeviceEventItem> getItemsBySysEventNos(List<String> sysEventNos);

    /**
     * 获取系统内置事件
     */
    List<SystemDeviceEventItem> initSysDevEvent(String languageCode, Map<Integer,Integer> eventTypeMap, short deviceType, short eventLevel, Map<String,String> initEventMap);

    /**
     * This lookup takes an event type while getEleSysDevEventByCache takes an event code, each
     * alongside a device type, and both return a string.
     */
    String getAccSysDevEventByCache(short deviceType, Integer eventType);

    String getEleSysDevEventByCache(short deviceType, Integer eventCode);

    /**
     * 通过系统内置事件No获取系统内置事件Name
     */
    String getSysEventNameBySysEventNo(String sysEventNo);

    /**
     * Returns the DeviceEventLevel enum from SystemDeviceEventConstants for a built-in event
     * number.
     */
    SystemDeviceEventConstants.DeviceEventLevel getLevelBySystemEventNo(String sysEventNo);
}
