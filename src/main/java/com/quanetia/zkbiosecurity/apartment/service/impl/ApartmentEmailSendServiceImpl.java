/*
 * Both sendEmail overloads, one for a single JSON object and one for a list, raise
 * UnsupportedOperationException, so no email is sent through this bean.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentEmailSendService;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentEmailSendServiceImpl implements ApartmentEmailSendService {

    @Override
    public void sendEmail(JSONObject obj) {
        throw new UnsupportedOperationException("ApartmentEmailSendService.sendEmail");
    }

    @Override
    public void sendEmail(List<JSONObject> emailList) {
        throw new UnsupportedOperationException("ApartmentEmailSendService.sendEmail");
    }
}
