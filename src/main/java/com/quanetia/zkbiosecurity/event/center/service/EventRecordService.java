/*
 * Stores and queries event records on top of BaseService. Records are saved directly or as device
 * pushes, and are found by id, by business id, or by paged and filtered queries. Results can be
 * grouped and counted by level, type and time. Events can be confirmed by a user, and a
 * quick-input list is kept. Area ids drive the statistics for kitchen monitoring and work-safety
 * charts.
 */
package com.quanetia.zkbiosecurity.event.center.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.center.vo.EventGroupQueryResultItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordCountItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordNoJoinQueryItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordStatisticsItem;
import com.quanetia.zkbiosecurity.event.center.vo.KitchenMonitorChartItem;
import com.quanetia.zkbiosecurity.event.center.vo.KitchenMonitorItem;
import com.quanetia.zkbiosecurity.event.center.vo.WorkSafetyLineChartItem;
import com.quanetia.zkbiosecurity.event.center.vo.WorkSafetyPieChartItem;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface EventRecordService extends BaseService{
    
    EventRecordItem saveItem(EventRecordItem eventRecordItem);
    
    List<EventRecordItem> getByCondition(EventRecordItem eventRecordItem);

    /**
     * Takes the item Class and a BaseItem query along with page and rows, and returns
     * EventRecordItem values.
     */
    List<EventRecordItem> getItemData(Class clz, BaseItem baseItem, int page, int rows);

    /**
     * Returns a raw List, so callers must cast its elements; the filter is both the authFilter
     * string and the example item.
     */
    List exportItemListByAuthFilter(String authFilter, Class clz, EventRecordItem eventRecordItem, int page, int rows);
    
    EventRecordItem getItemById(String id);

    /**
     * affirmEventLog is overloaded: this form takes one record id and a user id and returns a
     * String. The other form adds confirmContent and names its id parameter in the plural.
     */
    String affirmEventLog(String eventRecordId, String userId);
    
    String affirmEventLog(String eventrecordIds, String userId, String confirmContent);
    /**
     * 分组查询事件数量
     * @param eventRecordItem 查询条件
     * @return List<EventRecordCountItem> 分组查询结果集
     */
    List<EventRecordCountItem> getItemCountGroupByLevel(EventRecordItem eventRecordItem);

    /**
     * 服务器接收设备推送事件
     */
    EventRecordItem savePushItem(EventRecordItem eventRecordItem);
    
    /**
     * 分组动态查询返回事件数据列表
     */
    List<EventGroupQueryResultItem> groupQuery(EventRecordNoJoinQueryItem eventRecordNoJoinQueryItem);
    
    /**
     * getItemsByPageAndAreaIds is overloaded. The form below adds a long temperature argument, so
     * callers choose between them by argument count.
     */
    Pager getItemsByPageAndAreaIds(String authfilter, EventRecordItem eventRecordItem, int page, int rows);
    /**
     * 定时清除事件
     */
    void executeAccDataClean(String value);
    
	/**
	 * Same filter and paging as the overload above, with a temperature value passed as long.
	 */
	Pager getItemsByPageAndAreaIds(String authfilter, EventRecordItem eventRecordItem, int page, int rows, long temperature);
	/**
	 * 保存快捷输入
	 * @param content 内容
	 * @return ZKResultMsg
	 */
	ZKResultMsg saveQuickInput(String content);
	/**
	 * 查询所有快捷输入
	 * @return ZKResultMsg
	 */
	ZKResultMsg findAllQuickInput();
	
	/**
	 * 根据ID删除快捷输入
	 * @return false 删除异常；true删除成功
	 */
	boolean delQuickInputById(String id);
	
	/**
	 * 获取某人在某区域的某时间段出现次数
	 */
	Integer getAreaPersonCount(Collection<String> lstArea, String ront, Date startTime, Date endTime);

	/**
	 * 按事件类型和等级，查询某时间段内的事件记录数
	 * @param eventCodes 事件类型
	 * @param eventLevels 事件等级
	 * @param startTime 查询时间起
	 * @param endTime 查询时间止
	 * @return List
	 */
    List<EventRecordStatisticsItem> getRecordCountByTypeAndTime(List<String> eventCodes,String eventLevels,Date startTime,Date endTime);
	
	/**
	 * 根据id获取事件id
	 */
	String getItemIdByBusinessId(String id);
	
	/**
	 * 获取事件状态数量
	 * @return JSONObject
	 */
	JSONObject getEventStatusCount();
    /**
     * 获取事件详情
     * @param id 事件Id
     * @return EventRecordItem
     */
    EventRecordItem getEventDetailsItemById(String id);
    /**
     * 获取后厨实时监控百分比
     */
    List<KitchenMonitorItem> getKitchenMonitorTop10(String areaIds);

    /**
     * 获取后厨实时监控图表
     */
    List<KitchenMonitorChartItem> getKitchenMonitorChart(String areaIds);

    /**
     * 获取作业安全事件总览 饼状图
     */
    List<WorkSafetyPieChartItem> getWorkSafetyPieChart(String areaIds);

    /**
     * 获取作业安全事件总览 折线图
     */
    List<WorkSafetyLineChartItem> getWorkSafetyLineChart(String areaIds);
}
