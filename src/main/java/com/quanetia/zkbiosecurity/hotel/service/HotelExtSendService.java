/*
 * A single send call that takes its payload as a JSONObject.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.alibaba.fastjson.JSONObject;

public interface HotelExtSendService {
    /**
     * 校验数据是否发送
     * @param data
     */
    void send(JSONObject data);
}
