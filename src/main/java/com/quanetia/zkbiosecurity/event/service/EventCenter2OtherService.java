package com.quanetia.zkbiosecurity.event.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.vo.EventCenterGetCountItem;
import com.quanetia.zkbiosecurity.event.vo.EventCenterGetLogItem;
import com.quanetia.zkbiosecurity.event.vo.EventCenterGroupLog4OtherItem;
import com.quanetia.zkbiosecurity.event.vo.EventCenterLog4OtherItem;
import com.quanetia.zkbiosecurity.event.vo.EventCenterTypeItem;
import com.quanetia.zkbiosecurity.event.vo.EventFaceStruct4OtherItem;
import com.quanetia.zkbiosecurity.event.vo.EventSearchItem;
import com.quanetia.zkbiosecurity.event.vo.Other2EventCenterItem;

import java.util.List;
import java.util.Map;

import org.springframework.lang.Nullable;

/***************
 * 事件推送对外服务
 */
public interface EventCenter2OtherService {

	/*****************
	 * 获取推送的事件
	 * 
	 * @param eventCenterGetLogItem
	 *            eventCenterGetLogItem
	 * @return 推送事件集合
	 */
	default List<EventCenterLog4OtherItem> getEvent(EventCenterGetLogItem eventCenterGetLogItem) {
		// The default gives null, not an empty list, so a loop over the result needs a null check
		// when no implementation overrides this.
		return null;
	}

	/*****************
	 * 获取分页推送的事件
	 * 
	 * @param eventCenterGetLogItem
	 *            eventCenterGetLogItem
	 * @return 分页推送的事件
	 */
	@Nullable
	default Pager getEventByPage(EventCenterGetLogItem eventCenterGetLogItem) {
		// Marked @Nullable; the default always returns null.
		return null;
	}

	/****************************************
	 * 根据条件获取等级事件数量统计
	 * 
	 * @param eventCenterGetCountItem
	 *            eventCenterGetCountItem
	 * @return 事件数量统计
	 */
	default JSONObject getEventCountByLevel(EventCenterGetCountItem eventCenterGetCountItem) {
		// Null by default, so reading a level count from the returned object needs a null check
		// first.
		return null;
	}

	/*****************
	 * 获取事件等级
	 * 
	 * @return 事件等级
	 */
	default Map<String, String> getEventLevel() {
		// Null by default rather than an empty map. Level values defined in EventCenterConstants
		// are the strings "0" to "3".
		return null;
	}

	/********************
	 * 获取事件等级与相应的颜色
	 * 
	 * @return 事件等级与相应的颜色
	 */
	default Map<String, String> getEventLevelColor() {
		// Null by default, like getEventLevel; a caller that joins the two maps must handle either
		// being null.
		return null;
	}

	/*****************
	 * 根据传进来的图片获取人员信息
	 * 
	 * @param eventCenterGetCountItem
	 *            图片查询条件
	 * @return 人员信息
	 */
	default ZKResultMsg getPersonInfoByImage(EventSearchItem eventCenterGetCountItem) {
		return null;
	}

	/*******************************
	 * 保存事件类型方法
	 *
	 * @param otherEventCenterTypeList
	 *            事件类型
	 */
	default void saveEventCenterTypeItem(List<EventCenterTypeItem> otherEventCenterTypeList) {
	}

	/********************************
	 * 获取事件类型方法
	 *
	 * @param eventCenterTypeItem
	 *            事件类型
	 * @return 事件类型集合
	 */
	default List<EventCenterTypeItem> getEventCenterTypeList(EventCenterTypeItem eventCenterTypeItem) {
		// Null by default, not an empty list.
		return null;
	}

	/*******************************
	 * 根据分组条件获取事件概要信息
	 *
	 * @param eventCenterGetLogItem
	 *            eventCenterGetLogItem
	 * @return 事件集合
	 */
	default List<EventCenterGroupLog4OtherItem> groupByCondition(EventCenterGetLogItem eventCenterGetLogItem) {
		// Null by default; an implementation that groups returns one entry per group.
		return null;
	}

	/*******************************
	 * 获取事件结构化数据
	 *
	 * @param eventStruct4OtherItem
	 *            eventStruct4OtherItem
	 * @return 事件结构化数据
	 */
	default List<EventFaceStruct4OtherItem> getEventStructuredList(EventFaceStruct4OtherItem eventStruct4OtherItem) {
		return null;
	}

	/*************************************
	 * 获取关联业务id(如：业务布防id、比对id)对应的record_id（用于事件中心定位）
	 *
	 * @param businessId
	 *            businessId
	 * @return record_id
	 */
	default String getEventRecordId(String businessId) {
		// Returns null by default, which a caller cannot tell apart from a business id that has no
		// record_id.
		return null;
	}

	/*************************************
	 * 根据mediaFileId 获取事件信息
	 *
	 * @param baseMediaFileId
	 *            baseMediaFileId
	 * @return List<Other2EventCenterItem> 事件信息
	 */
	default List<Other2EventCenterItem> findByBaseMadileId(String baseMediaFileId) {
		// Null by default, not an empty list.
		return null;
	}

	/*************************************
	 * 根据事件类型id获取事件类型item
	 *
	 * @param eventTypeId
	 *            eventTypeId
	 * @return List<EventCenterTypeItem> 事件类型
	 */
	default List<EventCenterTypeItem> getEventTypeItemById(String eventTypeId) {
		// Returns a list even for a single id; null by default.
		return null;
	}
}
