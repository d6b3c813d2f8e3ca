/*
 * Declares one operation that sends an SMS described by a fastjson JSONObject.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.alibaba.fastjson.JSONObject;

public interface HotelSmsSendService {
    void sendSms(JSONObject jsonObject);
}
