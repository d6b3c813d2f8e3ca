/*
 * Returns a system event's details as a raw Map, given an event ID and a URL.
 */
package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Map;

public interface OfficeMessageService extends BaseService {
    /**
     * 根据事件源ID查询事件的详细内容
     *
     * @param id 事件
     * @return 事件详细
     */
    Map getSysEventDetails(String id,String url);
}
