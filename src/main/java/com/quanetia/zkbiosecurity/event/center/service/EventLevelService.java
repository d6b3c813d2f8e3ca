/*
 * Stores and looks up EventLevelItem records on top of BaseService, by id, level value, level name
 * or condition. It also offers maps of levels and their colours, a level tree, deletion by id, and
 * a cached lookup by level value.
 */
package com.quanetia.zkbiosecurity.event.center.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.center.vo.EventLevelItem;

import java.util.List;
import java.util.Map;

/**
* 事件等级表服务接口
*/
public interface EventLevelService extends BaseService {
    EventLevelItem saveItem(EventLevelItem eventLevelItem);
    
    List<EventLevelItem> getByCondition(EventLevelItem eventLevelItem);

    EventLevelItem getItemById(String itemId);

    EventLevelItem getItemByLevelVal(String levelVal);

    /**
     * Levels and their colours come back as String-to-String maps.
     */
    Map<String, String> getEventLevel();

    Map<String, String> getEventLevelColor();

    EventLevelItem getItemByLevelName(String levelName);
    /**
     * 获取事件等级树
     * @return ZKResultMsg
     */
    ZKResultMsg getEventLeaveTree();
    /** 根据 id删除事件等级
     */
    JSONObject deleteEventLevel(String id);
    
    Map<String, String> getEventLevelMap();
    
    /**
     * 根据数值型事件等级获取缓存中的事件等级
     *
     * @param levelVal 事件等级值
     */
    EventLevelItem getEventLevelItemByCache(String levelVal);
}
