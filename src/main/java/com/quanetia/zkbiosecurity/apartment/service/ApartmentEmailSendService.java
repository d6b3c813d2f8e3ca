/*
 * Declares email sending for the apartment module, taking either one JSONObject message or a list
 * of them.
 */
package com.quanetia.zkbiosecurity.apartment.service;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface ApartmentEmailSendService {

    /**
     * 发送邮件
     *
     * @param obj
     */
    void sendEmail(JSONObject obj);

    /**
     * 批量发送邮件
     *
     * @param emailList
     */
    void sendEmail(List<JSONObject> emailList);
}
