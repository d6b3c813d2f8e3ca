/*
 * Stores and looks up EventTypeItem records on top of BaseService, by id, by a string of ids, by
 * module and code, or by condition. It also covers paged selection lists, linkage trigger items,
 * level edits, clearing and initialising types, and push settings. Push ranges from enabling push
 * for an event id to running a push for an EventRecordItem.
 */
package com.quanetia.zkbiosecurity.event.center.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.event.center.vo.EventPushConfigItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeSelectItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeSetPushParamItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageConfigTriggerEventRadioItem;

import java.util.List;

/**
 * <p>
 * 事件类型表 服务类
 * </p>
 */
public interface EventTypeService extends BaseService {
	EventTypeItem saveItem(EventTypeItem eventTypeItem);
	
	List<EventTypeItem> getByCondition(EventTypeItem eventTypeItem);

	/**
	 * Takes a radio item from the linkage module as its filter and returns items of that same
	 * type.
	 */
	List<LinkageConfigTriggerEventRadioItem> getLinkageTriggerEventItemByCondition(LinkageConfigTriggerEventRadioItem item);

	EventTypeItem getItemById(String itemId);
	
	/**
	 * Takes moduleName first, then code, the same order as getEventTypeItem below.
	 */
	EventTypeItem getItemByModuleAndCode(String moduleName, String code);
	
	void editEventTypeLevel(EventTypeItem item);
	
	List<String> getAllModuleName();
	
	void clearEventType();
	
	List<EventTypeItem> getLinkageEventsByModule(String moduleName);
	
	EventTypeItem getEventTypeItem(String moduleName, String code);

    /**
     * 获取事件主类型集合
     * @param eventTypeItem 查询条件
     * @param page 页码
     * @param rows 每页条数
     * @return  Pager
     */
	Pager getAllEventTypeSelectItems(EventTypeSelectItem eventTypeItem, int page, int rows);

	void initEventType();

	List<EventTypeItem> findByBaseMadileId(String madieId);

    /**
     * Filters by an EventTypeSelectItem, then pages by page and rows, returning a Pager.
     */
    Pager getAlarmEventTypeItemByNameAndModule(EventTypeSelectItem eventTypeSelectItem, int page, int rows);

	/**
	 * Ids are passed as one String rather than a collection.
	 */
	List<EventTypeItem> getItemByIds(String ids);
    /**
     * 设置事件推送到订阅者
     */
    boolean setEventPush(String eventId,String status);

    /**
    * @Description: 查询可推送事件
     */
    List<EventPushConfigItem> getEventPushConfigItemList();
    /**
    * @Description: 设备设置事件推送接收参数
     */
    void setEventPushParam(EventTypeSetPushParamItem item);
    /**
    * @Description: 执行事件推送
     */
    void executeEventPush(EventRecordItem record);
}
