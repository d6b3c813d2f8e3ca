/*
 * Saves EventStructuredItem records on top of BaseService and fetches them by a condition item.
 */
package com.quanetia.zkbiosecurity.event.center.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.event.center.vo.EventStructuredItem;

import java.util.List;

/**
* 事件结构化表服务接口
*/
public interface EventStructuredService extends BaseService {
	EventStructuredItem saveItem(EventStructuredItem eventStructuredItem);
	/**
	 * The item type that is saved also serves as the query filter.
	 */
	List<EventStructuredItem> getByCondition(EventStructuredItem eventStructuredItem);
}
