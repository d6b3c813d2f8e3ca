/*
 * Declares a single lookup of system event details keyed by event type and code.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Map;

public interface VisMessageService extends BaseService {
    /**获取系统事件详情*/
    public Map getSysEventDetails(String eventType,String eventCode);
}
