/*
 * Declares two calls, one that pushes an event into the event center and one that confirms a
 * handled event; each default body does nothing or returns null.
 */
package com.quanetia.zkbiosecurity.event.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.vo.EventCenterAffirmItem;
import com.quanetia.zkbiosecurity.event.vo.Other2EventCenterItem;

/***************
 * 模块间推送事件与事件中心联动处理对外接口
 */
public interface Other2EventCenterService {

	/*****************
	 * 推送事件给事件中心
	 * 
	 * @param otherEventCenterItem
	 *            模块间推送事件对外参数实体
	 */
	default void push2EventCenter(Other2EventCenterItem otherEventCenterItem) {
	}

	/*****************
	 * 确认事件处理
	 * 
	 * @param eventCenterAffirmItem
	 *            事件确认参数
	 * @return 返回提示信息
	 */
	default ZKResultMsg affirmEventLog(EventCenterAffirmItem eventCenterAffirmItem) {
		// Unless an implementation overrides this, callers receive null instead of a result
		// message.
		return null;
	}

}
