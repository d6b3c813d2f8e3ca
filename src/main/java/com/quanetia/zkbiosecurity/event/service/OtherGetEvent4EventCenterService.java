/*
 * Declares one call that lists event types; its default body returns null until an implementation
 * overrides it.
 */
package com.quanetia.zkbiosecurity.event.service;

import com.quanetia.zkbiosecurity.event.vo.EventCenterTypeItem;

import java.util.List;

/************
 * 事件中心拾取事件服务
 */
public interface OtherGetEvent4EventCenterService {
	/************************
	 * 获取事件类型列表
	 *
	 * @return List<EventCenterTypeItem>
	 */
	default List<EventCenterTypeItem> getEventTypeItems() {
		return null;
	}
}
