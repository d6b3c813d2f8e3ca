/*
 * Declares sending of extension-interface payloads as JSONObject, either one at a time or as a
 * list.
 */
package com.quanetia.zkbiosecurity.apartment.service;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface ApartmentExtSendService {

    /**
     * 发送扩展接口
     *
     * @param obj
     */
    void send(JSONObject obj);

    /**
     * 批量发送扩展接口
     *
     * @param jsonList
     */
    void send(List<JSONObject> jsonList);
}
