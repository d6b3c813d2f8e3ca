/*
 * A single email send that takes its whole content as a JSONObject.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.alibaba.fastjson.JSONObject;

public interface HotelEmailSendService {
    /**
     * @Description: 邮件发送
     */
    public void sendEmail(JSONObject data);
}
