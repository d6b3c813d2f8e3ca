/*
 * Spring bean for ApartmentSmsSendService whose sendSms rejects every call with an
 * UnsupportedOperationException naming the interface and method.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentSmsSendService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentSmsSendServiceImpl implements ApartmentSmsSendService {

    @Override
    public void sendSms(JSONObject smsParams) {
        throw new UnsupportedOperationException("ApartmentSmsSendService.sendSms");
    }
}
